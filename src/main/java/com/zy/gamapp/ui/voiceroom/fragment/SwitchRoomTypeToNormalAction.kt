/*
 * Asks the fragment to switch the room back to the normal type.
 */
package com.zy.gamapp.ui.voiceroom.fragment

class SwitchRoomTypeToNormalAction(private val fragment: BaseRoomLiveFragment) : () -> Unit {
    override fun invoke() = fragment.switchRoomTypeToNormal()
}
