package com.zy.gamapp.ui.home.guard;

import android.app.Activity;

import com.zy.gamlib.base.view.BaseXpopup;

/**
 * Applies to guard another user (as lover or as guard) for dayType days; confirming hands the
 * application to the callback.
 */
public class GuardApplyDialog extends BaseXpopup {

    public interface ApplyCallback {
        /** dayType, the guard kind ("真爱守护" or "守护") and the user to guard. */
        void onApply(int dayType, String guardType, String targetUserId);
    }

    private String targetUserId;
    private boolean lover;
    private int dayType;
    private ApplyCallback callback;

    public GuardApplyDialog(Activity activity) {
        super(activity);
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public void setLover(boolean lover) {
        this.lover = lover;
    }

    public void setDayType(int dayType) {
        this.dayType = dayType;
    }

    public void setCallback(ApplyCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate() {
        // The guard type is worked out once, so the title, the text and the callback all carry the
        // same value.
        String guardType = lover ? "真爱守护" : "守护";
        setTitle("申请" + guardType);
        setContent("申请成为TA的" + guardType + "，守护期" + dayType + "天");
        setCancelText("取消");
        setConfirmText("申请");
        // All setters must run before the popup is created, because the values are read here at
        // creation.
        setOnBtnClickListener(() -> {
            // Without a callback, confirming hands nothing on.
            if (callback != null) {
                callback.onApply(dayType, guardType, targetUserId);
            }
        });
        super.onCreate();
    }
}
