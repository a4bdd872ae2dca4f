package com.zaltadex.lib.xutil.wifi;

import com.hz.lib.xutil.system.BackgroundExecutor;

import java.util.concurrent.Executor;

/**
 * The executor the Wi-Fi connector runs its checks on (BackgroundExecutor's).
 */
public final class TaskExecutor {
    private TaskExecutor() {
    }

    public static Executor getExecutor() {
        return BackgroundExecutor.getExecutor();
    }
}
