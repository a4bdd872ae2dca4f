package ca.da.ca.ga;

import analytics.collector.device.header.OaidSource;

public class DowngradeGuard {
    /**
     * Rows are picked by downgradeIndex. The first column is a window in milliseconds, for example
     * 4 * 60 * 1000 = 240000.
     */
    public static final long[][] downgradeTable = new long[][]
            {
                    {2 * 60 * 1000, 0, 12},
                    {2 * 60 * 1000, 5, 1},
                    {4 * 60 * 1000, 5, 1},
                    {8 * 60 * 1000, 4, 1},
                    {16 * 60 * 1000, 2, 1}
            };

    public String name;
    public OaidSource prefs;
    public long windowMillis;
    public long lastDowngradeTime;
    public int downgradeLevel;
    public int retryCount;
    public int downgradeIndex;

    public DowngradeGuard(String name, OaidSource prefs) {
        this.prefs = prefs;
        this.name = name;
        downgradeIndex = 0;
        long lastDowngradeTime = this.prefs.preferences.getLong(name + "downgrade_time", 0);
        // a stored downgrade index is only restored within three hours
        if (System.currentTimeMillis() - lastDowngradeTime < 3 * 60 * 60 * 1000) {
            downgradeIndex = this.prefs.preferences.getInt(name + "downgrade_index", 0);
        } else {
            // An old or missing time clears both keys, so downgradeIndex stays 0. Three hours is
            // 10800000 ms.
            this.prefs.preferences.edit().remove(name + "downgrade_time").remove(name +
                    "downgrade_index").apply();
        }
    }

    public final boolean isCongestionControlEnabled() {
        return prefs.config.isCongestionControlEnable();
    }
}
