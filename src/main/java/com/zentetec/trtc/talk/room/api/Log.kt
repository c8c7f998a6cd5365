package com.zentetec.trtc.talk.room.api

/** The room module's short log calls, written to the Android log under the "TalkRoom" tag. */
object Log {
    private const val TAG = "TalkRoom"

    /**
     * Always logs at info level under TAG. d and info use the caller's tag instead.
     */
    fun print(msg: String) {
        android.util.Log.i(TAG, msg)
    }

    fun d(tag: String, msg: String) {
        android.util.Log.d(tag, msg)
    }

    fun info(tag: String, msg: String) {
        android.util.Log.i(tag, msg)
    }
}
