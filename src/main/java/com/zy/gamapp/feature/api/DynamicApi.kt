package com.zy.gamapp.feature.api

import android.app.Activity
import android.content.Intent
import com.zy.gamapp.feature.dynamic.dynamic.MomentDetailActivity

/**
 * What the moments feature offers other pages.
 */
class DynamicApi {
    companion object {
        /** Opens one moment of a user; fromNotice tells the page it was opened from a notice. */
        fun openMomentDetail(activity: Activity, momentId: String?, userId: String?, fromNotice: Boolean) {
            // These extra keys must match what MomentDetailActivity reads; null ids are passed as
            // they are.
            activity.startActivity(
                Intent(activity, MomentDetailActivity::class.java)
                    .putExtra("momentId", momentId)
                    .putExtra("userId", userId)
                    .putExtra("fromNotice", fromNotice)
            )
        }
    }
}
