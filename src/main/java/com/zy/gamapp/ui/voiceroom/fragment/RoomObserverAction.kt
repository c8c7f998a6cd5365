/*
 * Takes a room id and asks the app router to enter that room from the fragment's context.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import com.zy.gamlib.base.BaseApplication

class RoomObserverAction(private val fragment: BaseRoomLiveFragment) : (Long) -> Unit {
    override fun invoke(roomId: Long) {
        BaseApplication.getInstance().getRouter().enterRoom(fragment.requireContext(), roomId)
    }
}
