package com.zy.gamapp.utils

import android.util.Log

/**
 * Reports page views and user events to the analytics log.
 */
object PointReporter {
    private const val TAG = "PointReporter"

    fun reportPage(page: String) {
        Log.i(TAG, "page $page")
    }

    @JvmOverloads
    fun reportEvent(event: String, params: Map<String, Any?>? = null) {
        Log.i(TAG, "event $event ${params ?: ""}")
    }
}
