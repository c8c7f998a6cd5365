package com.zy.gamapp.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;

import com.lxj.xpopup.XPopup;
import com.zy.gamlib.base.view.BaseXpopup;

import org.greenrobot.eventbus.EventBus;

import event.MessageEvent;

/**
 * Video fate matching: starting a match turns the video state on for the pages that show it
 * (event 169, argument 0).
 */
public class FateMatchHelper {
    private static final FateMatchHelper instance = new FateMatchHelper();

    public static FateMatchHelper getInstance() {
        return instance;
    }

    /**
     * Nothing is held here: every call posts a new event, and every subscriber to MessageEvent on
     * the default bus receives it.
     */
    public void startMatch() {
        EventBus.getDefault().post(new MessageEvent(169, 0));
    }

    public void startMatch(Context context) {
        startMatch();
    }

    /** Video matching shows over other apps: without that permission, a guide leads to its setting. */
    public void show(Activity activity) {
        if (Settings.canDrawOverlays(activity)) {
            return;
        }
        BaseXpopup popup = new BaseXpopup(activity);
        popup.setTitle("开启悬浮窗");
        popup.setContent("开启悬浮窗权限，匹配成功时才能及时提醒你");
        popup.setCancelText("取消");
        popup.setConfirmText("去开启");
        // Only opens the setting for this package. The grant is not awaited, so the next show
        // checks canDrawOverlays again.
        popup.setOnBtnClickListener(() -> activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()))));
        new XPopup.Builder(activity).navigationBarColor(Color.BLACK).asCustom(popup).show();
    }
}
