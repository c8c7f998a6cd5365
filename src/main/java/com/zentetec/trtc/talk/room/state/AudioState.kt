package com.zentetec.trtc.talk.room.state

import androidx.lifecycle.MutableLiveData

/**
 * The room's audio state; the microphone flag starts false.
 */
class AudioState {
    /** Whether the user's microphone is open and sending. */
    val isMicrophoneAudio = MutableLiveData(false)
}
