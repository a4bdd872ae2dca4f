package com.hz.lib.xutil.system;

import com.hz.sdk.core.task.TaskExecutor;

import java.util.concurrent.Executor;

/**
 * The executor background work of the utility library runs on: the SDK's shared pool.
 */
public final class BackgroundExecutor {
    private BackgroundExecutor() {
    }

    public static Executor getInstance() {
        return TaskExecutor.getInstance();
    }

    public static Executor getExecutor() {
        return TaskExecutor.getInstance();
    }
}
