package com.zy.gamapp.ui.voiceroom.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager

/** The owner's list of the room's members, to name a host. */
class HostAuthorizationFragment : DialogFragment() {
    private var manager: VoiceRoomManager? = null

    fun bindVoiceRoomManager(manager: VoiceRoomManager) {
        this.manager = manager
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val members = manager?.roomState?.members?.value.orEmpty()
        return AlertDialog.Builder(requireContext()).setTitle("主持人授权")
            .setItems(members.map { it.nickName.ifEmpty { it.userId.toString() } }.toTypedArray(), null)
            .setNegativeButton("关闭", null).create()
    }

    companion object {
        fun newInstance() = HostAuthorizationFragment()
    }
}
