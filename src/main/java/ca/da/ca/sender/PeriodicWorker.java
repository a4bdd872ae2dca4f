package ca.da.ca.sender;

import android.os.Handler;

import ca.da.ca.util.ErrorReporter;

/**
 * A periodic worker on the sender's thread: each round calls send(); after a finished round it
 * waits getIntervalMillis(), after a failed one the next of getIntervalsMillis() (the last one
 * repeats).
 */
public abstract class PeriodicWorker implements Runnable {

    protected final ClientContext context;
    private Handler handler;
    private volatile boolean stopped;
    private int failCount;

    public PeriodicWorker(ClientContext context) {
        this.context = context;
    }

    /**
     * One round; true when it finished, false when it should be retried.
     */
    public abstract boolean send();

    public abstract long[] getIntervalsMillis();

    public abstract long getIntervalMillis();

    public abstract boolean isEnabled();

    /**
     * Whether a failed round is tried again; without, the worker stops.
     */
    public boolean isRetryable() {
        return true;
    }

    public abstract String getName();

    public void start(Handler handler) {
        this.handler = handler;
        stopped = false;
        handler.post(this);
    }

    public void stop() {
        stopped = true;
        if (handler != null) {
            handler.removeCallbacks(this);
        }
    }

    @Override
    public void run() {
        if (stopped) {
            return;
        }
        long delay = runRound();
        if (delay >= 0 && !stopped) {
            handler.postDelayed(this, delay);
        }
    }

    /**
     * Runs one round and gives the wait before the next, or -1 to stop.
     */
    long runRound() {
        if (!isEnabled()) {
            return getIntervalMillis();
        }
        boolean finished;
        try {
            finished = send();
        } catch (Throwable e) {
            ErrorReporter.report(e);
            finished = false;
        }
        if (finished) {
            failCount = 0;
            return getIntervalMillis();
        }
        if (!isRetryable()) {
            return -1;
        }
        long[] intervals = getIntervalsMillis();
        return intervals[Math.min(failCount++, intervals.length - 1)];
    }
}
