package com.zy.gamapp.debug;

import android.app.Activity;
import android.content.pm.ApplicationInfo;

/**
 * Developer shortcuts, only in debuggable builds: a long press on the screen runs the action.
 */
public final class DebugHelper {

    private DebugHelper() {
    }

    public static void attach(Activity activity, Runnable action) {
        // FLAG_DEBUGGABLE comes from the build, so non-debuggable builds return here and get no
        // shortcut.
        if ((activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
            return;
        }
        // Replaces any long-click listener already on the decor view.
        activity.getWindow().getDecorView().setOnLongClickListener(v -> {
            action.run();
            return true;
        });
    }
}
