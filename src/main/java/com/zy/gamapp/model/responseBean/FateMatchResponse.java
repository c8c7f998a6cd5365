package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * The fate-match (video match) card (request 57): whether to pop it, until when, and the
 * matching state it shows.
 */
public class FateMatchResponse extends BaseResponse<FateMatchResponse> {
    private String headImgUrl;
    private int videoCouponNum;
    private boolean video;
    private boolean showPopup;
    /**
     * expireTime is a long as sent. Nothing in this class compares it with the clock.
     */
    private long expireTime;
    private int diamond;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getVideoCouponNum() {
        return videoCouponNum;
    }

    public boolean getVideo() {
        return video;
    }

    /**
     * The only setter, so the card's video state can change without a new request.
     */
    public void setVideo(boolean video) {
        this.video = video;
    }

    public boolean isShowPopup() {
        return showPopup;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getDiamond() {
        return diamond;
    }
}
