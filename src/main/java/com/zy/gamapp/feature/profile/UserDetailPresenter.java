/*
 * Fetches the data for a user's profile page through ApiClient and passes each result to the
 * attached UserDetailView. The two loads are independent. One asks for the profile as seen by the
 * logged-in user; the other asks for the first page of that user's moments. Each load passes the
 * caller's LifecycleOwner to ApiClient along with its parameters.
 */
package com.zy.gamapp.feature.profile;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.CheckDynamicResponse;
import com.zy.gamapp.model.responseBean.UserDetailResponse;
import com.zy.gamapp.network.ApiClient;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BasePresenter;

public class UserDetailPresenter extends BasePresenter<UserDetailView> {

    /**
     * 获取用户详情
     */
    public void loadUserDetail(LifecycleOwner owner, String targetUserId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // userId is the logged-in viewer and targetUserId is the owner of the profile.
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        ApiClient.request(owner, 140, "userDetail", params, UserDetailResponse.class, new ResponseCallback<UserDetailResponse>() {
            @Override
            public void onSuccess(UserDetailResponse response) {
                view.showUserDetail(response.getResponseBean());
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                view.showMessage(errMsg);
            }
        });
    }

    /**
     * 获取用户的动态
     */
    public void loadUserMoments(LifecycleOwner owner, String targetUserId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Here the profile owner's id goes in as userId, and only page 1 is requested.
        params.put("userId", targetUserId);
        params.put("page", 1);
        ApiClient.request(owner, 128, "topicMoments", params, CheckDynamicResponse.class, new ResponseCallback<CheckDynamicResponse>() {
            @Override
            public void onSuccess(CheckDynamicResponse response) {
                // Only success is handled in this callback; the result's responseBean goes to the
                // view.
                view.showMoments(response.getResponseBean());
            }
        });
    }
}
