package com.zy.gamapp.ui.voiceroom.fragment

/** The room's activity banners. No banner source serves rooms yet, so the screen shows none. */
class RoomBannerDelegate(private val fragment: BaseRoomLiveFragment) {
    fun initBanner() {
    }

    fun loadBannerData() {
    }
}
