/*
 * Each method writes part of a VoiceRoomInfo into the fragment's binding and wires click handlers
 * to the actions the caller passes, so the fragment decides what each tap does. bindRoomOwnerId
 * stores the owner id both on the fragment and in the manager's room state.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import android.view.View
import com.bumptech.glide.Glide
import com.zentetec.trtc.talk.room.R
import com.zy.gamapp.base.onClick
import com.zy.gamapp.ui.voiceroom.bean.VoiceRoomInfo

/** Puts the room's info on the screen: title, cover, background, announcement, owner controls. */
class RoomInfoBinderDelegate(private val fragment: BaseRoomLiveFragment) {
    private val binding get() = fragment.binding

    fun setupAnnouncement(setAnchorInfo: Boolean, partyTip: String?, needExit: Boolean) {
        // The announcement row shows when the viewer may edit it or when there is a tip. The edit
        // icon appears only for editing; 0 clears the drawable.
        binding.announcementInfo.visibility =
            if (setAnchorInfo || !partyTip.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.announcementInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (setAnchorInfo) R.mipmap.zentetec_view_icon_announcement_edit else 0, 0, 0, 0
        )
    }

    /** The owner edits the room and sees the apply list; a guest gets the follow button. */
    fun setupOwnerOrGuestControls(
        bean: VoiceRoomInfo, followAction: () -> Unit, showRoomInfo: () -> Unit, showApplyList: () -> Unit
    ) {
        binding.applyContainer.onClick { showApplyList() }
        if (fragment.isAnchor) {
            binding.likeBtn.visibility = View.GONE
            binding.roomOwnerName.onClick { showRoomInfo() }
        } else {
            // A guest who already likes the room sees no like button.
            binding.likeBtn.visibility = if (bean.isLike) View.GONE else View.VISIBLE
            followAction()
        }
    }

    fun loadRoomVisuals(
        bean: VoiceRoomInfo, partyTitle: String, partyAvatar: String,
        showAnchorInfo: () -> Unit, switchLayout: () -> Unit
    ) {
        binding.roomOwnerName.text = partyTitle
        Glide.with(fragment).load(partyAvatar).into(binding.roomOwnerAvatar)
        // A missing or failing background image falls back to the default room background.
        Glide.with(fragment).load(bean.partyBg)
            .placeholder(R.mipmap.zentetec_view_bg_talk_live_room)
            .error(R.mipmap.zentetec_view_bg_talk_live_room)
            .into(binding.ivPartyBg)
        binding.roomOwnerAvatar.onClick { showAnchorInfo() }
        // Returning true consumes the long press.
        binding.talkChatSeatPanelContainer.setOnLongClickListener {
            switchLayout()
            true
        }
    }

    fun bindRoomOwnerId(info: VoiceRoomInfo) {
        fragment.anchorUserId = info.partyOwner
        fragment.voiceRoomManager.roomState.ownerInfo.userId = info.partyOwner.toString()
    }
}
