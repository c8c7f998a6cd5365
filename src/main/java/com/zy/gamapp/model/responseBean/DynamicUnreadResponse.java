package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * Unread moment interactions (request 134): their count and the head image of the latest sender.
 */
public class DynamicUnreadResponse extends BaseResponse<DynamicUnreadResponse> {
    private int unReadMsgNum;
    private String fromUserHeadImg;
    /**
     * The flag and the count come as sent and are not reconciled here.
     */
    private boolean unReadMsgFlag;

    public int getUnReadMsgNum() {
        return unReadMsgNum;
    }

    public String getFromUserHeadImg() {
        return fromUserHeadImg;
    }

    public boolean isUnReadMsgFlag() {
        return unReadMsgFlag;
    }
}
