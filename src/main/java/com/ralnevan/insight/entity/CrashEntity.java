/*
 * Collects report fields in a JSON object plus an optional Header, and merges the two only when
 * toJson is called.
 */
package com.ralnevan.insight.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One report: its fields and its header.
 */
public class CrashEntity {
    private final JSONObject json = new JSONObject();
    private Header header;

    /**
     * A field that JSONObject rejects is dropped silently.
     */
    public void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignore) {
        }
    }

    public JSONObject getJson() {
        return json;
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    /**
     * The fields with the header under "header".
     */
    public JSONObject toJson() {
        // Starts empty so that a failed copy still returns an object. The string round-trip copies
        // the fields, so adding the header never changes the stored json.
        JSONObject all = new JSONObject();
        try {
            all = new JSONObject(json.toString());
            if (header != null) {
                all.put("header", header.getJson());
            }
        } catch (JSONException ignore) {
        }
        return all;
    }
}
