/*
 * Runs a heartbeat on the thread pool that proves the pool is still running tasks. The first check
 * runs 5 s after construction; each check then calls the monitor's onTick, stores the uptime of
 * that tick and reposts itself every 500 ms until stop is called. isResponsive compares the
 * current uptime with the last tick.
 */
package com.ralnevan.insight.looper;

import android.os.SystemClock;

import com.ralnevan.insight.runtime.BlockRecorder;
import com.ralnevan.insight.runtime.ThreadPoolManager;

/**
 * 周期性记录心跳时间，用于判断是否仍有响应
 */
public class BlockDetector {

    private boolean stopped = false;
    /**
     * Static, so the last tick from any instance counts; while it is still 0, isResponsive holds
     * only during the first 15 s of uptime.
     */
    private static long lastTickUptime = 0L;
    private final BlockMonitor listener;
    private final Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {

            // Returning without reposting ends the 500 ms chain, so stop takes effect within one
            // period.
            if (stopped) {
                return;
            }

            listener.onTick();
            lastTickUptime = SystemClock.uptimeMillis();

            MonitorSwitch.isEnabled();
            ThreadPoolManager.getInstance().postDelayed(checkRunnable, 500L);

            BlockRecorder.recordStart(lastTickUptime);
        }
    };

    /**
     * Package-private: the first check is queued here, 5 s after construction.
     */
    BlockDetector(BlockMonitor l) {
        listener = l;
        ThreadPoolManager.getInstance().postDelayed(checkRunnable, 5000L);
    }

    public static boolean isResponsive() {
        // For example, at uptime 20000 ms with the last tick at 6000 ms, the gap is 14000 ms,
        // which is at most 15000, so this returns true.
        return SystemClock.uptimeMillis() - lastTickUptime <= 15 * 1000L;
    }

    public void stop() {
        stopped = true;
    }

    /**
     * Does nothing once stopped, because the flag is never cleared.
     */
    public void scheduleCheck() {
        if (stopped) {
            return;
        }
        ThreadPoolManager.getInstance().postDelayed(checkRunnable, 5000L);
    }

}
