package com.zentetec.trtc.talk.room.ui.view

/** Marks a room screen that the room module's views may act on. */
interface RoomOptApi
