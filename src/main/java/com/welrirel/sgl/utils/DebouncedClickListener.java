package com.welrirel.sgl.utils;

import android.view.View;

/**
 * Click listener that drops a click coming within {@link #MIN_CLICK_DELAY_TIME} ms of the last one
 * it let through, so a double tap opens a screen or sends a request only once.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    public static final long MIN_CLICK_DELAY_TIME = 800L;

    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onDebouncedClick(v);
        }
    }

    protected abstract void onDebouncedClick(View v);
}
