/*
 * Writes the room's relation summary into the fragment's relation entry, or sets it back to the
 * bare title with reset. onExitPaiPai hides the how-to-play entry.
 */
package com.zy.gamapp.ui.voiceroom.paipai

import com.zy.gamapp.ui.voiceroom.bean.PaiPaiSummaryInfo
import com.zy.gamapp.ui.voiceroom.bean.VoiceRoomInfo
import com.zy.gamapp.ui.voiceroom.fragment.BaseRoomLiveFragment

/** The PaiPai part of a paipai room: its relation summary on the relation entry. */
class PaiPaiRoomDelegate(private val fragment: BaseRoomLiveFragment) {
    fun initRoom(info: VoiceRoomInfo) {
        // A room without a summary leaves the entry's text as it was.
        info.paipaiSummaryInfo?.let { syncSummary(it) }
    }

    fun syncSummary(summary: PaiPaiSummaryInfo) {
        fragment.binding.relationShipItem.text = "关系榜 ${summary.relationCount}"
    }

    fun reset() {
        fragment.binding.relationShipItem.text = "关系榜"
    }

    fun onExitPaiPai() {
        fragment.binding.howToPlay.visibility = android.view.View.GONE
    }
}
