/*
 * Reads root[parentKey][key] as a JSON object, returning null when root is null or either level is
 * missing or not an object.
 */
package com.bytedance.framwork.core.config;

import org.json.JSONObject;

public class JsonUtils {
    public static JSONObject getNestedObject(JSONObject root, String parentKey, String key) {
        if (root == null) {
            return null;
        }
        JSONObject parent = root.optJSONObject(parentKey);
        if (parent == null) {
            return null;
        }
        return parent.optJSONObject(key);
    }
}
