/*
 * Builds the immutable UI state for the video-matching entry from a FateMatchResponse. Every
 * factory goes through create, so the avatar fallback and the coupon count are resolved in one
 * place and only the matching flag differs between factories.
 */
package com.zy.gamapp.ui.home.homefragment

import com.zy.gamapp.model.responseBean.FateMatchResponse

/**
 * "视频匹配"入口的 UI 状态，统一封装：
 * - 是否正在匹配
 * - 头像 URL（为空白时回退到传入的头像，仍为空则为空串）
 * - "视频券"张数
 *
 * 提供工厂方法统一构造：
 * - [create]：最通用的构造方式，调用方自行指定匹配状态；
 * - [ofVideo]：直接取 [FateMatchResponse.getVideo] 作为匹配状态；
 * - [ofMatching]：强制视作匹配中。
 */
internal data class FateMatchUiState(
    val isMatching: Boolean,
    val avatarUrl: String,
    val videoCouponNum: Int,
) {
    companion object {
        fun create(
            data: FateMatchResponse,
            isMatching: Boolean,
            fallbackAvatar: String?,
        ): FateMatchUiState {
            // For example, a head image URL of "  " with a null fallback yields "", while a null
            // URL with fallback "a.png" yields "a.png".
            val resolvedAvatar = data.getHeadImgUrl()
                ?.takeIf { it.isNotBlank() }
                ?: fallbackAvatar
                ?: ""
            return FateMatchUiState(
                isMatching = isMatching,
                avatarUrl = resolvedAvatar,
                videoCouponNum = data.getVideoCouponNum(),
            )
        }

        /** 以 [FateMatchResponse.getVideo] 作为匹配状态。 */
        @JvmStatic
        fun ofVideo(data: FateMatchResponse, fallbackAvatar: String?): FateMatchUiState =
            create(data, data.getVideo(), fallbackAvatar)

        /** 视作匹配中。 */
        @JvmStatic
        fun ofMatching(data: FateMatchResponse, fallbackAvatar: String?): FateMatchUiState =
            create(data, true, fallbackAvatar)
    }
}
