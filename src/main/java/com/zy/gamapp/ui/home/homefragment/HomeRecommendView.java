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
     * The two flags tell whether the page is the recommend list and whether it is the first page.
     */
    void refreshUI(NearByResponse data, boolean isRecommend, boolean isFirstPage);

    void refreshVideoPushData(PushCallResponse data);

    void freeTimesOver();

    void getDataFail();

    void showNoFreeDialog(String s);

    void moneyNotEnough();

    void locationPermissionSuccess();

    void hookUpSuccess(int code);
}
