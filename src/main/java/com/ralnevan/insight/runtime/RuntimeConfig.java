/*
 * A single shared instance holding a volatile looper switch, so a change made on one thread is
 * seen by the others.
 */
package com.ralnevan.insight.runtime;

/**
 * Switches the monitor reads while it runs.
 */
public final class RuntimeConfig {

    private static final RuntimeConfig INSTANCE = new RuntimeConfig();

    /**
     * False until it is set.
     */
    private volatile boolean looperEnabled;

    private RuntimeConfig() {
    }

    public static RuntimeConfig getInstance() {
        return INSTANCE;
    }

    public boolean isLooperEnabled() {
        return looperEnabled;
    }

    public void setLooperEnabled(boolean enabled) {
        looperEnabled = enabled;
    }
}
