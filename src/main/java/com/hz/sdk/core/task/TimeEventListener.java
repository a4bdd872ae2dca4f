package com.hz.sdk.core.task;

/**
 * A Worker whose callers override the step under one of three names: work, execute or onEvent.
 * work passes the arguments on to execute, execute to onEvent.
 */
public class TimeEventListener extends Worker {

    public TimeEventListener(Object... args) {
        super(args);
    }

    @Override
    public void work(Object... args) {
        execute(args);
    }

    public void execute(Object... args) {
        onEvent(args);
    }

    public void onEvent(Object... args) {
    }
}
