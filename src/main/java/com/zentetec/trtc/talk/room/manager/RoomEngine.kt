/*
 * Ties the room's enter, exit, role and microphone calls to the TRTCCloud engine and to
 * RoomSignalling join and leave. A call that waits for an engine event parks its callback in a
 * pending field, and the listener takes and clears that field when the event arrives. Entering
 * goes to the engine first, and onEnterRoom then joins signalling. activeRoomId sits in the
 * companion object, so exitRoom on any instance can leave a room that another instance entered.
 */
package com.zentetec.trtc.talk.room.manager

import com.blankj.utilcode.util.Utils
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.system.AppStore
import com.zy.gamapp.stub.room.RoomSignalling

/**
 * The voice engine (TRTC) and the signalling server as one room connection. The engine is one
 * per process, so the room it is in is kept for every manager.
 */
class RoomEngine internal constructor(private val manager: VoiceRoomManager) {
    private val trtc get() = TRTCCloud.sharedInstance(Utils.getApp())
    /**
     * Each pending callback fires once: the listener reads it, nulls it, then calls it. A second
     * request made before the reply replaces the first callback.
     */
    private var pendingEnter: RoomDefine.ActionCallback? = null
    private var pendingExit: RoomDefine.ActionCallback? = null
    private var pendingMic: RoomDefine.ActionCallback? = null
    /**
     * Set before each role request so onSwitchRole can tell whether the role it confirms is
     * anchor.
     */
    private var anchor = false

    private val listener = object : TRTCCloudListener() {
        override fun onEnterRoom(result: Long) {
            val callback = pendingEnter
            pendingEnter = null
            // A positive result means the engine entered. Zero or a negative result clears
            // activeRoomId and reports ENTER_ROOM_FAILED, with the number as the message.
            if (result > 0) {
                join(callback)
            } else {
                activeRoomId = null
                callback?.onError(CommonDefine.Error.ENTER_ROOM_FAILED, result.toString())
            }
        }

        override fun onExitRoom(reason: Int) {
            val callback = pendingExit
            pendingExit = null
            callback?.onSuccess()
        }

        override fun onSwitchRole(errCode: Int, errMsg: String?) {
            // The user counts as linked only when the switch succeeded and asked for anchor; an
            // error, or a switch to audience, stores false.
            manager.userManager.setLinked(errCode == 0 && anchor)
        }

        override fun onSendFirstLocalAudioFrame() {
            val callback = pendingMic
            pendingMic = null
            callback?.onSuccess()
        }
    }

    /** Enters the manager's room as audience: the engine first, then the signalling server. */
    fun enterRoom(callback: RoomDefine.ActionCallback) {
        val roomId = manager.roomState.roomId
        // Puts this instance's listener back on the shared engine so the reply reaches this
        // instance's pending callback.
        trtc.setListener(listener)
        pendingEnter = callback
        // Recorded before the engine answers, so an exit requested in the meantime still leaves
        // this room.
        activeRoomId = roomId
        anchor = false
        trtc.enterRoom(TRTCCloudDef.TRTCParams().apply {
            userId = AppStore.currentUserId()
            strRoomId = roomId
            role = TRTCCloudDef.TRTCRoleAudience
        }, TRTCCloudDef.TRTC_APP_SCENE_VOICE_CHATROOM)
    }

    private fun join(callback: RoomDefine.ActionCallback?) {
        val self = AppStore.currentUserId()
        val code = RoomSignalling.join(manager.roomState.roomId, self) { event, extras ->
            manager.onSignal(event, extras)
        }
        // onJoined runs only on OK. Any other code is mapped by SeatManager.errorOf and given to
        // the callback with no message.
        if (code == RoomSignalling.OK) {
            manager.onJoined()
            callback?.onSuccess()
        } else {
            callback?.onError(SeatManager.errorOf(code), null)
        }
    }

    /** Leaves the signalling room and the engine; the callback runs once the engine is out. */
    fun exitRoom(callback: RoomDefine.ActionCallback?) {
        val roomId = activeRoomId
        // When no instance has entered a room, the callback succeeds at once.
        if (roomId == null) {
            callback?.onSuccess()
            return
        }
        // Cleared before leaving, so a second exitRoom call succeeds at once instead of leaving
        // again.
        activeRoomId = null
        RoomSignalling.leave(roomId, AppStore.currentUserId())
        trtc.setListener(listener)
        pendingExit = callback
        trtc.exitRoom()
    }

    /** Leaves whatever room the engine is still in (a room kept in a float window, for one). */
    fun exitRoomBeforeEnterRoom(callback: RoomDefine.ActionCallback) {
        exitRoom(callback)
    }

    fun switchRole(toAnchor: Boolean) {
        anchor = toAnchor
        trtc.setListener(listener)
        trtc.switchRole(if (toAnchor) TRTCCloudDef.TRTCRoleAnchor else TRTCCloudDef.TRTCRoleAudience)
    }

    fun openLocalMicrophone(callback: RoomDefine.ActionCallback?) {
        // This callback fires only when the engine reports that its first local audio frame was
        // sent.
        pendingMic = callback
        trtc.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT)
    }

    fun closeLocalMicrophone() {
        trtc.stopLocalAudio()
    }

    fun muteLocalAudio() {
        trtc.muteLocalAudio(true)
    }

    fun unmuteLocalAudio(callback: RoomDefine.ActionCallback?) {
        trtc.muteLocalAudio(false)
        callback?.onSuccess()
    }

    companion object {
        private var activeRoomId: String? = null
    }
}
