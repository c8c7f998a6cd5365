/*
 * Static helper with one entry point receiving a pusher response callback, an on/off state and a
 * type string.
 */
package app.pusher.view;

import com.tencent.qcloud.tuikit.tuipusher.view.listener.TUIPusherViewListener;

public final class PusherCallbackHelper {
    public static void sendPusherResponse(TUIPusherViewListener.ResponseCallback listener, boolean isStateOn, String type) {
    }
}
