package com.zy.gamapp.helper;

/**
 * Whether a pop toast is on screen; other popups wait while it is.
 */
public final class PopToastHelper {
    /**
     * Static, so there is one flag for the whole process, and only setShowing changes it.
     */
    private static boolean showing;

    private PopToastHelper() {
    }

    public static boolean isShowing() {
        return showing;
    }

    public static void setShowing(boolean isShowing) {
        showing = isShowing;
    }
}
