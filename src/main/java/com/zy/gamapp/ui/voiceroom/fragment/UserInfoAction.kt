/*
 * Guards an action with the user's mute state: a message-disabled user gets a toast instead, and
 * the action is skipped.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zentetec.trtc.talk.room.common.RoomDefine

class UserInfoAction(private val action: () -> Unit) : (RoomDefine.UserInfo) -> Unit {
    override fun invoke(it: RoomDefine.UserInfo) {
        if (it.isMessageDisabled) ToastUtil.toastShortMessage("您已被禁言") else action()
    }
}
