/*
 * Sizes the public screen from the display height and shows the float window that reopens the room
 * activity. release removes the seat panel's long-press listener.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.zentetec.trtc.talk.room.databinding.FragmentRoomTalkLiveBaseBinding
import com.zy.gamlib.base.AppRouter
import floatwindow.FloatWindowManager

/** The screen's layout: the public screen's height, and the float window that keeps the room. */
class RoomLayoutDelegate(
    private val binding: FragmentRoomTalkLiveBaseBinding,
    private val layoutOwner: () -> Context,
    private val chatOwner: () -> FragmentActivity
) {
    /**
     * Read on every call; a display 2400 px tall gives 720 px.
     */
    private val minPublicScreen get() = (layoutOwner().resources.displayMetrics.heightPixels * PUBLIC_SCREEN_SHARE).toInt()

    fun setup() {
        adjustPublicScreenHeight()
    }

    fun adjustPublicScreenHeight() {
        binding.talkPartyFunView.minimumHeight = minPublicScreen
    }

    /**
     * Unlike adjustPublicScreenHeight, which only sets a minimum, this fixes the height.
     * Reassigning the params makes the view lay out again.
     */
    fun adjustPublicScreenHeightFix() {
        val params: ViewGroup.LayoutParams = binding.talkPartyFunView.layoutParams
        params.height = minPublicScreen
        binding.talkPartyFunView.layoutParams = params
    }

    fun showFloatWindow(
        roomId: String, partyId: Long, partyTitle: String, partyAvatar: String,
        partyOwner: Long, isZegoEngine: Boolean, partyChannel: Int?
    ) {
        val context = chatOwner().applicationContext
        // Targets the room activity by class name, passing the party id and KEY_ROOM_EXIT false.
        // NEW_TASK is needed because it starts from the application context.
        val reopen = Intent().setClassName(context.packageName, AppRouter.ROOM_ACTIVITY)
            .putExtra("KEY_PARTY_ID", partyId).putExtra("KEY_ROOM_EXIT", false)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        FloatWindowManager.show(FloatWindowManager.RoomWindow(partyId, roomId, partyTitle), reopen)
    }

    fun release() {
        binding.talkChatSeatPanelContainer.setOnLongClickListener(null)
    }

    private companion object {
        const val PUBLIC_SCREEN_SHARE = 0.3f
    }
}
