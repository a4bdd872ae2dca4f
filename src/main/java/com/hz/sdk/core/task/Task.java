package com.hz.sdk.core.task;

/**
 * A Worker whose step is called run(args).
 */
public abstract class Task extends Worker {

    public Task(Object... args) {
        super(args);
    }

    @Override
    public void work(Object... args) {
        run(args);
    }

    public abstract void run(Object... args);
}
