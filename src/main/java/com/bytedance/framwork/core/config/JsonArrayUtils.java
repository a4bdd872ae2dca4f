/*
 * Static helpers that read a JSON array stored under a key and turn its non-empty strings into
 * either compiled regex patterns or a plain string list, plus a check for a null or empty list.
 */
package com.bytedance.framwork.core.config;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonArrayUtils {
    public static boolean isNullOrEmpty(List<?> list) {
        return list == null || list.size() == 0;
    }

    /**
     * Returns null when the key is absent, the array is empty, or reading any element throws.
     * Strings that fail to compile are skipped, so the returned list can be shorter than the
     * array, or even empty.
     */
    public static List<Pattern> parsePatterns(JSONObject node, String key) {
        try {
            JSONArray array = node.optJSONArray(key);
            if (array != null && array.length() > 0) {
                int length = array.length();
                List<Pattern> result = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    String str = array.getString(i);
                    if (!TextUtils.isEmpty(str)) {
                        try {
                            result.add(Pattern.compile(str));
                        } catch (PatternSyntaxException ignored) {
                        }
                    }
                }
                return result;
            }
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Works like parsePatterns but without compiling: empty strings are dropped, and null is
     * returned for a missing or empty array or a failed read.
     */
    public static List<String> parseStrings(JSONObject node, String key) {
        try {
            JSONArray array = node.optJSONArray(key);
            if (array != null && array.length() > 0) {
                int length = array.length();
                List<String> result = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    String str = array.getString(i);
                    if (!TextUtils.isEmpty(str)) {
                        result.add(str);
                    }
                }
                return result;
            }
        } catch (Exception e) {

        }
        return null;
    }
}
