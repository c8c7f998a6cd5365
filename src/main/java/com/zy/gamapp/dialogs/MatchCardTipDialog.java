/*
 * Inflates dialog_match_card_tip. setData must be called before the popup is created, because
 * onCreate, onShow and the tips click all read data. onShow schedules a dismissal on the
 * main-thread handler for the moment the card expires. onDismiss cancels that post, restores full
 * opacity on dismissTargetView and then runs the callback.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zy.gamapp.R;
import com.zy.gamapp.helper.FateMatchHelper;
import com.zy.gamapp.model.responseBean.FateMatchResponse;
import com.zy.gamapp.ui.home.homefragment.FateMatchMethodActivity;

/**
 * The fate-match card: who is waiting and the video coupons held; "开启匹配" starts matching,
 * "配对技巧" opens the tips page. It closes by itself when the card expires.
 */
public class MatchCardTipDialog extends QueuedPopupView {
    /**
     * Bound to the main looper, so the delayed dismiss runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FateMatchResponse data;
    private Runnable callback;
    private View dismissTargetView;

    public MatchCardTipDialog(Context context) {
        super(context);
    }

    public void setData(FateMatchResponse data) {
        this.data = data;
    }

    public void setCallback(Runnable callback) {
        this.callback = callback;
    }

    /** The view the card goes back into when it closes. */
    public void setDismissTargetView(View view) {
        this.dismissTargetView = view;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_match_card_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Glide.with(this).load(data.getHeadImgUrl()).into((ImageView) findViewById(R.id.ivAvatar));
        ((TextView) findViewById(R.id.tvCoupon)).setText("视频券 " + data.getVideoCouponNum() + " 张");
        findViewById(R.id.tvStart).setOnClickListener(v -> {
            // Matching starts before the dismiss, so the callback in onDismiss runs after
            // startMatch has been called.
            FateMatchHelper.getInstance().startMatch(getContext());
            dismiss();
        });
        findViewById(R.id.tvMethod).setOnClickListener(v -> getContext().startActivity(
                new Intent(getContext(), FateMatchMethodActivity.class).putExtra("diamond", data.getDiamond())));
    }

    @Override
    protected void onShow() {
        // Accepts expiry in either seconds or milliseconds. Values below 100000000000 are taken as
        // seconds and multiplied by 1000; for example, 1700000000 becomes 1700000000000.
        long expire = data.getExpireTime() < 100000000000L ? data.getExpireTime() * 1000 : data.getExpireTime();
        // A time already past gives a delay of 0, so the popup dismisses on the next loop pass.
        handler.postDelayed(this::dismiss, Math.max(expire - System.currentTimeMillis(), 0));
    }

    @Override
    protected void onDismiss() {
        // A null token removes every pending post on this handler. This stops a timed dismiss from
        // firing after an earlier manual one.
        handler.removeCallbacksAndMessages(null);
        if (dismissTargetView != null) {
            // Sets the target view back to full opacity.
            dismissTargetView.setAlpha(1f);
        }
        if (callback != null) {
            callback.run();
        }
    }
}
