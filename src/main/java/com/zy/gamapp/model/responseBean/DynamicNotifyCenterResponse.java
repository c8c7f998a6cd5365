/*
 * The page is a list of Notice rows. Each getter returns its field as stored, and nothing here
 * sets or changes any value.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

import java.util.List;

/**
 * A page of the moment notify centre (request 133): likes, comments and gifts on my moments.
 */
public class DynamicNotifyCenterResponse extends BaseResponse<DynamicNotifyCenterResponse> {
    private List<Notice> noticeList;

    /**
     * A flat row holding the sender's nick name and head image, the notice text, and a description
     * of the moment it concerns. time stays a string and is not parsed here.
     */
    public static class Notice {
        private String nickName;
        private String headImgUrl;
        private String content;
        private String momentDescription;
        private String time;

        public String getNickName() {
            return nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getContent() {
            return content;
        }

        public String getMomentDescription() {
            return momentDescription;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * Null when the reply carried no list.
     */
    public List<Notice> getNoticeList() {
        return noticeList;
    }
}
