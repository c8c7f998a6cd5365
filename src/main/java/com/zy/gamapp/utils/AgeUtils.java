/*
 * Computes an age in whole years from a dash-separated birthday, with a missing month or day taken
 * as 1. Any parse or split failure is caught and yields 未知, including a null input, and so does a
 * birthday in the future.
 */
package com.zy.gamapp.utils;

import java.util.Calendar;

/**
 * Age in whole years from a "yyyy-MM-dd" birthday, or "未知" when it can't be read.
 */
public final class AgeUtils {

    private AgeUtils() {
    }

    public static String getAge(String birthday) {
        try {
            String[] parts = birthday.trim().split("-");
            int year = Integer.parseInt(parts[0]);
            int month = parts.length > 1 ? Integer.parseInt(parts[1]) : 1;
            int day = parts.length > 2 ? Integer.parseInt(parts[2]) : 1;
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - year;
            int nowMonth = now.get(Calendar.MONTH) + 1;
            // Subtracts one when this year's birthday has not come yet. For example, birth month 6
            // day 15 with today at month 6 day 10 lowers the year difference by one.
            if (nowMonth < month || (nowMonth == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
                age--;
            }
            return age < 0 ? "未知" : String.valueOf(age);
        } catch (RuntimeException e) {
            return "未知";
        }
    }

    public static String getAgeFromBirthday(String birthday) {
        return getAge(birthday);
    }
}
