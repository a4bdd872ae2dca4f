package com.zaltadex.lib.xutil.core;

import com.hz.lib.xutil.system.BackgroundExecutor;

import java.util.concurrent.Executor;

/**
 * The executor background work of this library runs on (BackgroundExecutor's).
 */
public final class TaskExecutor {
    private TaskExecutor() {
    }

    public static Executor getExecutor() {
        return BackgroundExecutor.getExecutor();
    }
}
