package com.ralnevan.insight.looper;

import android.os.Looper;
import android.util.Printer;

/**
 * Sets the printer the main looper logs each dispatched message to.
 */
final class LooperHook {

    private static Looper mainLooper;

    private LooperHook() {
    }

    static void init() {
        mainLooper = Looper.getMainLooper();
    }

    static void setPrinter(Printer printer) {
        if (mainLooper != null) {
            mainLooper.setMessageLogging(printer);
        }
    }
}
