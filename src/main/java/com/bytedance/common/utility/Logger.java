/*
 * A static gate in front of android.util.Log: each call prints only when the shared level is at or
 * below the call's own priority. With the default WARN level, d and log are dropped while both e
 * forms and error print; setLogLevel(Log.DEBUG) lets all of them through.
 */
package com.bytedance.common.utility;

import android.util.Log;

/**
 * Log of the utility classes: messages at or above the level set go to android.util.Log.
 */
public final class Logger {

    private static final String TAG = "Logger";

    private static int level = Log.WARN;

    private Logger() {
    }

    public static void setLogLevel(int logLevel) {
        level = logLevel;
    }

    public static boolean debug() {
        return level <= Log.DEBUG;
    }

    public static void d(String tag, String msg) {
        if (level <= Log.DEBUG && msg != null) {
            Log.d(tag, msg);
        }
    }

    public static void log(String tag, String msg) {
        if (level <= Log.INFO && msg != null) {
            Log.i(tag, msg);
        }
    }

    public static void e(String msg) {
        if (level <= Log.ERROR && msg != null) {
            Log.e(TAG, msg);
        }
    }

    public static void e(Throwable throwable) {
        if (level <= Log.ERROR && throwable != null) {
            // String.valueOf turns a null message into the text null.
            Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
        }
    }

    public static void error(String tag, String msg, Throwable throwable) {
        if (level <= Log.ERROR) {
            Log.e(tag, msg, throwable);
        }
    }
}
