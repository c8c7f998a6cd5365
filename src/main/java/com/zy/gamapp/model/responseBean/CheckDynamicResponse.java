/*
 * A read-only page: each getter returns its field as stored, so a missing list is null.
 */
package com.zy.gamapp.model.responseBean;

import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.gamapp.network.model.responseBean.BaseResponse;

import java.util.List;

/**
 * A page of moments (request 128) and the data degree the list shows.
 */
public class CheckDynamicResponse extends BaseResponse<CheckDynamicResponse> {
    /**
     * Kept as a raw double, with no rounding here.
     */
    private double dataDegree;
    private List<MomentData> momentList;
    /**
     * A separate count that is not derived from the size of momentList.
     */
    private int momentCount;

    public double getDataDegree() {
        return dataDegree;
    }

    public List<MomentData> getMomentList() {
        return momentList;
    }

    public int getMomentCount() {
        return momentCount;
    }
}
