package com.zaltadex.lib.xutil.common.log;

import sj.mblog.LogHelper;

/**
 * Logging of the utility library, through LogHelper.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String message) {
        LogHelper.logDebug(message);
    }

    public static void print(String message) {
        LogHelper.logMessage(message);
    }
}
