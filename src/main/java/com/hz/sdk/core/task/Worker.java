package com.hz.sdk.core.task;

/**
 * A Runnable that carries its arguments: run() hands them to work, so a task posted to
 * TaskManager does not need to capture them.
 */
public abstract class Worker implements Runnable {
    private final Object[] args;

    public Worker(Object... args) {
        this.args = args == null ? new Object[0] : args;
    }

    public Object[] getArgs() {
        return args;
    }

    @Override
    public void run() {
        work(args);
    }

    public abstract void work(Object... args);
}
