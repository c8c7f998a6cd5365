package com.zentetec.trtc.talk.room.system

import com.tencent.liteav.login.UserInfo

/** What the room module reads of the app's session. */
object AppStore {
    /**
     * Returns an empty string instead of null when the session has no user id.
     */
    fun currentUserId(): String = UserInfo.getInstance().userId.orEmpty()
}
