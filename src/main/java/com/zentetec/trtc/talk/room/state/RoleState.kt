package com.zentetec.trtc.talk.room.state

import androidx.lifecycle.MutableLiveData
import com.zentetec.trtc.talk.room.common.RoomDefine

/** The current user's role in the room; an admin is a manager named by the owner. */
class RoleState {
    /**
     * Every user starts as a general user until the role is set.
     */
    val role = MutableLiveData(RoomDefine.Role.GENERAL_USER)

    /** The user ids of the room's managers. */
    val managers = MutableLiveData<Set<String>>(emptySet())

    fun isOwner() = role.value == RoomDefine.Role.OWNER

    /**
     * True only for MANAGER, so the owner does not count as an admin here.
     */
    fun isAdmin() = role.value == RoomDefine.Role.MANAGER
}
