/*
 * Passes the owner flag from room entry on to the fragment's post-entry setup.
 */
package com.zy.gamapp.ui.voiceroom.fragment

class InitAfterEnterRoomAction(private val fragment: BaseRoomLiveFragment) : (Boolean) -> Unit {
    override fun invoke(isOwner: Boolean) = fragment.initAfterEnterRoom(isOwner)
}
