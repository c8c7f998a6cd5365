/*
 * Holds one room's observable state and routes RoomSignalling events into it; RoomEngine's join
 * registers onSignal as the event handler. Seat-list events rewrite the seats and drive the engine
 * role and the microphone flag. Other events refresh members or roles and are then rebroadcast.
 * The sub-managers read state through this instance and call back into onJoined and onSignal.
 * After release, incoming signals are dropped.
 */
package com.zentetec.trtc.talk.room.manager

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.Utils
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel
import com.zentetec.trtc.talk.room.bean.OnlineUser
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.state.AudioState
import com.zentetec.trtc.talk.room.state.RoleState
import com.zentetec.trtc.talk.room.state.RoomState
import com.zentetec.trtc.talk.room.state.SeatState
import com.zentetec.trtc.talk.room.system.AppStore
import com.zy.gamapp.stub.room.RoomSignalling
import org.greenrobot.eventbus.EventBus

/**
 * One voice room as the current user sees it: the seats, room, role, user and audio state, kept
 * from what the voice engine ([roomEngine]) and the room's signalling server report. Each
 * signalling event is also sent on as the local broadcast ACTION_PREFIX + event name; another
 * member's barrage goes to the room's public screen as the sender's own does (on the event bus).
 */
class VoiceRoomManager(val channel: Int) {
    val seatState = SeatState()
    val roomState = RoomState()
    val roleState = RoleState()
    val audioState = AudioState()
    /**
     * The managers only store this reference when they are built and read state later through
     * getters, so they can be created here while construction is still under way.
     */
    val userManager = UserManager(this)
    val seatManager = SeatManager(this)
    val roomEngine = RoomEngine(this)
    private val main = Handler(Looper.getMainLooper())
    private var released = false

    fun setRoomId(roomId: String) {
        roomState.roomId = roomId
    }

    fun setPartyId(partyId: Long) {
        roomState.partyId = partyId
    }

    fun initRoomInfo(info: RoomDefine.RoomInfo) {
        roomState.roomId = info.roomId
        roomState.ownerInfo.userId = info.ownerId
        seatState.seatMode.value = info.seatMode
        // Seats are rebuilt only when the count changes, so the same count keeps the existing
        // SeatInfo objects and their values. A count of 8 on a null list gives seats 0 to 7.
        if (seatState.seatList.value?.size != info.maxSeatCount) {
            seatState.seatList.value = List(info.maxSeatCount) { SeatState.SeatInfo(it) }
        }
        updateRole()
    }

    /** Reads the room from the signalling server; the owner opens it when it is not open yet. */
    fun getRoomInfo(roomId: String, callback: RoomDefine.GetRoomInfoCallback) {
        val self = AppStore.currentUserId()
        // Only the current user, when roomState names them as owner, may open a missing room. It
        // is opened with the current seat count, or with DEFAULT_SEATS (8) when there is no list.
        if (RoomSignalling.roomInfo(roomId) == null && roomState.ownerInfo.userId == self) {
            RoomSignalling.createRoom(roomId, self, seatState.seatList.value?.size ?: DEFAULT_SEATS, false)
        }
        // Read again so a room created just now is found; if it is still missing, the callback
        // gets ROOM_NOT_EXIST.
        val room = RoomSignalling.roomInfo(roomId)
        if (room == null) {
            callback.onError(CommonDefine.Error.ROOM_NOT_EXIST, "房间不存在")
            return
        }
        // A room without a seats bundle gets an empty one, which applySeats ignores, so the seat
        // list stays as it was.
        val seats = room.getBundle("seats") ?: Bundle()
        // The name is always empty here. The server's owner id replaces the one in roomState
        // before the role is worked out.
        val info = RoomDefine.RoomInfo(
            roomId, room.getString("owner_id").orEmpty(), "", room.getInt("seat_count"),
            if (room.getBoolean("apply_to_take")) RoomDefine.SeatMode.APPLY_TO_TAKE else RoomDefine.SeatMode.FREE_TO_TAKE
        )
        roomState.ownerInfo.userId = info.ownerId
        applySeats(seats)
        updateRole()
        callback.onSuccess(info)
    }

    fun release() {
        released = true
        main.removeCallbacksAndMessages(null)
    }

    internal fun onJoined() {
        updateRole()
        updateMembers()
    }

    internal fun onSignal(event: String, extras: Bundle) {
        if (released) return
        when (event) {
            RoomSignalling.SEAT_LIST -> {
                // Seat-list events are not rebroadcast under their own name; onSeatList sends the
                // derived seat broadcasts instead.
                onSeatList(extras)
                return
            }
            "BROADCAST_ROOM_USER_ENTER", "BROADCAST_ROOM_USER_LEAVE" -> updateMembers()
            "BROADCAST_ROOM_MANAGER_UPDATE" -> updateRole()
            "BROADCAST_ROOM_KICKED_OUT_ROOM" -> roomEngine.exitRoom(null)
            "BARRAGE" -> EventBus.getDefault().post(TUIBarrageModel().apply { message = extras.getString(RoomSignalling.EXTRA2) })
        }
        broadcast(event, extras)
    }

    private fun onSeatList(extras: Bundle) {
        // Taken before the seats are applied, so a change in the current user's own seating can be
        // detected.
        val wasOnSeat = seatManager.isSelfOnSeat()
        applySeats(extras)
        val self = AppStore.currentUserId()
        // Role switches and the take, leave, kick and move broadcasts happen only when the event
        // concerns the current user; any other reason does nothing here.
        if (extras.getString("user_id") == self) {
            when (extras.getString("reason")) {
                "take" -> {
                    roomEngine.switchRole(true)
                    broadcast("BROADCAST_ROOM_TAKE_SEAT", extras)
                }
                "leave" -> {
                    roomEngine.switchRole(false)
                    broadcast("BROADCAST_ROOM_LEAVE_SEAT", extras)
                }
                "kick" -> {
                    roomEngine.switchRole(false)
                    broadcast("BROADCAST_ROOM_KICKED_OFF_SEAT", extras)
                }
                "move" -> broadcast("BROADCAST_ROOM_MOVE_SEAT", extras)
            }
        }
        // A seat whose mic was closed by a manager stops the user's audio.
        if (seatManager.selfSeatInfo()?.isAudioLocked?.value == true && audioState.isMicrophoneAudio.value == true) {
            // Mutes and stops the audio, then clears the flag so the next seat event does not
            // repeat this.
            roomEngine.muteLocalAudio()
            roomEngine.closeLocalMicrophone()
            audioState.isMicrophoneAudio.value = false
        }
        // For example, a kick of the current user switches the engine to audience, broadcasts
        // KICKED_OFF_SEAT, clears the flag here, then sends SELF_SEAT_UPDATE and UPDATE_SEAT.
        if (!seatManager.isSelfOnSeat()) audioState.isMicrophoneAudio.value = false
        if (wasOnSeat != seatManager.isSelfOnSeat()) broadcast("BROADCAST_ROOM_SELF_SEAT_UPDATE", Bundle())
        broadcast("BROADCAST_ROOM_UPDATE_SEAT", Bundle())
    }

    private fun applySeats(seats: Bundle) {
        // With no seat_users array nothing changes, the seat mode included.
        val users = seats.getStringArray("seat_users") ?: return
        val names = seats.getStringArray("seat_names")
        val locked = seats.getBooleanArray("seat_locked")
        var list = seatState.seatList.value.orEmpty()
        // A new count, such as 9 users against 8 seats, replaces every SeatInfo object. A name or
        // lock missing for an index gives null or false.
        if (list.size != users.size) list = List(users.size) { SeatState.SeatInfo(it) }
        list.forEachIndexed { i, seat ->
            val userId = users[i]
            seat.userId.value = userId
            seat.name.value = names?.getOrNull(i)
            // Avatars come only from UserManager's cache; a seat with a null user gets none.
            seat.avatarUrl.value = userId?.let { userManager.avatarOf(it) }
            seat.isAudioLocked.value = locked?.getOrNull(i) ?: false
        }
        seatState.seatMode.value =
            if (seats.getBoolean("apply_to_take")) RoomDefine.SeatMode.APPLY_TO_TAKE else RoomDefine.SeatMode.FREE_TO_TAKE
        seatState.seatList.value = list
    }

    private fun updateRole() {
        val self = AppStore.currentUserId()
        roleState.role.value = when {
            // An empty current user id is never OWNER, even when the owner id is empty too.
            self.isNotEmpty() && self == roomState.ownerInfo.userId -> RoomDefine.Role.OWNER
            RoomSignalling.role(roomState.roomId, self) == "manager" -> RoomDefine.Role.MANAGER
            else -> RoomDefine.Role.GENERAL_USER
        }
        updateManagers()
    }

    private fun updateManagers() {
        // The first element of each member entry is that member's user id.
        roleState.managers.value = RoomSignalling.members(roomState.roomId).map { it[0] }
            .filter { RoomSignalling.role(roomState.roomId, it) == "manager" }.toSet()
    }

    private fun updateMembers() {
        // A member id that is not a number, such as "abc", gives userId -1; an avatar that is not
        // cached gives an empty URL.
        roomState.members.value = RoomSignalling.members(roomState.roomId).map { (id, name) ->
            OnlineUser(name.orEmpty(), userManager.avatarOf(id).orEmpty(), id.toLongOrNull() ?: -1)
        }
        updateManagers()
    }

    private fun broadcast(event: String, extras: Bundle) {
        // The extras travel unchanged on an intent whose action is ACTION_PREFIX followed by the
        // event name.
        LocalBroadcastManager.getInstance(Utils.getApp())
            .sendBroadcast(Intent(ACTION_PREFIX + event).putExtras(extras))
    }

    companion object {
        const val ACTION_PREFIX = "com.zentetec.trtc.talk.room.broadcast.ACTION_"
        private const val DEFAULT_SEATS = 8
    }
}
