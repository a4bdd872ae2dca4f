/*
 * Wraps a single lazily started handler thread, and every task posted here runs on it one at a
 * time.
 */
package com.ralnevan.insight.runtime;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The monitor's worker thread: heartbeats and periodic reports run on it.
 */
public final class ThreadPoolManager {

    private static volatile ThreadPoolManager instance;

    private final Handler handler;

    private ThreadPoolManager() {
        HandlerThread thread = new HandlerThread("npth-worker");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    // Created once under the class lock; the volatile field lets later calls skip
                    // the lock.
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public Handler getHandler() {
        return handler;
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        // The delay is passed to the Handler as given, unlike TaskScheduler.submit, which clamps
        // it.
        handler.postDelayed(runnable, delayMillis);
    }

    public void schedule(Runnable task) {
        // Queued behind any task already due, with no delay.
        handler.post(task);
    }
}
