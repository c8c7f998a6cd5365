package com.zy.gamapp.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Finds the parts of a screen's title bar.
 */
public final class TitleBarUtils {

    private TitleBarUtils() {
    }

    /** The title bar's title: its first TextView, depth first. */
    public static TextView getTitleView(View titleBar) {
        // The root itself counts when it is a TextView.
        if (titleBar instanceof TextView) {
            return (TextView) titleBar;
        }
        if (titleBar instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) titleBar;
            // Children are searched in order, depth first. The result is null when the tree has no
            // TextView.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = getTitleView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
