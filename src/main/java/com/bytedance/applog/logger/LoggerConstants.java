package com.bytedance.applog.logger;

/**
 * Constants used throughout the logging system
 */
public final class LoggerConstants {
    /**
     * safeToString returns this for null arguments, so a null prints as nothing.
     */
    public static final String EMPTY = "";
    /**
     * LEGACY_LOG_PACKAGE holds the same value, so the two names compare equal.
     */
    public static final String LOG_PACKAGE = "com.bytedance.applog.log";
    /**
     * Build version information
     */
    public static final int VERSION_CODE = 1000590;

    /**
     * @deprecated Use {@link #LOG_PACKAGE} instead
     */
    @Deprecated
    public static final String LEGACY_LOG_PACKAGE = "com.bytedance.applog.log";

    public static final String VERSION_NAME = "1.0.5";
    public static final boolean DEBUG_ENABLED = false;
    public static final String BUILD_TYPE = "release";
}
