package com.zy.gamapp.service;

import com.tencent.liteav.AVCallManager;
import com.zy.gamapp.helper.FloatingWindowHelper;
import com.zy.gamlib.base.BaseApplication;

/**
 * Keeps a call alive while it goes on: the call's foreground service and its floating window.
 */
public class AppCallListener implements AVCallManager.TRTCAVCallListener {
    @Override
    public void onCallStart(String userId, int type) {
        // The service and the floating window last from here until onCallEnd removes both, in
        // reverse order.
        CallForegroundService.start(BaseApplication.getAppContext());
        FloatingWindowHelper.getInstance().show(BaseApplication.getAppContext(), userId);
    }

    @Override
    public void onCallEnd(String userId) {
        FloatingWindowHelper.getInstance().clear();
        CallForegroundService.stop(BaseApplication.getAppContext());
    }
}
