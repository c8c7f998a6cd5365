// Stand-in for an outside floating-tip library under its shipped (obfuscated) name kk.b_2, which no registry serves: lays a view over the page.
package kk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * A floating tip over the page: the given view, taken out of its layout and laid over the
 * activity's content at a fixed position. A() shows it, t() hides it, z() removes it, y(view)
 * puts a view back into it.
 */
public class b_2 {
    private final FrameLayout layer;
    private View content;

    private b_2(Context context, View content, int x, int y) {
        layer = new FrameLayout(context);
        layer.setVisibility(View.GONE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = Math.max(x, 0);
        params.topMargin = Math.max(y, 0);
        layer.setLayoutParams(params);
        y(content);
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity != null) {
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(layer);
        }
    }

    /** Shows the tip. */
    public void A() {
        layer.setVisibility(View.VISIBLE);
    }

    /** Hides the tip; A() shows it again. */
    public void t() {
        layer.setVisibility(View.GONE);
    }

    /** Removes the tip from the page. */
    public void z() {
        layer.setVisibility(View.GONE);
        if (layer.getParent() != null) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
    }

    /** Puts the view into the tip, in place of the one there. */
    public void y(View view) {
        if (view == null || view == content && view.getParent() == layer) {
            return;
        }
        layer.removeAllViews();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        content = view;
        layer.addView(view);
    }

    /** Builds a tip around a view. */
    public static class d_2 {
        private final Context context;
        private final View content;
        private int x;
        private int y;

        public d_2(Context context, View content) {
            this.context = context;
            this.content = content;
        }

        /** Whether the tip can be dragged (this tip stays where it is put). */
        public d_2 o(boolean draggable) {
            return this;
        }

        /** Whether the tip is kept inside the screen. */
        public d_2 q(boolean keepOnScreen) {
            return this;
        }

        /** Whether a tap outside closes the tip (this tip is closed by its page). */
        public d_2 p(boolean dismissOutside) {
            return this;
        }

        /** The tip's top-left corner on the page, in pixels. */
        public d_2 t(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public b_2 n() {
            return new b_2(context, content, x, y);
        }
    }
}
