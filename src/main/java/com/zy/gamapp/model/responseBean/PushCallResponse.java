package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * A video call pushed to the home page (request 135): who calls, and with what video.
 */
public class PushCallResponse extends BaseResponse<PushCallResponse> {
    /**
     * userId is a string here, unlike the long in LoginResponse.
     */
    private String userId;
    private String nickName;
    private String headImgUrl;
    /**
     * videoUrl is kept as sent. No full-URL conversion is done here.
     */
    private String videoUrl;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
