package com.hz.sdk.core.task;

/**
 * Another name for TaskManager: ThreadHelper.getInstance() and ThreadHelper.TaskManager.getInstance()
 * both give the shared TaskManager.
 */
public final class ThreadHelper {
    private ThreadHelper() {
    }

    public static com.hz.sdk.core.task.TaskManager getInstance() {
        return com.hz.sdk.core.task.TaskManager.getInstance();
    }

    public static final class TaskManager {
        private TaskManager() {
        }

        public static com.hz.sdk.core.task.TaskManager getInstance() {
            return com.hz.sdk.core.task.TaskManager.getInstance();
        }
    }
}
