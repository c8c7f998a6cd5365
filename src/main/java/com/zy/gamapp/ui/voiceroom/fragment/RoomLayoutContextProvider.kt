/*
 * Supplies the fragment's context on each call, throwing if the fragment is detached.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import android.content.Context

class RoomLayoutContextProvider(private val fragment: BaseRoomLiveFragment) : () -> Context {
    override fun invoke(): Context = fragment.requireContext()
}
