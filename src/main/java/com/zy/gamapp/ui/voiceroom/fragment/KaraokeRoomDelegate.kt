/*
 * Tracks the queue size given at setup and keeps the manager's ktvSyncMeta in step with the
 * audience song switch. setupRoom does nothing outside karaoke rooms. reset and onDestroyView
 * clear the count, so needsExitConfirm turns false.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import com.zentetec.trtc.talk.room.state.RoomState
import com.zentetec.trtc.talk.room.ui.view.SeatLayoutMode

/** The karaoke part of a ktv room: its five-seat row and the song queue's state. */
class KaraokeRoomDelegate(private val fragment: BaseRoomLiveFragment) {
    private var queueSize = 0

    fun initRoom() {
        // Runs only while the fragment has a view; otherwise the layout mode is left as it was.
        if (fragment.view != null) SeatLayoutHelper.of(fragment.binding).setSeatLayoutMode(SeatLayoutMode.KARAOKE)
    }

    fun setupRoom(isKaraokeRoom: Boolean, roomId: String, initialKtvSyncState: RoomState.KtvSyncCurrentState?, initialQueueSize: Int) {
        if (!isKaraokeRoom) return
        queueSize = initialQueueSize
        fragment.voiceRoomManager.roomState.ktvSyncMeta.value = initialKtvSyncState
    }

    fun reset() {
        queueSize = 0
        fragment.voiceRoomManager.roomState.ktvSyncMeta.value = null
    }

    fun onExitKaraoke() {
        SeatLayoutHelper.of(fragment.binding).setSeatLayoutMode(SeatLayoutMode.GRID)
    }

    /** Ending while songs are queued asks first. */
    fun needsExitConfirm() = queueSize > 0

    fun onLikeClick() {
        // A label that is not a whole number counts as 0, so "12" becomes "13" and "" becomes "1".
        val likes = fragment.binding.likeNum.text.toString().toIntOrNull() ?: 0
        fragment.binding.likeNum.text = (likes + 1).toString()
    }

    fun setAudienceSongSwitch(open: Boolean) {
        val state = fragment.voiceRoomManager.roomState.ktvSyncMeta.value
        // The queue id is kept and only the switch changes, as 1 or 0. The local state is set
        // first, then the same value is written to the server's room meta.
        fragment.voiceRoomManager.roomState.ktvSyncMeta.value =
            RoomState.KtvSyncCurrentState(state?.currentQueueId, if (open) 1 else 0)
        fragment.viewModel.setRoomMeta(
            fragment.partyId, "audienceSongSwitch", if (open) "1" else "0", AdminInfoCallback(fragment.viewLifecycleOwner)
        )
    }

    fun onDestroyView() {
        queueSize = 0
    }

    fun onPause() {
    }

    fun onResume() {
    }
}
