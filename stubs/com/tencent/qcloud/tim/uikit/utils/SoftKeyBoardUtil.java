// Stand-in for the Tencent UI kit's SoftKeyBoardUtil (com.tencent.qcloud.tim.uikit.utils), which no registry serves.
package com.tencent.qcloud.tim.uikit.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Measures the soft keyboard's height on one screen: the part of the window's height that the
 * visible frame loses while the keyboard is up.
 */
public class SoftKeyBoardUtil {
    private static final SoftKeyBoardUtil instance = new SoftKeyBoardUtil();
    private View rootView;
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    private int keyboardHeight;

    public static SoftKeyBoardUtil getInstance() {
        return instance;
    }

    public void calculateHeight(Activity activity) {
        cleanRootView();
        rootView = activity.getWindow().getDecorView();
        View root = rootView;
        listener = () -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int hidden = root.getHeight() - visible.bottom;
            if (hidden > root.getHeight() / 5) {
                keyboardHeight = hidden;
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public void cleanRootView() {
        if (rootView != null && listener != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
        rootView = null;
        listener = null;
    }
}
