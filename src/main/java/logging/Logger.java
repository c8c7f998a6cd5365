/*
 * e logs errors under the caller's tag, and d logs debug messages under the fixed tag gamapp.
 */
package logging;

import android.util.Log;

/**
 * The app's log.
 */
public final class Logger {
    private Logger() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void d(String message) {
        Log.d("gamapp", message);
    }
}
