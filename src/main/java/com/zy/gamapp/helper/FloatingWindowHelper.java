/*
 * Keeps at most one overlay label for the whole process, held in window. show adds it through the
 * window manager, clear removes it, and setEnabled(false) removes it and blocks later shows until
 * it is enabled again. isShowing reads the same field.
 */
package com.zy.gamapp.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * The small floating window that stands for an ongoing call outside the call screen. While it is
 * disabled, none is shown.
 */
public final class FloatingWindowHelper {
    private static final FloatingWindowHelper instance = new FloatingWindowHelper();
    private boolean enabled = true;
    private TextView window;

    private FloatingWindowHelper() {
    }

    public static FloatingWindowHelper getInstance() {
        return instance;
    }

    public void show(Context context, String userId) {
        // A second show while a label is up does nothing, so the user id from the first call stays
        // on screen.
        if (!enabled || window != null) {
            return;
        }
        // Built on the application context so that the overlay keeps no reference to the calling
        // activity.
        TextView view = new TextView(context.getApplicationContext());
        view.setText("通话中 " + userId);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.parseColor("#CC333333"));
        view.setPadding(24, 16, 24, 16);
        // Android 8.0 (API 26) and later accept only TYPE_APPLICATION_OVERLAY for app overlays,
        // and older releases use TYPE_PHONE. FLAG_NOT_FOCUSABLE leaves key input to the windows
        // beneath the label.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        windowManager(view.getContext()).addView(view, params);
        window = view;
    }

    public boolean isShowing() {
        return window != null;
    }

    public void clear() {
        if (window != null) {
            // Removal goes through the view's own context, the same one the view was added with,
            // and the field is cleared afterwards so that show can add a new label.
            windowManager(window.getContext()).removeView(window);
            window = null;
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            clear();
        }
    }

    private static WindowManager windowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
