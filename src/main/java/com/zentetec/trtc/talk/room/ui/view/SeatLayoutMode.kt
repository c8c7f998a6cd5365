package com.zentetec.trtc.talk.room.ui.view

/** GRID: rows of four; CIRCULAR: the mythical ring; KARAOKE: one row of five. */
enum class SeatLayoutMode(val columns: Int) { GRID(4), CIRCULAR(4), KARAOKE(5) }
