/*
 * Opens and unmutes the local microphone in the room engine, then marks microphone audio as on in
 * the shared audio state.
 */
package com.zy.gamapp.ui.voiceroom.fragment

class MicButtonAction(private val fragment: BaseRoomLiveFragment) : () -> Unit {
    override fun invoke() {
        fragment.voiceRoomManager.roomEngine.openLocalMicrophone(null)
        fragment.voiceRoomManager.roomEngine.unmuteLocalAudio(null)
        fragment.voiceRoomManager.audioState.isMicrophoneAudio.setValue(true)
    }
}
