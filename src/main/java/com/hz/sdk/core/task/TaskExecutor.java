/*
 * One shared instance passes each runnable to TaskManager's pool, so the pool can be handed to any
 * code that expects a plain Executor.
 */
package com.hz.sdk.core.task;

import java.util.concurrent.Executor;

/**
 * An Executor over TaskManager's shared thread pool.
 */
public final class TaskExecutor implements Executor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    @Override
    public void execute(Runnable runnable) {
        TaskManager.getInstance().runOnThreadPool(runnable);
    }
}
