/*
 * Starts one named handler thread on first use. submit queues tasks on it, so they run one at a
 * time after their delay.
 */
package com.ralnevan.insight.runtime;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The thread uploads and scheduled tasks run on.
 */
public final class TaskScheduler {

    private static volatile TaskScheduler instance;

    private final Handler taskQueue;

    private TaskScheduler() {
        HandlerThread thread = new HandlerThread("npth-task");
        thread.start();
        taskQueue = new Handler(thread.getLooper());
    }

    public static TaskScheduler getInstance() {
        if (instance == null) {
            synchronized (TaskScheduler.class) {
                if (instance == null) {
                    instance = new TaskScheduler();
                }
            }
        }
        return instance;
    }

    public void submit(Runnable task, long delayMillis) {
        // Negative delays are clamped to 0: a delay of -100 runs the task as soon as the queue
        // reaches it.
        taskQueue.postDelayed(task, Math.max(0, delayMillis));
    }

    public Handler getTaskQueue() {
        return taskQueue;
    }
}
