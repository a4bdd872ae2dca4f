package com.bytedance.bdtracker;

import com.bytedance.applog.logger.BaseLoggerAdapter;
import com.ralnevan.applog.AppLog;

/**
 * One app id's tracker: its logger and where its built events go (that app id's AppLog).
 */
public class TrackerContext {
    public final String appId;
    public final BaseLoggerAdapter logger = new BaseLoggerAdapter();

    public TrackerContext(String appId) {
        this.appId = appId;
        logger.setAppId(appId);
    }

    /**
     * Hands the event to the AppLog of the app id; dropped when there is none.
     */
    public void dispatchRecord(EventRecord record) {
        AppLog appLog = AppLog.getInstance(appId);
        if (appLog == null) {
            logger.warn("No AppLog for appId {}, event {} dropped", appId, record.eventName);
            return;
        }
        appLog.onEventV3(record.eventName, record.paramsJson());
    }
}
