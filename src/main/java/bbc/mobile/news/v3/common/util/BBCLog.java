/*
 * Static logging front that passes each call unchanged to android.util.Log at the matching level,
 * with the caller's tag.
 */
package bbc.mobile.news.v3.common.util;

import android.util.Log;

/**
 * The app's logging calls, passed to {@link Log}.
 */
public final class BBCLog {

    /**
     * The private constructor stops the class being instantiated from outside, because it holds
     * only static methods.
     */
    private BBCLog() {
    }

    public static void v(String tag, String message) {
        Log.v(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * Log.e adds the throwable's stack trace after the message.
     */
    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
