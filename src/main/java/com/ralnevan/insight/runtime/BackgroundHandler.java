/*
 * Starts one named handler thread on the first getInstance call and hands out a Handler bound to
 * its looper, so posted callbacks run one at a time off the caller's thread.
 */
package com.ralnevan.insight.runtime;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A thread for broadcasts and other callbacks the monitor receives.
 */
public final class BackgroundHandler {

    private static volatile BackgroundHandler instance;

    private final Handler handler;

    private BackgroundHandler() {
        HandlerThread thread = new HandlerThread("npth-background");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static BackgroundHandler getInstance() {
        if (instance == null) {
            synchronized (BackgroundHandler.class) {
                // The second check, made under the lock, stops two threads from each creating and
                // starting a thread.
                if (instance == null) {
                    instance = new BackgroundHandler();
                }
            }
        }
        return instance;
    }

    public Handler getHandler() {
        return handler;
    }
}
