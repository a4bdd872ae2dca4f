package com.bytedance.bdtracker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One event built by EventBuilder: the app id, its name, whether it is a user-behaviour event,
 * its params as JSON text and its type.
 */
public class EventRecord {
    public final String appId;
    public final String eventName;
    public final boolean isBav;
    public final String params;
    public final int eventType;
    public String tag;

    public EventRecord(String appId, String eventName, boolean isBav, String params, int eventType) {
        this.appId = appId;
        this.eventName = eventName;
        this.isBav = isBav;
        this.params = params;
        this.eventType = eventType;
    }

    /**
     * The params as an object; empty when there are none or they do not parse.
     */
    public JSONObject paramsJson() {
        if (params == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(params);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    @Override
    public String toString() {
        return "EventRecord{" + eventName + ", tag=" + tag + ", params=" + params + "}";
    }
}
