/*
 * Callbacks a nearby list screen receives: a loaded page of results or an error message.
 */
package com.zy.gamapp.ui.home.homefragment;

import com.zy.gamapp.model.responseBean.NearByResponse;
import com.zy.gamlib.base.MvpView;

public interface NearByListView extends MvpView {
    void showNearBy(NearByResponse datas);
    void showError(String msg);
}
