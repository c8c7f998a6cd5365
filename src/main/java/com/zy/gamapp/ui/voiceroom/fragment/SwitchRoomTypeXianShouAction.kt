/*
 * Asks the fragment to switch the room to the XianShou type.
 */
package com.zy.gamapp.ui.voiceroom.fragment

class SwitchRoomTypeXianShouAction(private val fragment: BaseRoomLiveFragment) : () -> Unit {
    override fun invoke() = fragment.switchRoomTypeXianShou()
}
