package com.zentetec.trtc.talk.room.bean

/** A member shown in the room's online list; userId -1 marks a placeholder. */
data class OnlineUser(val nickName: String, val avatarUrl: String, val userId: Long)
