package com.zentetec.trtc.talk.room.zego.roomengine

/** The Zego engine's native libraries: channel 1 rooms need them loaded. */
object ZegoSoLoader {
    /**
     * Loaded at most once per process; a missing library gives false instead of a crash.
     */
    private val loaded by lazy {
        try {
            System.loadLibrary("ZegoExpressEngine")
            true
        } catch (e: UnsatisfiedLinkError) {
            false
        }
    }

    fun isLoaded(): Boolean = loaded
}
