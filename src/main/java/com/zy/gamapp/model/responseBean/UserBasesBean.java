/*
 * Read-only apart from firstSendMsg, the one field with a setter, so a row on screen can change
 * that value in place without waiting for a new reply.
 */
package com.zy.gamapp.model.responseBean;

import java.util.List;

/**
 * A user as the home lists show them; a user guide makes the row a family or live recommendation.
 */
public class UserBasesBean {
    private String userId;
    /**
     * Null on plain user rows.
     */
    private UserGuideBean userGuide;
    private String headImgUrl;
    private boolean vipChecked;
    private String nickName;
    private String declaration;
    private int activeLevel;
    /**
     * online and activeLevel are ints rather than flags, and their ranges are not checked here.
     */
    private int online;
    private boolean living;
    private boolean parting;
    /**
     * age, birthday, height and distance are strings kept as received, with no parsing or
     * formatting here.
     */
    private String age;
    private String birthday;
    private String job;
    private String height;
    private String distance;
    private String city;
    private int realityAuth;
    private int firstSendMsg;
    /**
     * A list of strings, null when the reply has none.
     */
    private List<String> userAlbum;

    public String getUserId() {
        return userId;
    }

    public UserGuideBean getUserGuide() {
        return userGuide;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public boolean isVipChecked() {
        return vipChecked;
    }

    public String getNickName() {
        return nickName;
    }

    public String getDeclaration() {
        return declaration;
    }

    public int getActiveLevel() {
        return activeLevel;
    }

    public int getOnline() {
        return online;
    }

    public boolean isLiving() {
        return living;
    }

    public boolean isParting() {
        return parting;
    }

    public String getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getJob() {
        return job;
    }

    public String getHeight() {
        return height;
    }

    public String getDistance() {
        return distance;
    }

    public String getCity() {
        return city;
    }

    public int getRealityAuth() {
        return realityAuth;
    }

    public int getFirstSendMsg() {
        return firstSendMsg;
    }

    /**
     * Overwrites the value without checks; any int is accepted.
     */
    public void setFirstSendMsg(int firstSendMsg) {
        this.firstSendMsg = firstSendMsg;
    }

    public List<String> getUserAlbum() {
        return userAlbum;
    }
}
