package com.zy.gamapp.ui.voiceroom.mythical

/** The tabs of the mythical room's damage rank. */
enum class MythicalRankTab(val title: String) {
    /**
     * Declaration order is the order of values() and of ordinal.
     */
    PERSONAL_RANK("个人榜"),
    ROOM_RANK("房间榜")
}
