/*
 * onCreate turns the days list into one line per day and takes the first unsigned day as today.
 * Signing is offered only when both a listener and an unsigned day exist; otherwise there is a
 * single "我知道了" button. setData must come before creation.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;

import com.zy.gamapp.model.responseBean.SignInResponse;
import com.zy.gamlib.base.view.BaseXpopup;

import java.util.ArrayList;
import java.util.List;

/**
 * The sign-in calendar: each day's reward and whether it is signed. Confirming signs today when a
 * listener takes the sign-in.
 */
public class SignInDialog extends BaseXpopup {

    public interface OnSignInListener {
        void onSignIn(SignInResponse.DaySignTasksBean today);
    }

    /**
     * Starts empty, so the popup shows "暂无签到任务" when setData is never called.
     */
    private List<SignInResponse.DaySignTasksBean> days = new ArrayList<>();
    private OnSignInListener listener;

    public SignInDialog(Context context) {
        super(context);
    }

    public void setData(List<SignInResponse.DaySignTasksBean> days, OnSignInListener listener) {
        this.days = days;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        StringBuilder text = new StringBuilder();
        SignInResponse.DaySignTasksBean today = null;
        // Example: day 1 signed, days 2 and 3 unsigned give three lines, with only the first
        // ending in "  已签到", and day 2 becomes today.
        for (SignInResponse.DaySignTasksBean day : days) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append("第").append(day.getDay()).append("天  ").append(day.getReward())
                    .append(day.isSigned() ? "  已签到" : "");
            // Only the first unsigned day is kept; later unsigned days are skipped.
            if (today == null && !day.isSigned()) {
                today = day;
            }
        }
        setTitle("每日签到");
        setContent(text.length() == 0 ? "暂无签到任务" : text.toString());
        // Copied into a final local so the lambda can capture it.
        SignInResponse.DaySignTasksBean next = today;
        if (listener != null && next != null) {
            setCancelText("关闭");
            setConfirmText("签到");
            setOnBtnClickListener(() -> listener.onSignIn(next));
        } else {
            setConfirmText("我知道了");
        }
        super.onCreate();
    }
}
