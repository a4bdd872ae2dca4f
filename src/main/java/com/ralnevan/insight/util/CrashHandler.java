package com.ralnevan.insight.util;

import com.ralnevan.insight.InternalErrors;

/**
 * Handles a failure of the monitor's own work, so it never reaches the app.
 */
public final class CrashHandler {

    private CrashHandler() {
    }

    public static void handle(Throwable throwable) {
        InternalErrors.getInstance().reportError("NPTH_INTERNAL", throwable);
    }
}
