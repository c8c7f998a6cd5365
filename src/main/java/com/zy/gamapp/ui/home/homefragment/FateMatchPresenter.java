/*
 * Loads fate-match data for a FateMatchView and shows a modal prompt that leads into matching.
 * requestFateMatch passes the response's inner bean to view.onFateMatch and ignores failures.
 * showFateMatchDialog builds a BaseXpopup from the given text, with cancel labelled 退出 and confirm
 * labelled 开启匹配. The popup cannot be closed by touching outside it or by the back key, so the user
 * must choose a button: confirm starts matching through the FateMatchHelper singleton, and cancel
 * finishes the activity.
 */
package com.zy.gamapp.ui.home.homefragment;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.XPopup;
import com.zy.gamapp.helper.FateMatchHelper;
import com.zy.gamapp.model.responseBean.FateMatchResponse;
import com.zy.gamapp.network.ApiClient;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.R;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.view.BaseXpopup;

public class FateMatchPresenter extends BasePresenter<FateMatchView> {

    public void requestFateMatch(LifecycleOwner lifecycleOwner) {
        // A failed request calls nothing on the view, so the view only hears about successful
        // loads.
        ApiClient.get(lifecycleOwner, 57, FateMatchResponse.class, new ResponseCallback<FateMatchResponse>() {
            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onSuccess(final FateMatchResponse responseBean) {
                view.onFateMatch(responseBean.getResponseBean());
            }
        });
    }

    public void showFateMatchDialog(Activity activity, String matchContent) {
        // With a null activity nothing is built or shown.
        if (activity != null) {
            BaseXpopup popup = new BaseXpopup(activity);
            popup.setContent(matchContent);
            popup.setCancelText("退出");
            popup.setConfirmText("开启匹配");
            popup.setOnBtnClickListener(new BaseXpopup.OnBtnClickListener() {
                @Override
                public void onConfirm() {
                    FateMatchHelper.getInstance().startMatch();
                }

                @Override
                public void cancel() {
                    // Cancelling closes the whole host activity, not just the popup.
                    activity.finish();
                }
            });
            new XPopup.Builder(activity).dismissOnTouchOutside(false).dismissOnBackPressed(false).navigationBarColor(R.color.black).asCustom(popup).show();
        }
    }
}
