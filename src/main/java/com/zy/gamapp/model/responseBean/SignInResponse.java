package com.zy.gamapp.model.responseBean;

import java.util.List;

/**
 * The sign-in calendar: one task per day with its reward and whether that day is signed.
 */
public class SignInResponse {
    /**
     * Not a BaseResponse, unlike the other replies in this package.
     */
    private List<DaySignTasksBean> daySignTasks;

    public List<DaySignTasksBean> getDaySignTasks() {
        return daySignTasks;
    }

    public static class DaySignTasksBean {
        /**
         * The list keeps the server's order and is not sorted by day.
         */
        private int day;
        private String reward;
        private boolean signed;

        public int getDay() {
            return day;
        }

        public String getReward() {
            return reward;
        }

        public boolean isSigned() {
            return signed;
        }
    }
}
