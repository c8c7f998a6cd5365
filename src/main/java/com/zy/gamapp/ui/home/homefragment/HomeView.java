/*
 * Contract a home screen implements so its presenter can push banners, the gift TV loop list, fate
 * match data, topics, top entries and task data, or switch the screen to its empty state.
 */
package com.zy.gamapp.ui.home.homefragment;

import com.zy.gamapp.model.HomeTop;
import com.zy.gamapp.model.responseBean.FateMatchResponse;
import com.zy.gamapp.model.responseBean.TopicResponse;
import com.zy.gamapp.model.responseBean.TvLoopResponse;
import com.zy.gamlib.base.MvpView;
import com.zy.gamlib.bean.BannerBean;
import com.zy.gamlib.bean.TaskResponse;

import java.util.ArrayList;
import java.util.List;

public interface HomeView extends MvpView {
    void showBanners(List<BannerBean> banners);

    void showGiftTvList(List<TvLoopResponse.GiftTvListBean> datas, boolean isRefresh);

    void showFateMatch(FateMatchResponse datas);

    void showTopics(TopicResponse data);

    void showHomeTops(ArrayList<HomeTop> data);

    void showTaskData(TaskResponse data);

    void showEmptyState();

}
