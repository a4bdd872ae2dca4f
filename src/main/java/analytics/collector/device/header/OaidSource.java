package analytics.collector.device.header;

import android.content.Context;
import android.content.SharedPreferences;

import ca.da.ca.AppInfo2;

/**
 * The sender's settings and their preferences: how often packs go out, the share of packs dropped
 * (dropRate, out of 10000) and the most packs per window while dropping is on.
 */
public class OaidSource {

    static final long DEFAULT_WINDOW_MILLIS = 60 * 1000L;
    static final int DEFAULT_MAX_PER_WINDOW = 100;

    public final SharedPreferences preferences;
    public final AppInfo2 config;

    /**
     * Sends packs that hold no launch as well.
     */
    public volatile boolean forceSend;
    public volatile int dropRate;
    public volatile int maxPerWindow;
    public volatile long windowStartMillis;
    public volatile int windowCount;
    private volatile long windowMillis;

    public OaidSource(Context context, AppInfo2 config) {
        this.config = config;
        this.preferences = context.getSharedPreferences("applog_stats_" + config.getAppId(), Context.MODE_PRIVATE);
        dropRate = preferences.getInt("drop_rate", 0);
        maxPerWindow = preferences.getInt("max_per_window", DEFAULT_MAX_PER_WINDOW);
        windowMillis = preferences.getLong("batch_interval", DEFAULT_WINDOW_MILLIS);
    }

    public long getWindowMillis() {
        return windowMillis;
    }

    /**
     * Keeps the limits the server gives until it gives others.
     */
    public void setLimits(int dropRate, int maxPerWindow, long windowMillis) {
        this.dropRate = dropRate;
        this.maxPerWindow = maxPerWindow;
        this.windowMillis = windowMillis;
        preferences.edit().putInt("drop_rate", dropRate).putInt("max_per_window", maxPerWindow)
                .putLong("batch_interval", windowMillis).apply();
    }
}
