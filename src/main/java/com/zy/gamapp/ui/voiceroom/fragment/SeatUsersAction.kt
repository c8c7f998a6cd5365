package com.zy.gamapp.ui.voiceroom.fragment

import com.zy.gamapp.dialogs.SeatUser

/**
 * Gift targets: the one chosen user when isOne is set, otherwise the seated users.
 */
class SeatUsersAction(private val fragment: BaseRoomLiveFragment) : (Boolean) -> ArrayList<SeatUser> {
    override fun invoke(isOne: Boolean) = fragment.getSeatUser(isOne)
}
