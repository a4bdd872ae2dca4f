/*
 * Checks on each run whether the named event should still be verified, and after more than three
 * failed checks in a row turns verification off for that event through AppLog.
 */
package ca.da.ca.sender;

import ca.da.ca.network.UriQueryKeys;

import com.ralnevan.applog.AppLog;

public class RangersEventVerifier extends PeriodicWorker {
    public final ClientContext config;
    public final AppLog appLog;
    public final String eventName;
    public int failCount = 0;

    public RangersEventVerifier(ClientContext config, String eventName) {
        super(config);
        this.config = config;
        this.appLog = AppLog.getInstance(config.appInfo.getAppId());
        this.eventName = eventName;
    }

    @Override
    public boolean send() {
        // A passing check resets the streak, so only consecutive failures count. The fourth
        // failure in a row disables verification, and each later failure calls the disable again.
        if (UriQueryKeys.shouldVerify(config, null, this.eventName)) {
            failCount = 0;
        } else {
            failCount++;
        }
        if (failCount > 3) {
            appLog.setRangersEventVerifyEnable(false, eventName);
        }
        return true;
    }

    @Override
    public long[] getIntervalsMillis() {
        return new long[]{1000};
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public long getIntervalMillis() {
        return 1000;
    }

    @Override
    public String getName() {
        return "RangersEventVerify";
    }
}
