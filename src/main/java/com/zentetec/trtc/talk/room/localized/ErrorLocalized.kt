/*
 * Maps each CommonDefine.Error to a fixed Chinese text and shows it as a short toast. The zegoMode
 * flag is process-wide and changes only the wording for a failed room entry.
 */
package com.zentetec.trtc.talk.room.localized

import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zentetec.trtc.talk.room.common.CommonDefine

/** Turns room errors into the texts users see; the Zego channel names its engine differently. */
object ErrorLocalized {
    private var zegoMode = false

    fun setZegoMode(zego: Boolean) {
        zegoMode = zego
    }

    fun text(error: CommonDefine.Error, message: String?): String = when (error) {
        CommonDefine.Error.ROOM_NOT_EXIST -> "房间不存在"
        CommonDefine.Error.NOT_IN_ROOM -> "您不在房间内"
        CommonDefine.Error.SEAT_OCCUPIED -> "该麦位已有人"
        CommonDefine.Error.ALREADY_ON_SEAT -> "您已在麦上"
        CommonDefine.Error.NEED_APPLY -> "已申请上麦，请等待房主同意"
        CommonDefine.Error.PERMISSION_DENIED -> "没有权限"
        CommonDefine.Error.USER_SIG_EXPIRED -> "用户身份已过期，请重新进入房间"
        // When the caller gives a message, it is appended after a full-width colon: message "-1"
        // gives the base text followed by "：-1".
        CommonDefine.Error.ENTER_ROOM_FAILED -> (if (zegoMode) "语音服务连接失败" else "进入房间失败") +
                (if (message.isNullOrEmpty()) "" else "：$message")
        // FAILED shows the caller's message itself, and uses the generic text only when the
        // message is null or empty.
        CommonDefine.Error.FAILED -> if (message.isNullOrEmpty()) "操作失败" else message
    }

    fun showError(error: CommonDefine.Error, message: String?) {
        ToastUtil.toastShortMessage(text(error, message))
    }
}
