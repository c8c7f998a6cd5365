package com.zy.gamapp.ui.voiceroom.game

import com.zy.gamapp.ui.voiceroom.bean.VoiceRoomInfo
import com.zy.gamapp.ui.voiceroom.fragment.BaseRoomLiveFragment

/** The game part of a party_game room: keeps the game's room info for the game panels. */
class GameRoomDelegate(private val fragment: BaseRoomLiveFragment) {
    fun initRoom(info: VoiceRoomInfo) {
        fragment.gameRoomViewModel.game.value = info
    }

    fun updateGameState(info: VoiceRoomInfo) {
        fragment.gameRoomViewModel.game.value = info
    }

    fun syncOnReload(info: VoiceRoomInfo) {
        fragment.gameRoomViewModel.game.value = info
    }

    fun onResume() {
    }

    fun release() {
        fragment.gameRoomViewModel.game.value = null
    }
}
