package com.tencent.qcloud.tim.uikit.modules.bean;

/**
 * A user the server matched as a chance meeting: who, and the line that introduces them.
 */
public class FateMeeting {
    /**
     * The user id is a string here, while AffinityRelationRecord carries user ids as long.
     */
    private String userId;
    private String nickname;
    private String faceUrl;
    private String tip;

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getTip() {
        return tip;
    }
}
