package com.ralnevan.insight.nativecrash;

/**
 * The native crash collector's library; the app may not ship it, then native crashes go
 * unrecorded.
 */
public final class NativeImpl {

    static final String LIBRARY = "apminsight";

    private static volatile boolean loaded;

    private NativeImpl() {
    }

    public static synchronized boolean init() {
        if (!loaded) {
            try {
                System.loadLibrary(LIBRARY);
                loaded = true;
            } catch (Throwable ignore) {
            }
        }
        return loaded;
    }

    static boolean isLoaded() {
        return loaded;
    }
}
