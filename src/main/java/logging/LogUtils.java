/*
 * Writes debug messages to Logcat under the fixed tag gamapp.
 */
package logging;

import android.util.Log;

/**
 * The app's debug log.
 */
public final class LogUtils {
    private static final String TAG = "gamapp";

    private LogUtils() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
