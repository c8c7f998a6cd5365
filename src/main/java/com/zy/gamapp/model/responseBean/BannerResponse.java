/*
 * appBannerList has no setter and is null until it is filled, so a missing list reads back as null
 * rather than as an empty list.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.bean.BannerBean;

import java.util.List;

/**
 * The app banners of one position (request 93).
 */
public class BannerResponse extends BaseResponse<BannerResponse> {
    private List<BannerBean> appBannerList;

    public List<BannerBean> getAppBannerList() {
        return appBannerList;
    }
}
