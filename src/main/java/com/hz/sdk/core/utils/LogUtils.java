package com.hz.sdk.core.utils;

/**
 * Another name for DebugLogger: LogUtils.logDebugThrowable and the rest are DebugLogger's.
 */
public final class LogUtils extends DebugLogger {
    private LogUtils() {
    }
}
