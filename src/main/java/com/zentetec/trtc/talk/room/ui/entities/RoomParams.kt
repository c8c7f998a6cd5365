package com.zentetec.trtc.talk.room.ui.entities

import java.io.Serializable

/** Extra entry parameters of a room screen. */
data class RoomParams(val source: String = "") : Serializable
