package com.zy.gamapp.ui.voiceroom.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import org.json.JSONObject

/** The owner's list of the room's members, to name a host: a tap makes that member a manager. */
class HostAuthorizationFragment : DialogFragment() {
    /**
     * Set through bindVoiceRoomManager before the dialog is shown. Without it, for example after
     * the dialog is recreated, the member list is empty.
     */
    private var manager: VoiceRoomManager? = null

    fun bindVoiceRoomManager(manager: VoiceRoomManager) {
        this.manager = manager
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Members are read once, when the dialog is built; later joins show only after reopening.
        val members = manager?.roomState?.members?.value.orEmpty()
        return AlertDialog.Builder(requireContext()).setTitle("主持人授权")
            .setItems(members.map { it.nickName.ifEmpty { it.userId.toString() } }.toTypedArray()) { _, which ->
                val info = JSONObject().put("userId", members[which].userId.toString()).put("role", ROLE_MANAGER)
                (parentFragment as? BaseRoomLiveFragment)?.setAdminInfoToRoomMeta(info.toString(), KEY_ADMIN_INFO)
            }
            .setNegativeButton("关闭", null).create()
    }

    companion object {
        /** The room meta key of the named host: {"userId": …, "role": "manager"}. */
        const val KEY_ADMIN_INFO = "adminInfo"
        private const val ROLE_MANAGER = "manager"

        fun newInstance() = HostAuthorizationFragment()
    }
}
