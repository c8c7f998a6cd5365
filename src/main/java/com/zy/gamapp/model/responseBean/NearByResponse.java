package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

import java.util.List;

/**
 * One page of the home lists (request 137): the users of the page, in order.
 */
public class NearByResponse extends BaseResponse<NearByResponse> {
    /**
     * The list order is the order the page shows. Null if the reply has no list.
     */
    private List<UserBasesBean> list;

    public List<UserBasesBean> getList() {
        return list;
    }
}
