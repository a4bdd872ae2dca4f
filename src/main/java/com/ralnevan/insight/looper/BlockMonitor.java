package com.ralnevan.insight.looper;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import com.ralnevan.insight.CrashType;

/**
 * Watches the main looper for a message that runs too long: on each heartbeat of its block
 * detector it checks the message in dispatch, and reports a block (with the main thread's stack)
 * once a message has run BLOCK_THRESHOLD_MILLIS while the app is in the foreground.
 */
public class BlockMonitor extends PrintEventListener {

    static final long BLOCK_THRESHOLD_MILLIS = 2500L;

    private final Context context;
    private volatile boolean started;
    private volatile boolean foreground = true;
    private volatile long messageStartUptime;
    private volatile String currentMessage;
    private volatile boolean blockReported;
    private BlockDetector detector;
    private boolean listening;

    BlockMonitor(Context context) {
        this.context = context;
    }

    @Override
    public boolean isEnabled() {
        return started;
    }

    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        if (!listening) {
            listening = true;
            LooperMonitor.addListener(this);
        }
        LooperMonitor.install();
        detector = new BlockDetector(this);
    }

    public synchronized void stop() {
        started = false;
        if (detector != null) {
            detector.stop();
            detector = null;
        }
    }

    public void reset() {
        messageStartUptime = 0;
        currentMessage = null;
        blockReported = false;
    }

    public void onResume() {
        foreground = true;
    }

    public void onPause() {
        foreground = false;
    }

    @Override
    public void onPrintStart(String node) {
        super.onPrintStart(node);
        currentMessage = node;
        blockReported = false;
        messageStartUptime = SystemClock.uptimeMillis();
    }

    @Override
    public void onPrintEnd(String node) {
        super.onPrintEnd(node);
        messageStartUptime = 0;
    }

    /**
     * A heartbeat from the block detector.
     */
    void onTick() {
        long start = messageStartUptime;
        if (!started || !foreground || blockReported || start == 0
                || SystemClock.uptimeMillis() - start < BLOCK_THRESHOLD_MILLIS) {
            return;
        }
        blockReported = true;
        com.ralnevan.insight.runtime.CrashMonitor monitor = com.ralnevan.insight.runtime.CrashMonitor.getInstance();
        if (monitor != null) {
            Thread main = Looper.getMainLooper().getThread();
            Throwable block = new Throwable("main thread blocked in " + currentMessage);
            block.setStackTrace(main.getStackTrace());
            monitor.record(CrashType.BLOCK, main, block);
        }
    }
}
