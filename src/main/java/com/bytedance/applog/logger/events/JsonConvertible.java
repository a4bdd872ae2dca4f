package com.bytedance.applog.logger.events;

/**
 * A record that can put itself into JSON (a JSONObject or JSONArray) for the log.
 */
public interface JsonConvertible {
    Object toJson();
}
