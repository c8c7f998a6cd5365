package com.tencent.qcloud.tim.uikit.modules.bean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

import java.util.List;

/**
 * The chat partner's details shown on the conversation's header card; the reply carries them in
 * responseBean.
 */
public class ChatDetailResponse extends BaseResponse<ChatDetailResponse> {
    /**
     * The type is its own response bean. These fields are read from the reply's getResponseBean(),
     * not from the outer object.
     */
    private UserBase toUserUB;
    private boolean isLikeMy;
    private String distance;
    private String city;
    private List<String> pictures;

    public UserBase getToUserUB() {
        return toUserUB;
    }

    public boolean isLikeMy() {
        return isLikeMy;
    }

    public String getDistance() {
        return distance;
    }

    public String getCity() {
        return city;
    }

    public List<String> getPictures() {
        // Null unless the reply fills it.
        return pictures;
    }

    /**
     * A different class from MomentData.UserBase. Here gender stays a raw int and there is no
     * isMan helper; realityAuth is also a raw int.
     */
    public static class UserBase {
        private int realityAuth;
        private String birthday;
        private String highly;
        private String job;
        private int gender;
        private String topicLeading;
        private String declaration;

        public int getRealityAuth() {
            return realityAuth;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getHighly() {
            return highly;
        }

        public String getJob() {
            return job;
        }

        public int getGender() {
            return gender;
        }

        public String getTopicLeading() {
            return topicLeading;
        }

        public String getDeclaration() {
            return declaration;
        }
    }
}
