/*
 * Asks the fragment to set up its follow button's click listener when invoked.
 */
package com.zy.gamapp.ui.voiceroom.fragment

class FollowButtonAction(private val fragment: BaseRoomLiveFragment) : () -> Unit {
    override fun invoke() = fragment.setupFollowButtonClickListener()
}
