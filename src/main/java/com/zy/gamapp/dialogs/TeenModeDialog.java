/*
 * Fixed text. Confirm writes true under "sp_teen_mode_dialog" in the SPUtils store named by the
 * current user's id. The priority serves the pop queue, and attachHost dismisses the popup when
 * the host fragment reaches ON_DESTROY.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamlib.base.popmanager.PopupManager;
import com.zy.gamlib.base.view.BaseXpopup;

/**
 * 青少年模式 notice: shown once per user (its confirm sets "sp_teen_mode_dialog"), and closed with
 * the page it was queued for.
 */
public class TeenModeDialog extends BaseXpopup implements PopupManager.Prioritized {
    private int priority;

    public TeenModeDialog(Context context) {
        super(context);
        setTitle("青少年模式");
        setContent("为呵护未成年人健康成长，本应用特别推出青少年模式，该模式下部分功能无法正常使用。");
        setConfirmText("我知道了");
        // The user id is read when confirm is tapped, so the flag lands in the store of whoever is
        // signed in at that moment.
        setOnBtnClickListener(() -> SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_teen_mode_dialog", true));
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    public void attachHost(Fragment host) {
        // This uses the fragment's own lifecycle, not its view lifecycle.
        host.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dismiss();
            }
        });
    }
}
