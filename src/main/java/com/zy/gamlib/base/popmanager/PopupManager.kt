package com.zy.gamlib.base.popmanager

import android.app.Activity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * Shows queued popups one at a time, the highest [Prioritized] priority first (in the order they
 * were added among equals), and moves on when the one showing ends. A popup's callback reports its
 * end through the static methods here.
 */
class PopupManager private constructor() {
    private val queue = ArrayDeque<BasePopupView>()
    private var showing: BasePopupView? = null

    fun addPop(host: String, position: String, popup: BasePopupView) {
        queue.addLast(popup)
        // A popup added while another is on screen waits in the queue; otherwise it shows at once.
        if (showing?.isShow != true) showNext()
    }

    fun addPopup(host: String, position: String, popup: BasePopupView) = addPop(host, position, popup)

    fun clear() {
        queue.clear()
        // The popup on screen is not dismissed. Since it is no longer current, its end will not
        // start the next one.
        showing = null
    }

    private fun showNext() {
        showing = null
        // The popups of a screen being destroyed (whose end dismissed the one showing) stay unshown.
        queue.removeAll { (it.context as? Activity)?.isDestroyed == true }
        // Popups without Prioritized count as 0. maxByOrNull keeps the first of equal maxima, so
        // among equals the earliest added wins. An empty queue stops here with nothing showing.
        val next = queue.maxByOrNull { (it as? Prioritized)?.getPriority() ?: 0 } ?: return
        queue.remove(next)
        showing = next
        // Moves on only if this popup is still the current one, so a late end after clear or after
        // a newer show does nothing.
        XPopup.Builder(next.context).setPopupCallback { if (showing === it) showNext() }.asCustom(next).show()
    }

    /** A popup that tells the queue its priority (higher shows first). */
    interface Prioritized {
        fun getPriority(): Int
    }

    companion object {
        /**
         * One queue for the whole app.
         */
        private val instance = PopupManager()

        @JvmStatic
        fun getInstance(): PopupManager = instance

        /** A popup was dismissed: the next queued one, if any, is shown. */
        @JvmStatic
        fun onDismiss(callback: PopupCallback<*>) = ended()

        @JvmStatic
        fun dialogDismiss(callback: PopupCallback<*>) = ended()

        @JvmStatic
        fun notifyDismissed(callback: PopupCallback<*>) = ended()

        /** A popup was cancelled: the same as dismissed for the queue. */
        @JvmStatic
        fun onCancel(callback: PopupCallback<*>) = ended()

        @JvmStatic
        fun cancel(callback: PopupCallback<*>) = ended()

        private fun ended() {
            // Moves on only when nothing is on screen, so a report from a popup still showing does
            // not open a second one.
            if (instance.showing?.isShow != true) instance.showNext()
        }
    }
}
