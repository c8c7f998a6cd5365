/*
 * Callback through which FateMatchPresenter delivers the loaded fate-match data.
 */
package com.zy.gamapp.ui.home.homefragment;

import com.zy.gamapp.model.responseBean.FateMatchResponse;
import com.zy.gamlib.base.MvpView;

public interface FateMatchView extends MvpView {

    void onFateMatch(FateMatchResponse responseBean);
}
