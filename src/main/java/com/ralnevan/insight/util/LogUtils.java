/*
 * Logs a throwable and its stack trace at error level, under the tag Logger defines.
 */
package com.ralnevan.insight.util;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void logError(Throwable throwable) {
        Log.e(Logger.TAG, "error", throwable);
    }
}
