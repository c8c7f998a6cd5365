/*
 * Callback interfaces and value types passed between the room managers and their callers: action
 * results, room and user info, seat modes and roles.
 */
package com.zentetec.trtc.talk.room.common

object RoomDefine {
    interface ActionCallback {
        fun onSuccess()
        /**
         * Here both the error and the message may be null; GetRoomInfoCallback's error is never
         * null.
         */
        fun onError(error: CommonDefine.Error?, message: String?)
    }

    interface GetRoomInfoCallback {
        fun onSuccess(roomInfo: RoomInfo)
        fun onError(error: CommonDefine.Error, errorMsg: String?)
    }

    interface GetUserInfoCallback {
        fun onSuccess(userInfo: UserInfo)
        fun onError(code: CommonDefine.Error?, message: String?)
    }

    enum class SeatMode { FREE_TO_TAKE, APPLY_TO_TAKE }

    enum class Role { OWNER, MANAGER, GENERAL_USER }

    /**
     * seatMode defaults to free seats. VoiceRoomManager picks APPLY_TO_TAKE only when the server's
     * apply_to_take flag is true.
     */
    data class RoomInfo(
        val roomId: String,
        val ownerId: String,
        val name: String,
        val maxSeatCount: Int,
        val seatMode: SeatMode = SeatMode.FREE_TO_TAKE
    )

    data class UserInfo(
        val userId: String,
        val role: Role,
        val isMessageDisabled: Boolean = false,
        /** Whether the user's seat is linked to the voice engine; null before the engine reports. */
        val isLinked: Boolean? = null
    )
}
