package com.hz.lib.xutil;

import android.os.Handler;
import android.os.Looper;

import com.hz.sdk.core.AppContextHolder;

/**
 * The application context for the utility library: the one AppContextHolder holds, plus a way to
 * run work on the main thread.
 */
public class AppContext extends AppContextHolder {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    protected AppContext() {
    }

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }
}
