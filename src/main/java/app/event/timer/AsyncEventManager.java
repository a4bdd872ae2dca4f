/*
 * Runs one background looper thread that calls each registered TimeEventListener every 30 seconds
 * and also runs runnables handed to post or postDelayed. The timer task reschedules itself after
 * each round, and every registration restarts its countdown.
 */
package app.event.timer;

import java.util.concurrent.CopyOnWriteArraySet;

public class AsyncEventManager {

    private static long intervalMillis = 30 * 1000L;
    private volatile boolean enabled = true;
    private final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                for (TimeEventListener listener : listeners) {
                    try {
                        // Each listener reads the clock itself; a RuntimeException from one is
                        // swallowed so later listeners in the same round still run.
                        listener.onTimeEvent(System.currentTimeMillis());
                    } catch (RuntimeException ex) {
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

    CopyOnWriteArraySet<TimeEventListener> listeners = new CopyOnWriteArraySet<TimeEventListener>();

    private static final class Holder {
        /**
         * Created once, on the first getInstance call.
         */
        static final AsyncEventManager instance = new AsyncEventManager();
    }

    private ThreadHandler threadHandler = new ThreadHandler("AsyncEventManager-Thread");

    public static AsyncEventManager getInstance() {
        return Holder.instance;
    }

    public void registerListener(TimeEventListener listener) {
        if (null == listener) {
            return;
        }
        try {
            listeners.add(listener);
            if (enabled) {
                // Removing first keeps a single pending timer and restarts its countdown:
                // registering at 0 s and again at 20 s gives the first round at 50 s.
                threadHandler.removeCallbacks(timerRunnable);
                threadHandler.postDelayed(timerRunnable, intervalMillis);
            }
        } catch (Throwable e) {
        }
    }

    public void post(Runnable runnable) {
        if (null == runnable) {
            return;
        }

        threadHandler.post(runnable);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        if (null == runnable) {
            return;
        }

        threadHandler.postDelayed(runnable, delayMillis);
    }

    private AsyncEventManager() {
        threadHandler.start();
    }
}
