/*
 * Thin wrappers that pass the caller's own tag and message straight to android.util.Log at debug,
 * info, warning and error level.
 */
package com.zentetec.trtc.talk.room.api

/** Tagged log levels of the room module. */
object Logger {
    fun d(tag: String, msg: String) {
        android.util.Log.d(tag, msg)
    }

    fun info(tag: String, msg: String) {
        android.util.Log.i(tag, msg)
    }

    fun warn(tag: String, msg: String) {
        android.util.Log.w(tag, msg)
    }

    fun e(tag: String, msg: String) {
        android.util.Log.e(tag, msg)
    }
}
