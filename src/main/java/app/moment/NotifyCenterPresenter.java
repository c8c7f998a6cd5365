/*
 * Loads the notice center list in pages of 20 for one query type and forwards each page, or an end
 * signal on failure, to the view. index is the offset sent with each request; the caller resets it
 * through setIndex, and it only advances after a successful load-more.
 */
package app.moment;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.zy.gamapp.model.responseBean.DynamicNotifyCenterResponse;
import com.zy.gamapp.network.ApiClient;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BasePresenter;

/**
 * @description: 消息中心presenter
 */
public class NotifyCenterPresenter extends BasePresenter<MomentNotifyView> {

    public int index = 0;
    public void loadNotifyCenter(LifecycleOwner owner, int queryType, boolean isLoadMore) {
        // The tag includes queryType, so a new request cancels an earlier one of the same type
        // only.
        ApiClient.cancel("getDynamicCenterList" + queryType);
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("index", index);
        params.put("queryType", queryType);
        params.put("length", 20);
        ApiClient.requestTagged("getDynamicCenterList" + queryType, 133, "interactNotice", params, DynamicNotifyCenterResponse.class, new ResponseCallback<DynamicNotifyCenterResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                view.showMessage(msg);
                view.showNotifyEnd();
            }

            @Override
            public void onNetworkError(int code, String msg) {
                super.onNetworkError(code, msg);
                view.showNotifyEnd();
            }

            @Override
            public void onSuccess(DynamicNotifyCenterResponse result) {
                if (result.getResponseBean() != null) {
                    // The first-page flag is read before index is advanced below; a missing bean
                    // shows nothing, but a load-more still advances index.
                    view.showNotifyList(index == 0, result.getResponseBean(), isLoadMore);
                }
                if (isLoadMore) {//加载更多
                    index++;
                }
            }
        });
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
