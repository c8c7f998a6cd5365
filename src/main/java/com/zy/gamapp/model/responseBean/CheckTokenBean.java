package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * The check-token reply for the profile page: the register gift a new user gets.
 */
public class CheckTokenBean extends BaseResponse<CheckTokenBean> {
    /**
     * Both counts are 0 when absent, so 0 cannot tell no gift from a field not sent.
     */
    private int freeTextNum;
    private int freeCallNum;

    public int getFreeTextNum() {
        return freeTextNum;
    }

    public int getFreeCallNum() {
        return freeCallNum;
    }
}
