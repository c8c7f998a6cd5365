package com.zy.gamapp.dialogs;

import android.content.Context;

import com.zy.gamlib.base.popmanager.PopupCallback;
import com.zy.gamlib.base.view.BaseXpopup;

/**
 * Says why the app asks for location before the system asks: "去开启" hands the page to open to
 * the callback's define, "取消" cancels it.
 */
public class PermissionTipDialog extends BaseXpopup {
    /**
     * The page name the callback's define receives.
     */
    public static final String TO_PAGE_LOCATION = "location";

    public PermissionTipDialog(Context context) {
        super(context);
        setTitle("开启定位权限");
        setContent("开启定位后可以看到附近的人，也能让附近的人看到你");
        setCancelText("取消");
        setConfirmText("去开启");
    }

    /**
     * Confirm maps to define with TO_PAGE_LOCATION, cancel to the callback's cancel.
     */
    public void setClickCallBack(PopupCallback<String> callBack) {
        setOnBtnClickListener(new OnBtnClickListener() {
            @Override
            public void onConfirm() {
                callBack.define(TO_PAGE_LOCATION);
            }

            @Override
            public void cancel() {
                callBack.cancel();
            }
        });
    }
}
