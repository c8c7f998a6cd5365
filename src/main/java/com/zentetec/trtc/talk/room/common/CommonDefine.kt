/*
 * Room failure kinds: SeatManager.errorOf maps signalling codes onto them, and ErrorLocalized
 * shows them as text.
 */
package com.zentetec.trtc.talk.room.common

object CommonDefine {
    enum class Error {
        FAILED,
        ROOM_NOT_EXIST,
        NOT_IN_ROOM,
        SEAT_OCCUPIED,
        ALREADY_ON_SEAT,
        NEED_APPLY,
        PERMISSION_DENIED,
        USER_SIG_EXPIRED,
        ENTER_ROOM_FAILED
    }
}
