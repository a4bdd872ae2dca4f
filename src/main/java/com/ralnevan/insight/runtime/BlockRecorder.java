package com.ralnevan.insight.runtime;

/**
 * The uptime of the block detector's latest heartbeat.
 */
public final class BlockRecorder {

    private static volatile long lastStart;

    private BlockRecorder() {
    }

    public static void recordStart(long uptimeMillis) {
        lastStart = uptimeMillis;
    }

    public static long getLastStart() {
        return lastStart;
    }
}
