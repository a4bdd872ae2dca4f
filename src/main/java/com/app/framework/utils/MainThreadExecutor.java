/*
 * Forwards runnables to one Handler on the main looper, so they run on the UI thread; post is a
 * zero delay, and remove drops every pending post of that runnable.
 */
package com.app.framework.utils;

import android.os.Handler;
import android.os.Looper;

public class MainThreadExecutor {
    private static Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        postDelayed(runnable, 0);
    }

    public static void postDelayed(Runnable runnable, long time) {
        HANDLER.postDelayed(runnable, time);
    }

    public static void removeCallbacks(Runnable runnable) {
        HANDLER.removeCallbacks(runnable);
    }

    public static void remove(Runnable runnable) {
        removeCallbacks(runnable);
    }
}
