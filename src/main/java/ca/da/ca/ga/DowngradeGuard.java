package ca.da.ca.ga;

import analytics.collector.device.header.OaidSource;

public class DowngradeGuard {
    /**
     * Rows are picked by levelIndex. The first column is a window in milliseconds, for example
     * 4 * 60 * 1000 = 240000.
     */
    public static final long[][] levelLimits = new long[][]
            {
                    {2 * 60 * 1000, 0, 12},
                    {2 * 60 * 1000, 5, 1},
                    {4 * 60 * 1000, 5, 1},
                    {8 * 60 * 1000, 4, 1},
                    {16 * 60 * 1000, 2, 1}
            };

    public String keyPrefix;
    public OaidSource prefsStore;
    public long periodStartMillis;
    public long levelChangedMillis;
    public int periodCount;
    public int successCount;
    public int levelIndex;

    public DowngradeGuard(String name, OaidSource prefs) {
        this.prefsStore = prefs;
        this.keyPrefix = name;
        levelIndex = 0;
        long lastDowngradeTime = this.prefsStore.preferences.getLong(name + "downgrade_time", 0);
        // a stored downgrade index is only restored within three hours
        if (System.currentTimeMillis() - lastDowngradeTime < 3 * 60 * 60 * 1000) {
            levelIndex = this.prefsStore.preferences.getInt(name + "downgrade_index", 0);
        } else {
            // An old or missing time clears both keys, so levelIndex stays 0. Three hours is
            // 10800000 ms.
            this.prefsStore.preferences.edit().remove(name + "downgrade_time").remove(name +
                    "downgrade_index").apply();
        }
    }

    public final boolean isActive() {
        return prefsStore.config.isCongestionControlEnable();
    }
}
