/*
 * Maps the party response onto the room library's types: the room definition, karaoke sync state,
 * party value and the seats already taken.
 */
package com.zy.gamapp.ui.voiceroom.bean

import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.state.RoomState
import com.zentetec.trtc.talk.room.state.SeatState

private const val KARAOKE_SEATS = 5
private const val SEATS = 8

/**
 * Only a partyBiz of exactly "ktv" gives 5 seats; any other value gives 8.
 */
fun VoiceRoomInfo.toRoomInfo() = RoomDefine.RoomInfo(
    roomId = roomId,
    ownerId = partyOwner.toString(),
    name = partyTitle,
    maxSeatCount = if (partyBiz == "ktv") KARAOKE_SEATS else SEATS
)

fun KtvSync.toKtvSyncCurrentState() = RoomState.KtvSyncCurrentState(currentQueueId, audienceSongSwitch)

fun VoiceRoomInfo.toPartyValueMeta() = partyValue?.let { RoomState.PartyValueMeta(it) }

/**
 * A null micUsers gives an empty list, so no seats are preloaded.
 */
fun VoiceRoomInfo.toPreloadSeatList() = micUsers.orEmpty().map {
    SeatState.PreloadSeat(it.seatIndex, it.userId.toString(), it.nickName, it.headImgUrl)
}
