/*
 * Configures a confirmation popup from three inputs set before it is shown: the target user, the
 * couple id and the blacklist flag. onCreate picks the texts and wires the buttons, and the button
 * listener reports the outcome through one of the listener's methods; dismissal is reported
 * separately through onDismiss.
 */
package com.zy.gamapp.ui.home.guard;

import android.content.Context;
import android.text.TextUtils;

import com.zy.gamlib.base.view.BaseXpopup;

/**
 * The love task with another user. Without a couple yet, confirming asks to form one; as a couple,
 * confirming completes today's task. A user on the blacklist can only be closed.
 */
public class LoveTaskDialog extends BaseXpopup {

    public interface LoveTaskDialogListener {
        void onConfirm();

        void onCancel();

        void onDismiss();

        void onComplete();
    }

    private String targetUserId;
    private String loversId;
    private boolean black;
    private LoveTaskDialogListener callback;

    public LoveTaskDialog(Context context) {
        super(context);
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public void setLoversId(String loversId) {
        this.loversId = loversId;
    }

    public void setBlack(boolean black) {
        this.black = black;
    }

    public void setCallback(LoveTaskDialogListener callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate() {
        // Any non-empty couple id counts as already being a couple; null and empty both count as
        // not.
        boolean lovers = !TextUtils.isEmpty(loversId);
        setTitle("恋爱任务");
        if (black) {
            setContent("TA在你的黑名单中，移出黑名单后才能一起做恋爱任务");
            setConfirmText("我知道了");
        } else {
            setContent(lovers ? "你们已是情侣，一起完成今天的恋爱任务吧" : "和TA组成情侣，一起完成恋爱任务");
            setConfirmText(lovers ? "完成任务" : "去组CP");
            setCancelText("取消");
        }
        setOnBtnClickListener(new OnBtnClickListener() {
            @Override
            public void onConfirm() {
                // With the blacklist flag set, confirming reports nothing to the callback,
                // whatever the couple state.
                if (callback == null || black) {
                    return;
                }
                // lovers is captured when the popup is created, so a setLoversId call after that
                // does not change which method confirm calls.
                if (lovers) {
                    callback.onComplete();
                } else {
                    callback.onConfirm();
                }
            }

            @Override
            public void cancel() {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        super.onCreate();
    }

    @Override
    protected void onDismiss() {
        if (callback != null) {
            callback.onDismiss();
        }
    }
}
