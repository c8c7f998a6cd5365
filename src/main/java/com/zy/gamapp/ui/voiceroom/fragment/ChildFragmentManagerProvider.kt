/*
 * Hands out the fragment's child FragmentManager, read fresh each time the provider is invoked.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import androidx.fragment.app.FragmentManager

class ChildFragmentManagerProvider(private val fragment: BaseRoomLiveFragment) : () -> FragmentManager {
    override fun invoke(): FragmentManager = fragment.childFragmentManager
}
