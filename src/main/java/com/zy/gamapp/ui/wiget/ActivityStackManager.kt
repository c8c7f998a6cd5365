package com.zy.gamapp.ui.wiget

import com.blankj.utilcode.util.ActivityUtils

/**
 * Keeps the activity stack in step with the login state.
 */
object ActivityStackManager {

    /** Once logged in, the screens of the login flow below the current one are closed. */
    fun onLogin() {
        // With no activity on top nothing is closed.
        val top = ActivityUtils.getTopActivity() ?: return
        // Every activity is closed except those of the top one's class.
        ActivityUtils.finishOtherActivities(top.javaClass)
    }

    /** Remembers the home-screen widget action that waits for the login to finish. */
    object WidgetLoginHelper {
        @JvmStatic
        var pendingAction: String? = null

        @JvmStatic
        fun reset() {
            // Cleared once the waiting action has been handled, or it would run again on the next
            // login.
            pendingAction = null
        }
    }
}
