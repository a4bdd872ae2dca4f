package com.ralnevan.insight;

import com.ralnevan.insight.util.Logger;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Takes the errors the monitor catches in its own work, logs them and counts them.
 */
public final class ThreadHandler {

    private static final ThreadHandler INSTANCE = new ThreadHandler();

    private final AtomicInteger errorCount = new AtomicInteger();

    private ThreadHandler() {
    }

    public static ThreadHandler getInstance() {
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
