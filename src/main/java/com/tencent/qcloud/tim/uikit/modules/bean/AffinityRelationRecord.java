/*
 * Holds one invitation read from a server reply: the ids, the state, both users' names and
 * pictures, the gift and an effect. It has only getters.
 */
package com.tencent.qcloud.tim.uikit.modules.bean;

/**
 * An affinity (挚友) relation invitation between two users, as the server sends it.
 */
public class AffinityRelationRecord {
    /**
     * With no setters or constructor, these fields can only be filled by reflection. A field
     * missing from the reply keeps 0 or null.
     */
    private long id;
    private int state;
    private int subType;
    private long fromUserId;
    private String fromUserNickName;
    private String fromUserHeadImgUrl;
    private String toUserNickName;
    private String toUserHeadImgUrl;
    private String giftStaticImgUrl;
    private String giftTitle;
    private int giftDiamond;
    /** Seconds left before the invitation expires. */
    private long inviteExpireTime;
    private String effectUrl;
    private String md5Key;

    public long getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public int getSubType() {
        return subType;
    }

    public long getFromUserId() {
        return fromUserId;
    }

    public String getFromUserNickName() {
        return fromUserNickName;
    }

    public String getFromUserHeadImgUrl() {
        return fromUserHeadImgUrl;
    }

    public String getToUserNickName() {
        return toUserNickName;
    }

    public String getToUserHeadImgUrl() {
        return toUserHeadImgUrl;
    }

    public String getGiftStaticImgUrl() {
        return giftStaticImgUrl;
    }

    public String getGiftTitle() {
        return giftTitle;
    }

    public int getGiftDiamond() {
        return giftDiamond;
    }

    /**
     * Returns the seconds as they were stored. The value does not count down by itself, so the
     * time left must be measured from when the record arrived.
     */
    public long getInviteExpireTime() {
        return inviteExpireTime;
    }

    public String getEffectUrl() {
        return effectUrl;
    }

    public String getMd5Key() {
        return md5Key;
    }
}
