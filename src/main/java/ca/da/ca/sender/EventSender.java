/*
 * Runs one round of sending stored event records and adapts how often rounds and sends happen.
 * send() first may log a play-session event, then stops early if the network type is 0 or no
 * device info can be built, and merges records parsed against that device info with records loaded
 * from the store. A DowngradeGuard limits rounds per period by its current level. Each record then
 * passes a per-window count limit and a random drop rate kept on the OaidSource, and the results
 * raise or lower that level. Records are sorted into failedEvents and sentEventList, which
 * updateEvents receives at the end.
 */
package ca.da.ca.sender;

import android.os.Bundle;

import ca.da.ca.util.DeviceUtils;
import ca.da.ca.util.ErrorReporter;
import analytics.collector.device.header.JsonUtils;
import analytics.collector.device.header.OaidSource;
import ca.da.ca.JsonCallback;
import ca.da.ca.store.EventRecord;
import ca.da.ca.store.EventStore;
import ca.da.ca.ga.DowngradeGuard;
import ca.da.ca.network.UrlParams;
import ca.da.ca.network.UriQueryKeys;

import app.util.PrefsStringUtils;

import com.ralnevan.applog.AppLog;
import com.bytedance.apm.common.utility.NetworkUtils;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONObject;

public class EventSender extends PeriodicWorker {

    /**
     * A single 10 s entry returned by getIntervalsMillis.
     */
    public static final long[] intervalsMillis = {10 * 1000L};
    /**
     * Keeps level, period and success counters across rounds; send() reads and changes its fields
     * directly and persists level changes to its preferences.
     */
    public DowngradeGuard downgradeController;

    public EventSender(ClientContext context) {
        super(context);
        downgradeController = new DowngradeGuard("sender_", context.oaidSource);
    }

    @Override
    public long[] getIntervalsMillis() {
        return intervalsMillis;
    }

    @Override
    public boolean send() {
        long now = System.currentTimeMillis();
        if (context.sampleConfig != null) {
            // A session bundle, when present, is logged and flushed at once, before any network
            // check.
            Bundle bundle = context.sampleConfig.getSessionBundle(now, 50000L);
            if (null != bundle) {
                AppLog.getInstance(context.jsonUtils.getAppContext()).onEventV3("play_session", bundle);
                AppLog.getInstance(context.jsonUtils.getAppContext()).flush();
            }
        }
        EventStore eventStore = context.getEventStore();
        JsonUtils jsonUtils = context.jsonUtils;
        // Network type 0 ends the round with false before any record is read or changed.
        if (0 == jsonUtils.getNetworkType()) {
            return false;
        }
        if (context.sampleConfig != null && context.sampleConfig.isReady()) {
            jsonUtils.putParam("access",
                    NetworkUtils.JjIUJVĆJjIUJVΖĆ(NetworkUtils.ZBSqmGĊZBSqmGȳĊ(jsonUtils.context)));
        }
        JSONObject deviceInfo = DeviceUtils.getDeviceInfo(jsonUtils.getHeader());
        if (null == deviceInfo) {
            // Without device info no records can be parsed, so the round fails.
            ErrorReporter.report(null);
            return false;
        }
        JsonCallback customCallback = AppLog.getHeaderCustomCallback();
        if (null != customCallback) {
            // The custom callback sees the same deviceInfo object that parseEvents then uses.
            customCallback.onJson(deviceInfo);
        }
        ArrayList<EventRecord> oldEvents = eventStore.parseEvents(deviceInfo);
        EventStore eventStore2 = context.getEventStore();
        ArrayList<EventRecord> failedEvents = new ArrayList<>();
        ArrayList<EventRecord> sentEventList = new ArrayList<>();
        // limit the number of send rounds per period of the current downgrade level
        boolean ok;
        // When the guard is inactive every round may send. Example at a level with limits {60000,
        // x, 3}: the first round in a period sets the count to 1; later rounds in the next 60 s
        // raise it to 2 and 3, and a fourth is refused.
        if (downgradeController.isActive()) {
            long current = System.currentTimeMillis();
            long elapsed = current - downgradeController.periodStartMillis;
            long[][] limits = DowngradeGuard.levelLimits;
            int level = downgradeController.levelIndex;
            if (elapsed >= limits[level][0]) {
                downgradeController.periodCount = 1;
                downgradeController.periodStartMillis = current;
                ok = true;
            } else {
                int count = downgradeController.periodCount;
                if (count >= limits[level][2]) {
                    ok = false;
                } else {
                    downgradeController.periodCount = count + 1;
                    ok = true;
                }
            }
        } else {
            ok = true;
        }
        if (!ok) {
            // A refused round sends nothing; every parsed record goes to sentEventList and the
            // loaded store records are left untouched.
            sentEventList.addAll(oldEvents);
            eventStore2.updateEvents(failedEvents, sentEventList, oldEvents);
            return true;
        } else {
            OaidSource oaidSource = context.oaidSource;
            JsonUtils jsonUtils2 = context.jsonUtils;
            ArrayList<EventRecord> eventList = new ArrayList<>();
            if (!oldEvents.isEmpty()) {
                eventList.addAll(oldEvents);
            }
            ArrayList<EventRecord> eventRecordList = eventStore2.loadEvents();
            if (!eventRecordList.isEmpty()) {
                eventList.addAll(eventRecordList);
            }
            int size = eventList.size();
            // With no parsed and no stored records nothing is written back.
            if (size <= 0) {
                return true;
            }
            String[] buildUrls = UrlParams.buildUrls(context, jsonUtils2.getHeader(), false);
            boolean z = oaidSource.forceSend;
            for (EventRecord eventRecord : eventList) {
                // Records without bytes are put in failedEvents without sending.
                if (eventRecord.data == null || eventRecord.data.length <= 0) {
                    failedEvents.add(eventRecord);
                    continue;
                }
                // per-window count limit and random drop rate out of 10000
                boolean skip;
                rateLimit: {
                    // The window count only runs when dropRate is positive. On expiry the window
                    // start moves forward by whole windows: start 1000, length 60000, now 150000
                    // gives 149000/60000 = 2, so the new start is 121000 and the count restarts at
                    // 1.
                    if (oaidSource.dropRate > 0) {
                        long windowMillis = oaidSource.getWindowMillis();
                        long current = System.currentTimeMillis();
                        long windowStart = oaidSource.windowStartMillis;
                        if (current < windowStart + windowMillis) {
                            int count = oaidSource.windowCount;
                            if (count >= oaidSource.maxPerWindow) {
                                skip = true;
                                break rateLimit;
                            }
                            count++;
                            oaidSource.windowCount = count;
                        } else {
                            oaidSource.windowStartMillis = (current - windowStart) / windowMillis
                                    * windowMillis + windowStart;
                            oaidSource.windowCount = 1;
                        }
                    }
                    int rate = oaidSource.dropRate;
                    // A rate of 0 or less never drops, 10000 or more always drops, and a rate r in
                    // between drops when nextInt(10000) < r, a chance of r/10000.
                    if (rate < 10000 && (rate <= 0 || rate >= 10000
                            || new Random().nextInt(10000) >= oaidSource.dropRate)) {
                        skip = false;
                    } else {
                        skip = true;
                    }
                }
                if (skip) {
                    // Skipped records are only kept in sentEventList when they came from
                    // parseEvents; skipped stored records stay unchanged.
                    if (oldEvents.contains(eventRecord)) {
                        sentEventList.add(eventRecord);
                    }
                    continue;
                }
                int statusCode;
                // Without a launch pack and without forceSend the record is not posted and is
                // treated as status 200.
                if (!eventRecord.hasLaunchPack() && !z) {
                    ErrorReporter.log("no launch pack.", null);
                    statusCode = 200;
                } else {
                    statusCode = UriQueryKeys.sendBytes(buildUrls, eventRecord.data, oaidSource);
                }
                if (UriQueryKeys.isSuccess(statusCode)) {
                    // raise the downgrade level and stop this round
                    if (downgradeController.isActive()) {
                        // At the top level only the success count resets; below it the level
                        // rises, counters restart and the new index and time are saved.
                        if (downgradeController.levelIndex < DowngradeGuard.levelLimits.length - 1) {
                            long current = System.currentTimeMillis();
                            downgradeController.levelIndex++;
                            downgradeController.periodCount = 1;
                            downgradeController.successCount = 0;
                            downgradeController.periodStartMillis = current;
                            downgradeController.levelChangedMillis = current;
                            downgradeController.prefsStore.preferences.edit()
                                    .putLong(PrefsStringUtils.join(new StringBuilder(),
                                            downgradeController.keyPrefix, "downgrade_time"), current)
                                    .putInt(PrefsStringUtils.join(new StringBuilder(),
                                            downgradeController.keyPrefix, "downgrade_index"),
                                            downgradeController.levelIndex)
                                    .apply();
                        } else {
                            downgradeController.successCount = 0;
                        }
                    }
                    if (oldEvents.contains(eventRecord)) {
                        eventRecord.status = statusCode;
                        sentEventList.add(eventRecord);
                    }
                    // This ends the loop, so later records in eventList are left for another
                    // round.
                    break;
                }
                // Any other status is stored on the record and the record goes to sentEventList.
                if (statusCode != 200) {
                    eventRecord.status = statusCode;
                    sentEventList.add(eventRecord);
                    continue;
                }
                // count successes and lower the downgrade level when enough of them came in time
                if (downgradeController.isActive()) {
                    long current = System.currentTimeMillis();
                    int successes = downgradeController.successCount;
                    long[][] limits = DowngradeGuard.levelLimits;
                    int level = downgradeController.levelIndex;
                    // Successes within 30 min of the last level change count up to
                    // limits[level][1]; once that count is reached or 30 min have passed, the next
                    // status 200 lowers a level above 0 and restarts counting at 1.
                    if (successes < limits[level][1]
                            && current - downgradeController.levelChangedMillis <= 1800000L) {
                        successes++;
                        downgradeController.successCount = successes;
                    } else if (level > 0) {
                        long changedAt = System.currentTimeMillis();
                        downgradeController.levelIndex--;
                        downgradeController.periodCount = 1;
                        downgradeController.successCount = 1;
                        downgradeController.periodStartMillis = changedAt;
                        downgradeController.levelChangedMillis = changedAt;
                        downgradeController.prefsStore.preferences.edit()
                                .putLong(PrefsStringUtils.join(new StringBuilder(),
                                        downgradeController.keyPrefix, "downgrade_time"), changedAt)
                                .putInt(PrefsStringUtils.join(new StringBuilder(),
                                        downgradeController.keyPrefix, "downgrade_index"),
                                        downgradeController.levelIndex)
                                .apply();
                    }
                }
                // Records that reached status 200 end up in failedEvents.
                failedEvents.add(eventRecord);
            }

            context.hasSent = sentEventList.size() > 0;
            // The store is only updated when at least one record was sorted into either list.
            if ((failedEvents.size() > 0 || sentEventList.size() > 0)) {
                eventStore2.updateEvents(failedEvents, sentEventList, oldEvents);
            }
            ErrorReporter.log("sender " + failedEvents.size() + " " + size, null);
            return true;
        }
    }

    @Override
    public long getIntervalMillis() {
        // Uses the same window length as the per-window send limit.
        return context.oaidSource.getWindowMillis();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isRetryable() {
        return true;
    }

    @Override
    public String getName() {
        return "sender";
    }

}
