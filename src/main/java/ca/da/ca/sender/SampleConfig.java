package ca.da.ca.sender;

import android.os.Bundle;

/**
 * A play session the app reports while it lasts: from start on, the sender sends a "play_session"
 * event with the time played since the last one.
 */
public class SampleConfig {

    private volatile long startMillis;
    private volatile long lastReportMillis;

    public void start(long now) {
        startMillis = now;
        lastReportMillis = now;
    }

    public void stop() {
        startMillis = 0;
    }

    public boolean isReady() {
        return startMillis > 0;
    }

    /**
     * The next report ("duration" played and "session_start") once interval milliseconds have
     * passed since the last; null before that or outside a session.
     */
    public synchronized Bundle getSessionBundle(long now, long interval) {
        if (!isReady() || now - lastReportMillis < interval) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("duration", now - lastReportMillis);
        bundle.putLong("session_start", startMillis);
        lastReportMillis = now;
        return bundle;
    }
}
