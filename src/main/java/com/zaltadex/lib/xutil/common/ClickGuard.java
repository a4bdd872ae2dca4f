package com.zaltadex.lib.xutil.common;

import android.view.View;

/**
 * Guards views against double clicks.
 */
public final class ClickGuard {
    public static final long MIN_CLICK_INTERVAL_MILLIS = 500;

    private static int lastViewId = View.NO_ID;
    private static long lastClickTime;

    private ClickGuard() {
    }

    /** Whether this click on the view follows the previous click on it within MIN_CLICK_INTERVAL_MILLIS. */
    public static synchronized boolean isFastClick(View view) {
        long now = System.currentTimeMillis();
        int id = view == null ? View.NO_ID : view.getId();
        boolean fast = id == lastViewId && now - lastClickTime < MIN_CLICK_INTERVAL_MILLIS;
        lastViewId = id;
        lastClickTime = now;
        return fast;
    }
}
