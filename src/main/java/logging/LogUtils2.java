/*
 * info logs under the fixed tag gamapp. e uses the caller's tag and passes the throwable to
 * Logcat.
 */
package logging;

import android.util.Log;

/**
 * The app's log.
 */
public final class LogUtils2 {
    private static final String TAG = "gamapp";

    private LogUtils2() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void e(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }
}
