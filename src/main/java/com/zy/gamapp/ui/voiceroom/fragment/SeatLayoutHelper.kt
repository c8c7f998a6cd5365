package com.zy.gamapp.ui.voiceroom.fragment

import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.databinding.FragmentRoomTalkLiveBaseBinding
import com.zentetec.trtc.talk.room.ui.view.TalkChatSeatPanel

/** The seat panel the room screen put into its binding. */
object SeatLayoutHelper {
    /**
     * The !! makes a layout without talkChatSeatPanel fail here, not as a null further on.
     */
    fun of(binding: FragmentRoomTalkLiveBaseBinding): TalkChatSeatPanel =
        binding.root.findViewById<TalkChatSeatPanel>(R.id.talkChatSeatPanel)!!

    /** The seats and their audience, drawn by the same panel. */
    fun audienceView(binding: FragmentRoomTalkLiveBaseBinding): TalkChatSeatPanel = of(binding)
}
