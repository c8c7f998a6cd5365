package com.zy.gamapp.ui.voiceroom.fragment

/**
 * Shows the manager's state that lives as long as the fragment: the mic button, the online
 * members and the user's role (a manager gets 管理). The callback opens another room (by party id).
 */
class RoomObserverDelegate(
    private val fragment: BaseRoomLiveFragment,
    callback: (Long) -> Unit
) {
    fun addObservers() {
        val manager = fragment.voiceRoomManager
        // The fragment is the lifecycle owner, so these live until it is destroyed. Each call to
        // addObservers adds another set.
        manager.audioState.isMicrophoneAudio.observe(fragment) { open ->
            fragment.binding.openMric.text = if (open == true) "闭麦" else "开麦"
            fragment.binding.openMric.isSelected = open == true
        }
        manager.roomState.members.observe(fragment) {
            fragment.refreshOnlineUserList()
        }
        manager.roleState.role.observe(fragment) {
            fragment.updateHostManageButton()
        }
    }
}
