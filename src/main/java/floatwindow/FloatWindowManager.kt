package floatwindow

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils

/**
 * The small window that keeps a voice room going while the user is elsewhere in the app: shown
 * over the topmost activity that is not closing, a tap on it opens the room again.
 */
object FloatWindowManager {
    class RoomWindow(val partyId: Long, val roomId: String, val title: String)

    var current: RoomWindow? = null
        private set
    private var view: TextView? = null

    @JvmStatic
    fun isShowing() = current != null

    fun show(window: RoomWindow, reopen: Intent) {
        // Any earlier window is removed first, so at most one shows.
        dismiss()
        // Set before the activity check: with no live activity the room still counts as showing,
        // though no view is added.
        current = window
        val activity: Activity = ActivityUtils.getActivityList().firstOrNull { !it.isFinishing } ?: return
        view = TextView(activity).apply {
            text = window.title
            setTextColor(Color.WHITE)
            setBackgroundColor(0xCC281450.toInt())
            // Raw pixels, not dp.
            setPadding(24, 16, 24, 16)
            setOnClickListener { context.startActivity(reopen) }
        }
        val root = activity.window.decorView as ViewGroup
        root.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    @JvmStatic
    fun dismiss() {
        // The view sits in one activity's decor view; it is removed from whatever parent holds it.
        view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        view = null
        current = null
    }
}
