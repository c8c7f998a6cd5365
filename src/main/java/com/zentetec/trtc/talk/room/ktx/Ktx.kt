package com.zentetec.trtc.talk.room.ktx

import android.os.SystemClock
import android.view.View
import com.google.gson.Gson

/** Runs the action on a click unless the last accepted click was less than [intervalMs] ago. */
fun View.clickWithDebounce(intervalMs: Int, action: () -> Unit) {
    // Each call keeps its own time, so each view is debounced separately. A value of 0 means no
    // click has been accepted yet.
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Rejected clicks do not move last. With a 500 ms interval, clicks at 1000, 1300 and 1600
        // ms run, are skipped, and run (600 ≥ 500).
        if (last != 0L && now - last < intervalMs) return@setOnClickListener
        last = now
        action()
    }
}

/**
 * One Gson instance is shared by every toLogString call.
 */
private val logGson = Gson()

/** The object as one line of JSON for the log. */
fun Any.toLogString(): String = logGson.toJson(this)
