package com.bytedance.common.utility;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json Practical Tool Class
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /**
     * Obtaining the String Value in JsonObject Object
     * @param jsonObject A JsonObject object
     * @param tag tag is requested

     * @return If the key value is not found, the default value is returned

     *
     */
    public static String getStringOrDefault(JSONObject jsonObject, String tag, String defaultValue) {
        // The has check returns defaultValue for a missing key before optString is called.
        if (jsonObject == null || StringUtils.isEmpty(tag) || !jsonObject.has(tag)) {
            return defaultValue;
        }
        return jsonObject.optString(tag, defaultValue);
    }

    /**
     * Obtain the Boolean Value in JSON Object
     * @param jsonObject jsonObject object
     * @param tag The expected keyword
     * @param defaultValue returns the default value if the key value is not found or is not Boolean
     *
     */
    public static boolean getBooleanOrDefault(JSONObject jsonObject, String tag, boolean defaultValue) {
        if (jsonObject == null || StringUtils.isEmpty(tag) || !jsonObject.has(tag)) {
            return defaultValue;
        }
        // Values that cannot be read as a boolean also give defaultValue.
        return jsonObject.optBoolean(tag, defaultValue);
    }

    /**
     * Obtain the Int Value in Json Object,

     * @param object Json object
     * @param tag key
     * @param defaultValue If the key value is not found or is not a valid Int type, the default value is returned

     */
    public static int getIntOrDefault(JSONObject object, String tag, int defaultValue) {
        if (object == null || StringUtils.isEmpty(tag) || !object.has(tag)) {
            return defaultValue;
        }
        // Values that cannot be read as a number give defaultValue.
        return object.optInt(tag, defaultValue);
    }

    public static void putSafely(JSONObject object, String tag, Object value) {
        // Null object or empty tag does nothing. A JSONException from put, such as for a
        // non-finite number, is printed and the object is left without the new value.
        if (object == null || StringUtils.isEmpty(tag)) {
            return;
        }
        try {
            object.put(tag, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Obtaining the Long Value in Json Object

     * @param object Json Object
     * @param tag The expected key value
     * @param defaultValue If the key value corresponding to tag is not found or is not a valid Long, the default value is returned
     * */
    public static long getLongOrDefault(JSONObject object, String tag, long defaultValue) {
        if (object == null || StringUtils.isEmpty(tag) || !object.has(tag)) {
            return defaultValue;
        }
        return object.optLong(tag, defaultValue);
    }

}
