/*
 * render shows or hides the mythical views and picks the seat layout from the play type in
 * UiState. Every other method shows an AlertDialog through the single dialog field, so opening one
 * dismisses the previous one, and release dismisses whatever is left. The hall, strategy, record
 * and rank entries are plain info dialogs saying there is no data.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zentetec.trtc.talk.room.ui.view.SeatLayoutMode
import com.zy.gamapp.ui.voiceroom.bean.VoiceRoomInfo
import com.zy.gamapp.ui.voiceroom.bean.XianShouRoundInfo
import com.zy.gamapp.ui.voiceroom.mythical.MythicalRankTab

/** The mythical (仙守) room: the ring of seats around the monster, its health and its tools. */
class MythicalRoomDelegate(private val fragment: BaseRoomLiveFragment) {
    /**
     * render reads only partyPlayType and xianShouRoundInfo from this state.
     */
    data class UiState(
        val roomInfo: VoiceRoomInfo,
        val partyPlayType: Int,
        val xianShouRoundInfo: XianShouRoundInfo?,
        val roomOwnerId: Int
    )

    private val binding get() = fragment.binding
    private var dialog: AlertDialog? = null

    fun render(state: UiState) {
        val mythical = state.partyPlayType == BaseRoomLiveFragment.ROOM_TYPE_MYTHICAL
        val visibility = if (mythical) View.VISIBLE else View.GONE
        // Any play type other than ROOM_TYPE_MYTHICAL switches back to the grid, so render also
        // undoes the ring layout.
        SeatLayoutHelper.of(binding).setSeatLayoutMode(if (mythical) SeatLayoutMode.CIRCULAR else SeatLayoutMode.GRID)
        binding.monsterContainer.visibility = visibility
        binding.ivMythicalRecord.visibility = visibility
        binding.ivMythicalDamageRank.visibility = visibility
        binding.ivMythicalHall.visibility = visibility
        binding.btnXianShouStrategy.visibility = visibility
        // The close-monster control needs both the mythical type and the owner role.
        binding.tvCloseMonster.visibility =
            if (mythical && fragment.voiceRoomManager.roleState.isOwner()) View.VISIBLE else View.GONE
        // A null round leaves the previous health text; remainHp 300 of totalHp 1000 shows
        // "300/1000".
        state.xianShouRoundInfo?.let { binding.monsterView.text = "${it.remainHp}/${it.totalHp}" }
    }

    private fun confirm(message: String, onOk: () -> Unit) {
        dialog?.dismiss()
        dialog = AlertDialog.Builder(fragment.requireContext()).setMessage(message)
            .setPositiveButton("确定") { _, _ -> onOk() }
            .setNegativeButton("取消", null).show()
    }

    fun showEnableDialog(isMythical: Boolean, onOk: () -> Unit) {
        // Nothing is shown when the room is already mythical.
        if (!isMythical) confirm("开启仙守玩法？", onOk)
    }

    fun showDisableDialog(onOk: () -> Unit) = confirm("关闭仙守玩法？", onOk)

    fun openHallPage() = info("仙守大厅")

    fun openStrategyPage() = info("仙守攻略")

    fun showMoreDialog(
        dressUpUrl: String, voiceRoomManager: VoiceRoomManager, showSmallMicSwitch: Boolean,
        isKaraokeMode: Boolean, isOrdinaryRoom: Boolean, audienceSongSwitch: Boolean,
        onHostAuthorization: () -> Unit, onToggleAudienceSongSwitch: (Boolean) -> Unit,
        onEnableMythical: () -> Unit = {}, onManager: () -> Unit = {}
    ) {
        // Each item pairs a label with its action, so the tapped index runs the matching action.
        // An owner gets both the host and manager entries. The mythical entry needs both flags.
        // The song-switch entry passes the opposite of the current value.
        val items = ArrayList<Pair<String, () -> Unit>>()
        if (voiceRoomManager.roleState.isOwner()) items.add("主持人授权" to onHostAuthorization)
        if (voiceRoomManager.roleState.isOwner()) items.add("管理员" to onManager)
        if (showSmallMicSwitch && isOrdinaryRoom) items.add("开启仙守" to onEnableMythical)
        if (isKaraokeMode) {
            items.add((if (audienceSongSwitch) "关闭观众点歌" else "开启观众点歌") to { onToggleAudienceSongSwitch(!audienceSongSwitch) })
        }
        dialog?.dismiss()
        dialog = AlertDialog.Builder(fragment.requireContext()).setTitle("更多")
            .setItems(items.map { it.first }.toTypedArray()) { _, which -> items[which].second() }
            .setNegativeButton("关闭", null).show()
    }

    fun showRecordDialog(partyId: Long, roomId: String) = info("仙守记录")

    fun showRankDialog(partyId: Long, roomId: String, tab: MythicalRankTab) = info(tab.title)

    private fun info(title: String) {
        dialog?.dismiss()
        dialog = AlertDialog.Builder(fragment.requireContext()).setTitle(title).setMessage("暂无数据")
            .setPositiveButton("知道了", null).show()
    }

    fun release() {
        dialog?.dismiss()
        dialog = null
    }
}
