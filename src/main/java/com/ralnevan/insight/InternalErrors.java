package com.ralnevan.insight;

import com.ralnevan.insight.util.Logger;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Takes the errors the monitor catches in its own work, logs them and counts them.
 */
public final class InternalErrors {

    private static final InternalErrors INSTANCE = new InternalErrors();

    private final AtomicInteger errorCount = new AtomicInteger();

    private InternalErrors() {
    }

    public static InternalErrors getInstance() {
        return INSTANCE;
    }

    public void reportError(String tag, Throwable throwable) {
        errorCount.incrementAndGet();
        Logger.w("[" + tag + "] " + throwable);
    }

    public int getErrorCount() {
        return errorCount.get();
    }
}
