/*
 * Base class for self-rescheduling tasks on a Handler. postInitial queues the first run after the
 * initial delay. Repeats happen only when a subclass's run calls postAfter, usually with
 * getPeriodMs.
 */
package com.ralnevan.insight.scheduler;

import android.os.Handler;

public abstract class RepeatingTask implements Runnable {

    private final long delayMs;
    private final long periodMs;
    private Handler handler;

    RepeatingTask(Handler handler, long delayMs, long periodMs) {
        this.handler = handler;
        this.delayMs = delayMs;
        this.periodMs = periodMs;
    }

    void postAfter(long after) {
        // A delay of zero or less posts the task to run as soon as possible.
        if (after > 0) {
            handler.postDelayed(this, after);
        } else {
            handler.post(this);
        }
    }

    long getDelayMs() {
        return delayMs;
    }

    void postInitial() {
        if (getDelayMs() > 0) {
            handler.postDelayed(this, getDelayMs());
        } else {
            handler.post(this);
        }
    }

    long getPeriodMs() {
        return periodMs;
    }

}
