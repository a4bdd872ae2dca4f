package ca.da.ca.util;

import android.util.Log;

/**
 * Log of the event sender's failures and steps.
 */
public final class ErrorReporter {

    private static final String TAG = "AppLog";

    private ErrorReporter() {
    }

    public static void report(Throwable throwable) {
        Log.w(TAG, "error", throwable);
    }

    public static void log(String message, Throwable throwable) {
        Log.d(TAG, message, throwable);
    }
}
