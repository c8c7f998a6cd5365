/*
 * Forwards the end of a gift combo to the fragment's gift panel delegate.
 */
package com.zy.gamapp.ui.voiceroom.fragment

class ComboFinishAction(private val fragment: BaseRoomLiveFragment) : () -> Unit {
    override fun invoke() = fragment.giftPanelDelegate.onComboFinish()
}
