// Stand-in for Drake Net's thread helpers (com.drake.net.utils), which no registry serves.
package com.drake.net.utils

import android.os.Handler
import android.os.Looper

/** Runs the block on the main thread: at once when already there, else posted to it. */
fun runMain(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
}
