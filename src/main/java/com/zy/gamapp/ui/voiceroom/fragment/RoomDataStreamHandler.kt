package com.zy.gamapp.ui.voiceroom.fragment

/** Custom data the voice engine carries between seats; this room sends none. */
class RoomDataStreamHandler(private val fragment: BaseRoomLiveFragment)
