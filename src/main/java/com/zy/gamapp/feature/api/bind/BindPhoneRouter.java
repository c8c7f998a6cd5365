/*
 * Holds only a static entry point; the constructor is private.
 */
package com.zy.gamapp.feature.api.bind;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the bind-phone screen.
 */
public final class BindPhoneRouter {
    /**
     * Must match the path under which ARouter registers the bind-phone screen.
     */
    public static final String PATH = "/mine/bindPhone";

    private BindPhoneRouter() {
    }

    public static void start(Context context) {
        ARouter.getInstance().build(PATH).navigation(context);
    }
}
