package com.zy.gamapp.manager;

import android.os.Handler;
import android.os.Looper;

import com.zy.gamlib.base.BaseApplication;

import channel.ChannelHelper;

/**
 * The parameters the app was installed with (an invite link's "inviteCode=…", for one). This
 * build reads them from the system property "gamapp.install.params"; without it there are none.
 */
public final class ShareTraceManager {
    private static final ShareTraceManager instance = new ShareTraceManager();

    /**
     * channel is the app's channel id; data is the raw install parameters, possibly empty.
     */
    public interface TraceCallback {
        void onTrace(String channel, String data);
    }

    private ShareTraceManager() {
    }

    public static ShareTraceManager getInstance() {
        return instance;
    }

    /** Answers on the main thread, after the caller has finished its own setup. */
    public void fetchInstallTrace(TraceCallback callback) {
        // An absent property gives an empty string, never null, so the callback can test for
        // empty.
        String data = System.getProperty("gamapp.install.params", "");
        String channel = ChannelHelper.getChannelId(BaseApplication.getAppContext());
        // Posted even when already on the main thread, so the callback never runs inside this
        // call.
        new Handler(Looper.getMainLooper()).post(() -> callback.onTrace(channel, data));
    }
}
