package com.zy.gamapp.model.responseBean;

/**
 * Why and until when an account is banned.
 */
public class BannedRecord {
    private String reason;
    /**
     * endTime is text as the server sends it and is not parsed here.
     */
    private String endTime;

    public String getReason() {
        return reason;
    }

    public String getEndTime() {
        return endTime;
    }
}
