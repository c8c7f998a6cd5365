// Stand-in for the Tencent UI kit's DateTimeUtil (com.tencent.qcloud.tim.uikit.utils), which no registry serves.
package com.tencent.qcloud.tim.uikit.utils;

import java.time.LocalDate;
import java.time.Period;

public class DateTimeUtil {

    /** Whole years from a "yyyy-MM-dd" birthday to today; 0 when the text is not such a date. */
    public static int getIntAgeByBirthDay(String birthday) {
        try {
            return Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static String getAgeByBirthDay(String birthday) {
        return String.valueOf(getIntAgeByBirthDay(birthday));
    }
}
