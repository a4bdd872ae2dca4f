/*
 * Info and warning logging under one fixed tag. The tag is package-private so that LogUtils can
 * share it.
 */
package com.ralnevan.insight.util;

import android.util.Log;

/**
 * The monitor's log.
 */
public final class Logger {

    static final String TAG = "apminsight";

    private Logger() {
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }
}
