/*
 * A flat, read-only view of the login reply. Every field has only a getter, so callers get exactly
 * what was filled in.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * The login reply (requests 2 and 4). The session fields sit in responseBean; an error reply with
 * code 1002 carries bannedRecord at the top level instead.
 */
public class LoginResponse extends BaseResponse<LoginResponse> {
    /**
     * A long here, while the list and detail models keep user ids as strings.
     */
    private long userId;
    /**
     * sinVal and token are returned as stored; this class neither checks nor refreshes them.
     */
    private String sinVal;
    private String token;
    private String regDate;
    private int newUserFlag;
    private boolean realNameAuthPassed;
    private String cosFileHost;
    private String getSourceHost;
    private int guide;
    private boolean momentShow;
    private int userGender;
    private boolean liveOpenState;
    private String closedDate;
    /**
     * The same class serves both levels of the reply. On the top-level object, look here for the
     * ban; on the inner responseBean, use the session getters. Whichever set was not filled reads
     * its defaults (0, false or null).
     */
    private BannedRecord bannedRecord;

    public long getUserId() {
        return userId;
    }

    public String getSinVal() {
        return sinVal;
    }

    public String getToken() {
        return token;
    }

    public String getRegDate() {
        return regDate;
    }

    public int getNewUserFlag() {
        return newUserFlag;
    }

    public boolean isRealNameAuthPassed() {
        return realNameAuthPassed;
    }

    public String getCosFileHost() {
        return cosFileHost;
    }

    public String getGetSourceHost() {
        return getSourceHost;
    }

    public int getGuide() {
        return guide;
    }

    public boolean isMomentShow() {
        return momentShow;
    }

    public int getUserGender() {
        return userGender;
    }

    public boolean isLiveOpenState() {
        return liveOpenState;
    }

    public String getClosedDate() {
        return closedDate;
    }

    public BannedRecord getBannedRecord() {
        return bannedRecord;
    }
}
