/*
 * Loads each home-screen section through ApiClient and passes the result to the matching HomeView
 * method. The sections are the gift TV loop, banners, top entries, topics, tasks and fate match.
 * Most callbacks unwrap getResponseBean() before handing data on. The TV loop and banner loads
 * retry themselves on failure and share the retryCount field, and refreshHomeData reloads topics
 * and top entries together. Every call needs the presenter's view to be attached, because the
 * callbacks use it without checking.
 */
package com.zy.gamapp.ui.home.homefragment;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.HomeTopBean;
import com.zy.gamapp.model.responseBean.BannerResponse;
import com.zy.gamapp.model.responseBean.FateMatchResponse;
import com.zy.gamapp.model.responseBean.TopicResponse;
import com.zy.gamapp.model.responseBean.TvLoopResponse;
import com.zy.gamapp.network.ApiClient;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.bean.TaskResponse;

public class HomePresenter extends BasePresenter<HomeView> {

    /**
     * Shared by loadTvLoop and loadBanners. A failure in either raises it, and either one retries
     * only while it is below 3. A TV-loop success, or a banner success that carries a list, sets
     * it back to 0. For example, two banner failures leave it at 2, and a TV-loop failure then
     * raises it to 3. After that, neither load retries again until one of those successes resets
     * it.
     */
    public int retryCount = 0;

    public void loadTvLoop(LifecycleOwner lifecycleOwner, String lastId) {

        ArrayMap<String, Object> map = new ArrayMap<>();
        // With an empty or null lastId no "timestamp" key is sent, which requests the list from
        // the start. A non-empty lastId is sent as the timestamp.
        if (!StringUtils.isEmpty(lastId)) {
            map.put("timestamp", lastId);
        }
        ApiClient.postParams(lifecycleOwner, 85, "", map, TvLoopResponse.class, new ResponseCallback<TvLoopResponse>() {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                view.showEmptyState();
            }

            @Override
            public void onCache(TvLoopResponse responseBean) {
                if (responseBean != null && responseBean.getResponseBean() != null) {
                    // The flag is true exactly when the request carried no timestamp. Cached and
                    // fresh data pass it in the same way.
                    view.showGiftTvList(responseBean.getResponseBean().getGiftTvList(), StringUtils.isEmpty(lastId));
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Retry a limited number of times
                if (retryCount < 3) {
                    retryCount++;
                    // A retry repeats the call with the same lastId, building a new request and a
                    // new callback.
                    loadTvLoop(lifecycleOwner, lastId);
                }
            }

            @Override
            public void onSuccess(final TvLoopResponse responseBean) {
                if (responseBean != null && responseBean.getResponseBean() != null) {
                    view.showGiftTvList(responseBean.getResponseBean().getGiftTvList(), StringUtils.isEmpty(lastId));
                }
                view.showEmptyState();
                retryCount = 0;
            }
        });
    }

    public void loadBanners(LifecycleOwner lifecycleOwner) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", 102);
        ApiClient.postWrapped(lifecycleOwner, 93, "appBanner", params, BannerResponse.class, new ResponseCallback<BannerResponse>() {
            @Override
            public void onFail(int code, String msg) {
                if (retryCount < 3) {
                    retryCount++;
                    loadBanners(lifecycleOwner);
                }
            }

            @Override
            public void onCache(BannerResponse responseBean) {
                if (responseBean.getResponseBean() != null && responseBean.getResponseBean().getAppBannerList() != null) {
                    view.showBanners(responseBean.getResponseBean().getAppBannerList());
                }
            }

            @Override
            public void onSuccess(final BannerResponse responseBean) {
                if (responseBean.getResponseBean() != null && responseBean.getResponseBean().getAppBannerList() != null) {
                    view.showBanners(responseBean.getResponseBean().getAppBannerList());
                    // The counter resets only when a banner list arrived. A success whose list is
                    // null leaves the count unchanged.
                    retryCount = 0;
                }
            }
        });
    }

    public void loadHomeTop(LifecycleOwner lifecycleOwner) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", 1);
        // A failed request calls nothing on the view.
        ApiClient.getWrapped(lifecycleOwner, 195, "requestParam", params, HomeTopBean.class, new ResponseCallback<HomeTopBean>() {
            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onSuccess(final HomeTopBean response) {
                view.showHomeTops(response.getResponseBean().getList());
            }
        });
    }

    public void loadTopics(LifecycleOwner lifecycleOwner, double latitude, double longitude) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The user id comes from the UserInfo singleton and is sent with the coordinates.
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        ApiClient.postKeyed(lifecycleOwner, 89, "userInfo", params, TopicResponse.class, new ResponseCallback<TopicResponse>() {
            @Override
            public void onFail(int code, String msg) {
                // onFail and onError both send null to showTopics, so the view gets a call on
                // every outcome.
                view.showTopics(null);
            }

            @Override
            public void onError(int code, String msg) {
                view.showTopics(null);
            }

            @Override
            public void onSuccess(final TopicResponse response) {
                view.showTopics(response.getResponseBean());
            }
        });
    }

    /** Loads the home page's tabs and quick entries again. */
    public void refreshHomeData(LifecycleOwner lifecycleOwner) {
        // The topics reload sends 0 and 0 as the coordinates, not a real location.
        loadTopics(lifecycleOwner, 0, 0);
        loadHomeTop(lifecycleOwner);
    }

    public void loadTasks(LifecycleOwner lifecycleOwner) {
        ApiClient.post(lifecycleOwner, 114, TaskResponse.class, new ResponseCallback<TaskResponse>() {
            @Override
            public void onFail(int code, String msg) {
                // A failure sends null, so the view is told even when no task data exists.
                view.showTaskData(null);
            }

            @Override
            public void onSuccess(final TaskResponse response) {
                view.showTaskData(response.getResponseBean());
            }
        });
    }

    public void loadFateMatch(LifecycleOwner lifecycleOwner) {
        // Same request as FateMatchPresenter.requestFateMatch, but the result goes to
        // HomeView.showFateMatch.
        ApiClient.get(lifecycleOwner, 57, FateMatchResponse.class, new ResponseCallback<FateMatchResponse>() {
            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onSuccess(final FateMatchResponse responseBean) {
                view.showFateMatch(responseBean.getResponseBean());
            }
        });
    }
}
