/*
 * Gives the fragment's activity as AppCompatActivity; the cast throws for any other activity type.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import androidx.appcompat.app.AppCompatActivity

class AppCompatActivityProvider(private val fragment: BaseRoomLiveFragment) : () -> AppCompatActivity {
    override fun invoke(): AppCompatActivity = fragment.requireActivity() as AppCompatActivity
}
