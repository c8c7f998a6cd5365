/*
 * Static helper with one entry point receiving a pusher view listener, a title and an on/off
 * state.
 */
package app.pusher.view;

import com.tencent.qcloud.tuikit.tuipusher.view.listener.TUIPusherViewListener;

public final class PusherViewHelper {
    public static void notifyPusherListener(TUIPusherViewListener listener, String title, boolean isStateOn) {
    }
}
