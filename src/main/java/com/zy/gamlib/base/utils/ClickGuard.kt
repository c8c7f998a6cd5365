package com.zy.gamlib.base.utils

import android.os.SystemClock

/** Drops a second tap that comes within half a second of the one before. */
object ClickGuard {
    private const val INTERVAL_MS = 500L
    /**
     * One timestamp for the whole app, so a tap on any view counts against the last tap anywhere.
     */
    private var last = 0L

    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // The first tap is never fast. Every tap moves last forward, so taps 400 ms apart are all
        // dropped after the first.
        val fast = last != 0L && now - last < INTERVAL_MS
        last = now
        return fast
    }
}
