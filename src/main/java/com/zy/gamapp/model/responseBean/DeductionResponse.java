package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * The reply to a paid message (request 3): a tip when the free messages are used up.
 */
public class DeductionResponse extends BaseResponse<DeductionResponse> {
    /**
     * Null when the reply carries no tip.
     */
    private String freeMsgTips;

    public String getFreeMsgTips() {
        return freeMsgTips;
    }
}
