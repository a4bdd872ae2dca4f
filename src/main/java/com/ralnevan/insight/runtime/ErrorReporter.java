/*
 * Keeps a count of rounds per type in a concurrent map, plus the flags of the latest round, and
 * logs each round as it is recorded.
 */
package com.ralnevan.insight.runtime;

import com.ralnevan.insight.util.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Counts the upload rounds of each type, with the feature flags they ran under.
 */
public final class ErrorReporter {

    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private final Map<String, Integer> rounds = new ConcurrentHashMap<>();
    private volatile int lastFlags;

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void record(int flags, String type) {
        // Overwritten on each call, so only the last round's flags remain.
        lastFlags = flags;
        Integer count = rounds.get(type);
        // The first round of a type stores 1.
        rounds.put(type, count == null ? 1 : count + 1);
        Logger.i("[ErrorReporter] " + type + " flags=" + flags);
    }

    public int getCount(String type) {
        Integer count = rounds.get(type);
        // A type that was never recorded reads as 0.
        return count == null ? 0 : count;
    }

    public int getLastFlags() {
        return lastFlags;
    }
}
