package inflater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Inflates an item layout for a list parent, not attached.
 */
object ItemInflater {
    /**
     * With attachToRoot false, the parent's layout params still apply, and the list adds the view
     * itself.
     */
    @JvmStatic
    fun inflate(parent: ViewGroup, layoutId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}
