/*
 * Fetches the compliance tab's banners through ApiClient and hands them to BannerView2.
 */
package app.moment;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.zy.gamapp.model.responseBean.BannerResponse;
import com.zy.gamapp.network.ApiClient;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BasePresenter;

/**
 * @description: 阳光行动presenter: the banners of the compliance tab (request 93, banner type 103).
 */
public class CompliancePresenter extends BasePresenter<BannerView2> {

    public void loadBanners(LifecycleOwner owner) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", 103);
        // A failure shows the server's message. A success whose responseBean or banner list is
        // null is dropped, so the view keeps what it was showing.
        ApiClient.postWrapped(owner, 93, "appBanner", params, BannerResponse.class, new ResponseCallback<BannerResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                view.showMessage(msg);
            }

            @Override
            public void onSuccess(BannerResponse result) {
                if (result.getResponseBean() != null && result.getResponseBean().getAppBannerList() != null) {
                    view.showBanners(result.getResponseBean().getAppBannerList());
                }
            }
        });
    }
}
