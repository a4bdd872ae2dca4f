package com.bytedance.bdtracker;

import com.ralnevan.applog.AppLog;
import com.volcengine.onekit.service.Analytics;

import org.json.JSONObject;

/**
 * The OneKit Analytics service: events go to the default AppLog.
 */
public class AnalyticsImpl implements Analytics {

    @Override
    public void onEvent(String event, JSONObject params) {
        AppLog appLog = AppLog.getInstance((android.content.Context) null);
        if (appLog != null) {
            appLog.onEventV3(event, params);
        }
    }
}
