package com.zy.gamlib.base;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zy.gamlib.base.utils.PermissionHelper;

/**
 * While the system asks for a permission, a banner at the top of the screen says why the app
 * needs it. It is shown only when a permission is missing, and goes when the request ends.
 */
public final class PermissionTipManager {
    /**
     * A single instance holding at most one banner view, and through it that view's activity,
     * until dismissed.
     */
    private static final PermissionTipManager instance = new PermissionTipManager();
    private TextView tip;

    private PermissionTipManager() {
    }

    public static PermissionTipManager getInstance() {
        return instance;
    }

    public void showTip(Activity activity, String title, String content, String[] permissions) {
        // Any earlier banner goes first, so at most one is ever on screen.
        dismiss();
        // When everything is granted already there is nothing to explain, so no banner is shown.
        if (PermissionHelper.hasPermissions(activity, permissions)) {
            return;
        }
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        tip = new TextView(activity);
        tip.setText(title + "\n" + content);
        tip.setTextColor(Color.BLACK);
        tip.setBackgroundColor(Color.WHITE);
        // 12dp on the sides and bottom and 36dp on top; at density 2 that is 24 px and 72 px.
        tip.setPadding(pad, pad * 3, pad, pad);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(tip, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void dismiss() {
        if (tip != null && tip.getParent() != null) {
            ((ViewGroup) tip.getParent()).removeView(tip);
        }
        // Cleared even when the view had no parent, so dismiss can be called any number of times.
        tip = null;
    }
}
