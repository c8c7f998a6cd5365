package click

import android.os.SystemClock
import android.view.View

/**
 * A click listener that ignores clicks coming sooner than intervalMs after the last one it took.
 */
class DebouncedClickListener(private val intervalMs: Int, private val onClick: (View) -> Unit) : View.OnClickListener {
    private var lastClick = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // Zero means no click yet, so the first click always passes. elapsedRealtime keeps
        // counting through sleep and ignores clock changes.
        if (lastClick != 0L && now - lastClick < intervalMs) return
        // Only accepted clicks restart the interval; ignored ones don't extend it.
        lastClick = now
        onClick.invoke(v)
    }
}
