package com.zentetec.trtc.talk.room.state

import androidx.lifecycle.MutableLiveData
import com.zentetec.trtc.talk.room.common.RoomDefine

/** The room's seats as the signalling server last reported them, and the user's own link state. */
class SeatState {
    enum class LinkStatus { NONE, LINKING }

    /**
     * index is zero-based; the seat panel shows it plus one.
     */
    class SeatInfo(val index: Int) {
        @JvmField
        val userId = MutableLiveData<String?>()
        val name = MutableLiveData<String?>()
        val avatarUrl = MutableLiveData<String?>()
        val isAudioLocked = MutableLiveData(false)

        fun getUserId(): String? = userId.value
    }

    /** A seat known from the party info before the signalling server reports the seats. */
    data class PreloadSeat(val index: Int, val userId: String, val name: String?, val avatarUrl: String?)

    /**
     * Empty until seats are reported.
     */
    val seatList = MutableLiveData<List<SeatInfo>>(emptyList())
    val seatMode = MutableLiveData(RoomDefine.SeatMode.FREE_TO_TAKE)
    val linkStatus = MutableLiveData(LinkStatus.NONE)
}
