package com.zy.gamapp.ui.voiceroom.game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zy.gamapp.ui.voiceroom.bean.PartyGameInfo

/** The party game of a party_game room (its game and state), shared by the room screen's parts. */
class GameRoomViewModel : ViewModel() {
    /**
     * Null means no game; GameRoomDelegate sets it back to null on release.
     */
    val game = MutableLiveData<PartyGameInfo?>()
}
