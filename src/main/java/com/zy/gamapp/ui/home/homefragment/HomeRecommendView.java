package com.zy.gamapp.ui.home.homefragment;

import com.zy.gamapp.model.responseBean.NearByResponse;
import com.zy.gamapp.model.responseBean.PushCallResponse;
import com.zy.gamlib.base.MvpView;

/**
 * These callbacks cover recommended-list loading, free-list quotas, balance and
 * location-permission outcomes.
 */
public interface HomeRecommendView extends MvpView {

    void preRecommendData(NearByResponse data);

    /**
     * The two flags tell whether data is appended and whether it came from the free list.
     */
    void refreshUI(NearByResponse data, boolean isLoadMore, boolean isFreeList);

    void refreshVideoPushData(PushCallResponse data);

    void freeTimesOver();

    void getDataFail();

    void showNoFreeDialog(String s);

    void moneyNotEnough();

    void locationPermissionSuccess();

    void hookUpSuccess(int code);
}
