package com.zy.gamapp.ui.voiceroom.fragment

import android.media.AudioManager

/** The device's audio while in the room: the volume keys set the call volume. */
class RoomEnvironmentDelegate(private val fragment: BaseRoomLiveFragment) {
    init {
        // Set once, at construction. With no activity at that moment, the volume keys keep their
        // default.
        fragment.activity?.volumeControlStream = AudioManager.STREAM_VOICE_CALL
    }

    fun release() {
        // Hands the volume keys back to the default stream.
        fragment.activity?.volumeControlStream = AudioManager.USE_DEFAULT_STREAM_TYPE
    }
}
