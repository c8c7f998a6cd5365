/*
 * Answers seat questions from the list held in the manager's SeatState and sends seat requests to
 * RoomSignalling, turning each return code into a callback result. The requests never edit seat
 * contents themselves; VoiceRoomManager rewrites them from seat-list events. preloadSeats is the
 * exception and fills seats directly.
 */
package com.zentetec.trtc.talk.room.manager

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.state.SeatState
import com.zentetec.trtc.talk.room.system.AppStore
import com.zy.gamapp.stub.room.RoomSignalling

/** Seat operations, sent to the signalling server; the seats change when it reports them back. */
class SeatManager internal constructor(private val manager: VoiceRoomManager) {
    /**
     * Read on each use, so every query sees the latest list, and an unset seatList reads as empty.
     */
    private val seats get() = manager.seatState.seatList.value.orEmpty()
    private val roomId get() = manager.roomState.roomId

    fun selfSeatInfo(): SeatState.SeatInfo? = seatOf(AppStore.currentUserId())

    fun isOnSeat(userId: String) = seatOf(userId) != null

    fun isSelfOnSeat() = selfSeatInfo() != null

    fun hasSeat() = isSelfOnSeat()

    /** Whether someone other than the current user holds a seat. */
    fun hasActiveSeats(): Boolean {
        val self = AppStore.currentUserId()
        // A seat counts as empty when its user id is null or empty.
        return seats.any { !it.userId.value.isNullOrEmpty() && it.userId.value != self }
    }

    fun setLinkStatus(status: SeatState.LinkStatus) {
        manager.seatState.linkStatus.value = status
    }

    fun updateLinkStatus(status: SeatState.LinkStatus) {
        // Writes only on a change, so observers are not notified again for the same status;
        // setLinkStatus always writes.
        if (manager.seatState.linkStatus.value != status) manager.seatState.linkStatus.value = status
    }

    fun preloadSeats(list: List<SeatState.PreloadSeat>) {
        val current = seats
        // Preload indexes outside the current list are skipped: with 8 seats, index 8 or -1
        // changes nothing.
        list.forEach { preload ->
            current.getOrNull(preload.index)?.let { seat ->
                seat.userId.value = preload.userId
                seat.name.value = preload.name
                seat.avatarUrl.value = preload.avatarUrl
            }
        }
        // The same list is set again so that seatList observers see the in-place changes.
        manager.seatState.seatList.value = current
    }

    /** index -1 takes the first free seat. */
    fun takeSeat(index: Int, callback: RoomDefine.ActionCallback?) {
        result(RoomSignalling.takeSeat(roomId, AppStore.currentUserId(), index), callback)
    }

    fun leaveSeat(callback: RoomDefine.ActionCallback?) {
        result(RoomSignalling.leaveSeat(roomId, AppStore.currentUserId()), callback)
    }

    /** An owner or manager seats a user who asked for a seat, or whom they invite. */
    fun acceptRequest(userId: String, callback: RoomDefine.ActionCallback?) {
        result(RoomSignalling.acceptRequest(roomId, AppStore.currentUserId(), userId), callback)
    }

    fun requests(): List<String> = RoomSignalling.requests(roomId)

    /**
     * An empty id, as when no user is logged in, never matches a seat, so that user is never on a
     * seat.
     */
    private fun seatOf(userId: String) =
        if (userId.isEmpty()) null else seats.firstOrNull { it.userId.value == userId }

    private fun result(code: Int, callback: RoomDefine.ActionCallback?) {
        if (code == RoomSignalling.OK) callback?.onSuccess() else callback?.onError(errorOf(code), null)
    }

    companion object {
        /**
         * Any code not listed here, unknown codes included, becomes FAILED.
         */
        fun errorOf(code: Int) = when (code) {
            RoomSignalling.ERR_NO_ROOM -> CommonDefine.Error.ROOM_NOT_EXIST
            RoomSignalling.ERR_SEAT_TAKEN -> CommonDefine.Error.SEAT_OCCUPIED
            RoomSignalling.ERR_ALREADY_SEATED -> CommonDefine.Error.ALREADY_ON_SEAT
            RoomSignalling.ERR_NEED_APPLY -> CommonDefine.Error.NEED_APPLY
            RoomSignalling.ERR_NO_PERMISSION -> CommonDefine.Error.PERMISSION_DENIED
            RoomSignalling.ERR_NOT_MEMBER -> CommonDefine.Error.NOT_IN_ROOM
            else -> CommonDefine.Error.FAILED
        }
    }
}
