/*
 * Runs a dedicated looper thread that calls each registered TimeEventListener every 30 seconds,
 * using the same self-rescheduling timer as AsyncEventManager but with its own thread, listener
 * set and interval field, and no way to post other work.
 */
package app.event.timer;

import java.util.concurrent.CopyOnWriteArraySet;

public class LogSendManager {

    private static long intervalMillis = 30 * 1000L;
    private volatile boolean enabled = true;
    private final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                for (TimeEventListener listener : listeners) {
                    try {
                        listener.onTimeEvent(System.currentTimeMillis());
                    } catch (RuntimeException e) {
                    }
                }

                // reschedule itself while the timer is enabled
                if (enabled) {
                    threadHandler.postDelayed(this, intervalMillis);
                }
            } catch (OutOfMemoryError ex) {
            }
        }
    };

    /**
     * Iterated as a snapshot, so listeners added during a round are first called in the next one;
     * equal listeners are stored once.
     */
    CopyOnWriteArraySet<TimeEventListener> listeners = new CopyOnWriteArraySet<TimeEventListener>();

    private static final class Holder {
        static final LogSendManager instance = new LogSendManager();
    }

    private ThreadHandler threadHandler = new ThreadHandler("LogSendManager-Thread");

    public static LogSendManager getInstance() {
        return Holder.instance;
    }

    public void registerListener(TimeEventListener listener) {
        if (null == listener) {
            return;
        }
        try {
            listeners.add(listener);
            if (enabled) {
                // Each registration cancels the pending round and schedules a fresh one
                // intervalMillis (30000 ms) from now.
                threadHandler.removeCallbacks(timerRunnable);
                threadHandler.postDelayed(timerRunnable, intervalMillis);
            }
        } catch (Throwable e) {
        }
    }

    private LogSendManager() {
        threadHandler.start();
    }
}
