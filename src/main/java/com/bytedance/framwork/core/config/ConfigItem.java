/*
 * Holds one named configuration entry with its priority, its settings, header, body and default
 * JSON objects, and a timestamp, all set once by the constructor. Header and body are public; the
 * other fields are package-visible.
 */
package com.bytedance.framwork.core.config;

import org.json.JSONObject;

public class ConfigItem {
    String name;
    public JSONObject header;
    public JSONObject body;
    JSONObject settings;
    long timestamp;
    int priority;
    JSONObject defaults;

    public ConfigItem(String name, int priority, JSONObject settings, JSONObject header, JSONObject body, JSONObject defaults, long timestamp) {
        this.name = name;
        this.priority = priority;
        this.settings = settings;
        this.header = header;
        this.body = body;
        this.defaults = defaults;
        this.timestamp = timestamp;
    }
}
