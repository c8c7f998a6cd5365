package com.zy.gamapp.helper;

import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.XPopup;
import com.tencent.liteav.AVCallManager;
import com.zy.gamlib.base.view.BaseXpopup;

/**
 * Starts voice (type 1) and video (type 2) calls. A guard call first tells the caller what the
 * guard relation brings and starts once confirmed.
 */
public final class TRTCCallHelper {
    /**
     * Source values handed to the call manager with each call.
     */
    public static final int SOURCE_DIRECT = 0;
    public static final int SOURCE_GUARD = 2;
    private static final TRTCCallHelper instance = new TRTCCallHelper();

    private TRTCCallHelper() {
    }

    public static TRTCCallHelper getInstance() {
        return instance;
    }

    /** Calls at once; showTip first asks the caller to confirm. source tells where the call began. */
    public void startCall(FragmentActivity activity, String userId, int type, boolean showTip, int source) {
        if (!showTip) {
            // Without the tip the call starts at once.
            AVCallManager.getInstance().call(userId, type, source);
            return;
        }
        // Any type other than 2 is worded as a voice call.
        confirm(activity, "发起通话", "确定向对方发起" + (type == 2 ? "视频" : "语音") + "通话吗？",
                () -> AVCallManager.getInstance().call(userId, type, source));
    }

    /**
     * Never asks first and always uses SOURCE_DIRECT, the same as startCall with showTip false and
     * that source.
     */
    public void startDirectCall(FragmentActivity activity, String userId, int type) {
        AVCallManager.getInstance().call(userId, type, SOURCE_DIRECT);
    }

    /** guardTipType 1: the caller guards the other user; otherwise the other user guards the caller. */
    public void startGuardCall(FragmentActivity activity, String userId, int type, long guardTipType) {
        // Only 1 selects the first wording. Any other value, 0 included, gives the second.
        String content = guardTipType == 1 ? "你正在守护TA，本次通话享守护折扣" : "TA正在守护你，本次通话享守护折扣";
        // Always confirmed first and always sent with SOURCE_GUARD.
        confirm(activity, "守护通话", content, () -> AVCallManager.getInstance().call(userId, type, SOURCE_GUARD));
    }

    private static void confirm(FragmentActivity activity, String title, String content, Runnable onConfirm) {
        BaseXpopup popup = new BaseXpopup(activity);
        popup.setTitle(title);
        popup.setContent(content);
        popup.setCancelText("取消");
        popup.setConfirmText("呼叫");
        // Nothing is called until the popup's button listener fires.
        popup.setOnBtnClickListener(onConfirm::run);
        new XPopup.Builder(activity).navigationBarColor(Color.BLACK).asCustom(popup).show();
    }
}
