/*
 * Keeps an avatar cache keyed by user id, plus the linked flag that RoomEngine stores after a role
 * switch. putAvatar fills the cache, and VoiceRoomManager reads it when it builds seats and member
 * lists. selfInfo combines the flag with the current user id and role.
 */
package com.zentetec.trtc.talk.room.manager

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.system.AppStore

/** The room's known users: the avatars of its mic users, and the current user's own room info. */
class UserManager internal constructor(private val manager: VoiceRoomManager) {
    private val avatars = HashMap<String, String>()
    private var linked: Boolean? = null

    fun selfInfo(): RoomDefine.UserInfo? {
        val userId = AppStore.currentUserId()
        if (userId.isEmpty()) return null
        // The role falls back to GENERAL_USER until updateRole has set one.
        return RoomDefine.UserInfo(userId, manager.roleState.role.value ?: RoomDefine.Role.GENERAL_USER, isLinked = linked)
    }

    fun ensureSelfInfo(onSuccess: (RoomDefine.UserInfo) -> Unit, onError: (String) -> Unit) {
        val info = selfInfo()
        if (info == null) onError("未登录") else onSuccess(info)
    }

    fun getSelfInfo(callback: RoomDefine.GetUserInfoCallback) {
        // A missing login reaches the callback as NOT_IN_ROOM, with the login text as the message.
        ensureSelfInfo({ callback.onSuccess(it) }, { callback.onError(CommonDefine.Error.NOT_IN_ROOM, it) })
    }

    fun clearUsers() {
        // Only the avatars are cleared; the linked flag is kept.
        avatars.clear()
    }

    fun putAvatar(userId: String, avatarUrl: String?) {
        // A null URL leaves any cached avatar in place.
        if (avatarUrl != null) avatars[userId] = avatarUrl
    }

    fun avatarOf(userId: String): String? = avatars[userId]

    internal fun setLinked(isLinked: Boolean?) {
        linked = isLinked
    }
}
