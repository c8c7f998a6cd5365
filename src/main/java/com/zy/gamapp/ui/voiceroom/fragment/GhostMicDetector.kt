/*
 * A Runnable on the fragment's handler runs every 5000 ms and reposts itself. Each pass reads the
 * manager and engine through the provider functions, so it follows whatever voiceRoomManager the
 * fragment holds at that moment. The provider classes and no-op callback below are function
 * objects that can be passed in. Nothing runs until start, and stop removes the pending post.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import com.zentetec.trtc.talk.room.manager.RoomEngine
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager

/**
 * Finds a "ghost mic": the microphone still sending while the user holds no seat. It is closed
 * and the callback told. Checks run every few seconds while started and enabled.
 */
class GhostMicDetector(
    private val fragment: BaseRoomLiveFragment,
    private val engineOwner: () -> RoomEngine,
    private val roomStateOwner: () -> VoiceRoomManager,
    private val callback: () -> Unit,
    private val enabled: Boolean
) {
    private var running = false
    private val check = object : Runnable {
        override fun run() {
            val manager = roomStateOwner()
            if (manager.audioState.isMicrophoneAudio.value == true && !manager.seatManager.isSelfOnSeat()) {
                engineOwner().muteLocalAudio()
                engineOwner().closeLocalMicrophone()
                manager.audioState.isMicrophoneAudio.value = false
                callback()
            }
            // The runnable reposts after every pass, whether it acted or not, so checks continue
            // until stop removes it.
            fragment.handler.postDelayed(this, INTERVAL_MS)
        }
    }

    fun start() {
        // A disabled detector never posts; the running flag keeps a second start from queueing a
        // second chain.
        if (!enabled || running) return
        running = true
        fragment.handler.postDelayed(check, INTERVAL_MS)
    }

    fun stop() {
        running = false
        fragment.handler.removeCallbacks(check)
    }

    private companion object {
        const val INTERVAL_MS = 5000L
    }
}

class RoomEngineProvider(private val fragment: BaseRoomLiveFragment) : () -> RoomEngine {
    override fun invoke() = fragment.voiceRoomManager.roomEngine
}

class VoiceRoomManagerProvider(private val fragment: BaseRoomLiveFragment) : () -> VoiceRoomManager {
    override fun invoke() = fragment.voiceRoomManager
}

object GhostMicNoOpCallback : () -> Unit {
    override fun invoke() {}
}
