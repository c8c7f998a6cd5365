// Stand-in for the Tencent UI kit's DoubleClickUtils (com.tencent.qcloud.tim.uikit.utils), which no registry serves.
package com.tencent.qcloud.tim.uikit.utils;

import android.os.SystemClock;

/** A second click on the same button within 500 ms counts as a fast double click. */
public class DoubleClickUtils {
    private static int lastId;
    private static long lastTime;

    public static boolean isFastDoubleClick(int buttonId) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = buttonId == lastId && now - lastTime < 500;
        lastId = buttonId;
        lastTime = now;
        return fast;
    }
}
