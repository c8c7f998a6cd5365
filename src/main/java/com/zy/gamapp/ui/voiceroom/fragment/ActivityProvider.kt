/*
 * Supplies the host fragment's activity on demand, throwing if the fragment is detached.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import androidx.fragment.app.FragmentActivity

class ActivityProvider(private val fragment: BaseRoomLiveFragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
