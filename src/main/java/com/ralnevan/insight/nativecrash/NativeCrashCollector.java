package com.ralnevan.insight.nativecrash;

/**
 * Which native crash collector runs: none until the native library is loaded.
 */
public final class NativeCrashCollector {

    public static final int TYPE_NONE = 0;
    public static final int TYPE_SIGNAL = 1;

    private NativeCrashCollector() {
    }

    public static int getCollectorType() {
        return NativeImpl.isLoaded() ? TYPE_SIGNAL : TYPE_NONE;
    }
}
