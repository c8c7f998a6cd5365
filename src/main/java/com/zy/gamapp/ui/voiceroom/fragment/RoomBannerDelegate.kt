package com.zy.gamapp.ui.voiceroom.fragment

import android.util.ArrayMap
import android.view.View
import com.zentetec.trtc.talk.room.R
import com.zy.gamapp.model.responseBean.BannerResponse
import com.zy.gamapp.network.ApiClient
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.widgets.BannerView

/** The room's activity banners (request 93, the room's position), shown only when the server has some. */
class RoomBannerDelegate(private val fragment: BaseRoomLiveFragment) {
    /**
     * Looked up from the root on each access, so it needs the fragment's view.
     */
    private val bannerView: BannerView get() = fragment.binding.root.findViewById(R.id.roomBanner)

    fun initBanner() {
        // Hidden until a load returns at least one banner.
        bannerView.visibility = View.GONE
    }

    fun loadBannerData() {
        val params = ArrayMap<String, Any>()
        params["type"] = ROOM_BANNER_TYPE
        // Only a successful reply touches the banner; a failure leaves it as it was.
        ApiClient.postWrapped(fragment.viewLifecycleOwner, 93, "appBanner", params, BannerResponse::class.java, object : ResponseCallback<BannerResponse>() {
            override fun onSuccess(response: BannerResponse) {
                val banners = response.responseBean?.appBannerList.orEmpty()
                bannerView.setData(banners)
                // A null or empty list hides the banner.
                bannerView.visibility = if (banners.isEmpty()) View.GONE else View.VISIBLE
            }
        })
    }

    private companion object {
        /** The banners' position in the voice room (the home page's is 102). */
        const val ROOM_BANNER_TYPE = 104
    }
}
