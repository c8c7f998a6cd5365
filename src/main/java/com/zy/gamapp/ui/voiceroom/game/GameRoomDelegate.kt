package com.zy.gamapp.ui.voiceroom.game

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import com.zy.gamapp.ui.voiceroom.bean.PartyGameInfo
import com.zy.gamapp.ui.voiceroom.bean.VoiceRoomInfo
import com.zy.gamapp.ui.voiceroom.fragment.BaseRoomLiveFragment

/**
 * The game part of a party_game room: a game entry beside the room's header entries that shows the
 * room's game and its state, kept in the activity's GameRoomViewModel and updated as the room's
 * info changes.
 */
class GameRoomDelegate(private val fragment: BaseRoomLiveFragment) {
    private var gamePanel: TextView? = null

    fun initRoom(info: VoiceRoomInfo) {
        // The entry is built once and only while the view exists; later calls just push the state.
        if (gamePanel == null && fragment.view != null) {
            val row = fragment.binding.howToPlay.parent as ViewGroup
            gamePanel = TextView(fragment.requireContext()).apply {
                setTextColor(Color.WHITE)
                // 8dp sides and 4dp top and bottom; at density 3 that is 24px and 12px.
                val pad = (8 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad / 2, pad, pad / 2)
            }
            // Placed right after relationShipItem; if it is not in this row, indexOfChild gives -1
            // and the entry goes first.
            row.addView(gamePanel, row.indexOfChild(fragment.binding.relationShipItem) + 1)
            // Tied to the view's lifecycle, so the observer stops with the view.
            fragment.gameRoomViewModel.game.observe(fragment.viewLifecycleOwner) { show(it) }
        }
        updateGameState(info)
    }

    fun updateGameState(info: VoiceRoomInfo) {
        fragment.gameRoomViewModel.game.value = info.gameInfo
    }

    fun syncOnReload(info: VoiceRoomInfo) {
        updateGameState(info)
    }

    /** Back on screen, the entry shows the state the view model holds now. */
    fun onResume() {
        show(fragment.gameRoomViewModel.game.value)
    }

    fun release() {
        // Clearing the shared value means other parts see no game after release.
        fragment.gameRoomViewModel.game.value = null
        gamePanel?.let { (it.parent as? ViewGroup)?.removeView(it) }
        gamePanel = null
    }

    private fun show(game: PartyGameInfo?) {
        val panel = gamePanel ?: return
        // A null game clears the text; any status other than PLAYING reads as preparing.
        panel.text = if (game == null) "" else "${game.gameName} · ${if (game.gameStatus == PartyGameInfo.PLAYING) "游戏中" else "准备中"}"
    }
}
