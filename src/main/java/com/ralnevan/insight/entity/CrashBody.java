package com.ralnevan.insight.entity;

/**
 * A report of one crash: what was thrown, on which thread and when.
 */
public class CrashBody extends CrashEntity {
    public final Throwable throwable;
    public final Thread thread;
    public final long crashTime;

    public CrashBody(Throwable throwable, Thread thread, long crashTime) {
        this.throwable = throwable;
        this.thread = thread;
        this.crashTime = crashTime;
    }
}
