package com.zy.gamapp.ui.voiceroom.fragment

import com.zy.gamapp.dialogs.SeatUser

/**
 * Seat users for the owner or non-owner view, per the flag.
 */
class SeatUsersAction(private val fragment: BaseRoomLiveFragment) : (Boolean) -> ArrayList<SeatUser> {
    override fun invoke(isOwner: Boolean) = fragment.getSeatUser(isOwner)
}
