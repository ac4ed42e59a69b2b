/*
 * debug writes under the caller's tag; error always uses TAG and adds the stack trace.
 */
package app.common;

import android.util.Log;

/**
 * Log output of the task helpers.
 */
public final class LogUtil {
    public static final String TAG = "weipeiyin";

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(Throwable e) {
        Log.e(TAG, e.getMessage(), e);
    }
}
