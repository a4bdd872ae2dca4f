package com.ralnevan.insight.looper;

import androidx.annotation.CallSuper;

/**
 * Listener notified when the looper starts and finishes dispatching a message.
 */
public abstract class PrintEventListener {
    /**
     * Static and shared by all listeners; set before each dispatched line, so they hold the latest
     * line's times.
     */
    public static long lineCpuTimeMs;
    public static long lineTimeMs;
    public volatile boolean printing = false;

    /**
     * Disabled by default; subclasses override this to receive events.
     */
    public boolean isEnabled() {
        return false;
    }

    @CallSuper
    public void onPrintEnd(String node) {
        printing = false;
    }

    @CallSuper
    public void onPrintStart(String node) {
        printing = true;
    }
}
