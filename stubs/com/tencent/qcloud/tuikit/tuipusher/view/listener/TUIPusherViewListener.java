// Stand-in for the Tencent pusher UI kit's listener type (outside code no registry serves); the app only passes it on.
package com.tencent.qcloud.tuikit.tuipusher.view.listener;

/** Listens to the pusher view. */
public interface TUIPusherViewListener {

    /** Answers one of the pusher view's requests. */
    interface ResponseCallback {
    }
}
