/*
 * Supplies popup code with the fragment's context, read fresh on every call.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import android.content.Context

class RoomPopupContextProvider(private val fragment: BaseRoomLiveFragment) : () -> Context {
    override fun invoke(): Context = fragment.requireContext()
}
