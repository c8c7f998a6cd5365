// Stand-in for the AV call manager of Tencent's TRTC call module (com.tencent.liteav), an RTC host: it keeps the one current call in memory and tells the listener.
package com.tencent.liteav;

import android.content.Context;

public class AVCallManager {
    public interface TRTCAVCallListener {
        void onCallStart(String userId, int type);

        void onCallEnd(String userId);
    }

    private static final AVCallManager instance = new AVCallManager();
    private TRTCAVCallListener listener;
    private Context context;
    private String callUserId;
    private int callSource;

    public static AVCallManager getInstance() {
        return instance;
    }

    public AVCallManager setTRTCAVCallListener(TRTCAVCallListener listener) {
        this.listener = listener;
        return this;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isInit() {
        return context != null;
    }

    /** Starts a call to userId (type 1 voice, 2 video); a call already going on is ended first. */
    public void call(String userId, int type, int source) {
        if (!isInit()) {
            throw new IllegalStateException("AVCallManager.init was not called");
        }
        if (callUserId != null) {
            hangup();
        }
        callUserId = userId;
        callSource = source;
        if (listener != null) {
            listener.onCallStart(userId, type);
        }
    }

    public void hangup() {
        String userId = callUserId;
        if (userId == null) {
            return;
        }
        callUserId = null;
        if (listener != null) {
            listener.onCallEnd(userId);
        }
    }

    public String getCallUserId() {
        return callUserId;
    }

    public int getCallSource() {
        return callSource;
    }
}
