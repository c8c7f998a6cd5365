/*
 * Carries one moment from the server: who posted it, where, its text, counts, topics and photos.
 * Only the like flag, like count, first-message flag and openState have setters, so the list can
 * change an item in place without reloading it.
 */
package com.tencent.qcloud.tim.uikit.modules.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One moment (动态) of the moment lists, as the server sends it; openState is kept on the item by
 * the list only.
 */
public class MomentData {
    private String momentId;
    private String userId;
    /**
     * Kept as a string. MomentAdapter maps "3" and "4" to share rows, and any other value, null
     * included, to the photo-grid row.
     */
    private String momentType;
    private UserBase userBase;
    private int likeFlag;
    private int online;
    private String city;
    private String distanceKm;
    private String tags;
    private boolean parting;
    private boolean living;
    /**
     * Transient, so Java serialization and Gson's default settings skip it. Every item read from a
     * reply starts at false.
     */
    private transient boolean openState;
    private String description;
    private int viewCnt;
    private String location;
    private String timeInterval;
    private int likeCnt;
    private int commentCnt;
    private int giftCnt;
    private int firstSendMsg;
    private List<TopicBean> topics;
    /**
     * Null when the reply has no photos; getUrl handles that case.
     */
    private List<ImageBean> newPhotos;

    /** The author as shown on a moment row. */
    public static class UserBase {
        private String nickName;
        private String headImgUrl;
        private String birthday;
        private int gender;
        private boolean vipChecked;
        private int officialAccount;
        private int realityAuth;

        public String getNickName() {
            return nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getBirthday() {
            return birthday;
        }

        /**
         * Only gender 1 counts; 0, 2 or any other value gives false.
         */
        public boolean isMan() {
            return gender == 1;
        }

        public boolean isVipChecked() {
            return vipChecked;
        }

        public int getOfficialAccount() {
            return officialAccount;
        }

        public int getRealityAuth() {
            return realityAuth;
        }
    }

    public String getMomentId() {
        return momentId;
    }

    public String getUserId() {
        return userId;
    }

    public String getMomentType() {
        return momentType;
    }

    public UserBase getUserBase() {
        return userBase;
    }

    public int getLikeFlag() {
        return likeFlag;
    }

    /**
     * Lets a row update its like state locally, together with setLikeCnt.
     */
    public void setLikeFlag(int likeFlag) {
        this.likeFlag = likeFlag;
    }

    public int getOnline() {
        return online;
    }

    public String getCity() {
        return city;
    }

    public String getDistanceKm() {
        return distanceKm;
    }

    public String getTags() {
        return tags;
    }

    public boolean isParting() {
        return parting;
    }

    public boolean isLiving() {
        return living;
    }

    public boolean isOpenState() {
        return openState;
    }

    public void setOpenState(boolean openState) {
        this.openState = openState;
    }

    public String getDescription() {
        return description;
    }

    public int getViewCnt() {
        return viewCnt;
    }

    public String getLocation() {
        return location;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public int getLikeCnt() {
        return likeCnt;
    }

    public void setLikeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
    }

    /**
     * The Str getters format the counts with String.valueOf, so 0 shows as "0". The comment count
     * has no int getter, only this string form.
     */
    public String getLikeCntStr() {
        return String.valueOf(likeCnt);
    }

    public String getCommentCntStr() {
        return String.valueOf(commentCnt);
    }

    public int getGiftCnt() {
        return giftCnt;
    }

    public String getGiftCntStr() {
        return String.valueOf(giftCnt);
    }

    public int getFirstSendMsg() {
        return firstSendMsg;
    }

    public void setFirstSendMsg(int firstSendMsg) {
        this.firstSendMsg = firstSendMsg;
    }

    public List<TopicBean> getTopics() {
        return topics;
    }

    public List<ImageBean> getNewPhotos() {
        return newPhotos;
    }

    /** The URLs of the moment's pictures, in order. */
    public List<String> getUrl() {
        // A new list is built on each call and is never null. A null newPhotos gives an empty
        // list, and a photo whose url is null adds a null entry. For example, two photos give a
        // list of two URLs, and UserPhotoAdapter shows only the first.
        List<String> urls = new ArrayList<>();
        if (newPhotos != null) {
            for (ImageBean photo : newPhotos) {
                urls.add(photo.getUrl());
            }
        }
        return urls;
    }
}
