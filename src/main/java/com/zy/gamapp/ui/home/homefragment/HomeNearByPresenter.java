/*
 * Fetches one page of the nearby list for a given home tab and sends the outcome to the attached
 * NearByListView. The query nests user id, page, a fixed page size, tab code and a guide flag
 * under a "userInfo" key. It is sent as request 137 through ApiClient, tied to the caller's
 * lifecycle owner.
 */
package com.zy.gamapp.ui.home.homefragment;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.NearByResponse;
import com.zy.gamapp.network.ApiClient;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BasePresenter;

public class HomeNearByPresenter extends BasePresenter<NearByListView> {

    public void loadNearBy(LifecycleOwner owner, int page,String homeTabCode) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        ArrayMap<String, Object> userInfo = new ArrayMap<>();
        userInfo.put("userId", UserInfo.getInstance().getUserId());
        userInfo.put("page", page);
        // Each request asks for 20 items, so the page argument counts pages of that size.
        userInfo.put("pageSize", 20);
        userInfo.put("homeTabCode",homeTabCode);
        userInfo.put("isShowGuide",true);
        map.put("userInfo", userInfo);
        ApiClient.request(owner, 137, map,
                NearByResponse.class, new ResponseCallback<NearByResponse>() {
                    @Override
                    public void onError(int code, String msg) {
                        // The inherited error handling runs before the view is told, and only this
                        // path reports the code to the view.
                        super.onError(code,msg);
                        view.networkError(code,msg);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure gives the view only the message text.
                        view.showError(msg);
                    }

                    @Override
                    public void onSuccess(NearByResponse nearByResponse) {
                       view.showNearBy(nearByResponse.getResponseBean());
                    }
                });
    }
}
