package com.app.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.app.framework.StringDecryptor;
import com.google.gson.reflect.TypeToken;
import com.zaltadex.lib.xutil.AppContext;

import java.util.Map;

/**
 * 功能描述：每天第一次保存数据，会一直有效，直到第二天。
 */

public final class SpUtils {
    /**
     * Throwing keeps this static-only class from being instantiated, even through reflection.
     */
    private SpUtils() {
        throw new UnsupportedOperationException(StringDecryptor.decrypt("", ""));
    }

    /**
     * Picks the typed writer from the runtime type of value, as described at writeValue.
     */
    public static boolean putValueIn(String spName, String key, Object value) {
        SharedPreferences sp = getPrefs(spName);
        return writeValue(sp, key, value);
    }

    public static String readString(SharedPreferences sp, String key, String defaultValue) {
        try {
            // Because the fallback here is empty, a missing key and an empty stored string both
            // fall through to defaultValue.
            String value = sp.getString(key, "");

            if (!TextUtils.isEmpty(value)) {
                SpTimeValueBean bean = (SpTimeValueBean) JsonUtils.fromJson(value, new TypeToken<SpTimeValueBean<String>>() {
                }.getType());

                // A value written on an earlier day fails this comparison and gives defaultValue,
                // even though it is still stored.
                if ((DateUtils2.formatToday()).equals(bean.getKey())) {
                    return (String) bean.getValue();
                }
            }
        } catch (Exception e) {
            // Any failure while parsing the JSON or casting the stored value is printed and falls
            // through to defaultValue.
            e.printStackTrace();
        }

        return defaultValue;
    }

    /**
     * Follows the same day-check pattern as readString. The stored Object is unboxed by the cast,
     * and a failure there also gives defaultValue.
     */
    public static long readLong(SharedPreferences sp, String key, long defaultValue) {
        try {
            String value = sp.getString(key, "");

            if (!TextUtils.isEmpty(value)) {
                SpTimeValueBean bean = (SpTimeValueBean) JsonUtils.fromJson(value, new TypeToken<SpTimeValueBean<Long>>() {
                }.getType());

                if ((DateUtils2.formatToday()).equals(bean.getKey())) {
                    return (long) bean.getValue();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defaultValue;
    }

    /**
     * The type of defaultValue decides which typed reader runs against the named file.
     */
    public static Object getValueIn(String spName, String key, Object defaultValue) {
        SharedPreferences sp = getPrefs(spName);
        return readValue(sp, key, defaultValue);
    }

    /**
     * The default-file getters all pass through to the read* helpers, so the day check applies to
     * them too.
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences sp = getDefaultPrefs();
        return readBoolean(sp, key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        SharedPreferences sp = getDefaultPrefs();
        return readString(sp, key, defaultValue);
    }

    public static float getFloat(String key, float defaultValue) {
        SharedPreferences sp = getDefaultPrefs();
        return readFloat(sp, key, defaultValue);
    }

    /**
     * Checks only that the key exists, so it is true for an entry from an earlier day that the
     * read* methods treat as absent.
     */
    public static boolean contains(SharedPreferences sp, String key) {
        return sp.contains(key);
    }

    /**
     * Returns the raw stored JSON strings, not unwrapped values, and returns null if the read
     * throws.
     */
    public static Map<String, ?> getAll(SharedPreferences sp) {
        try {
            return sp.getAll();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean putLong(String key, long value) {
        SharedPreferences sp = getDefaultPrefs();
        return writeLong(sp, key, value);
    }

    public static SharedPreferences getPrefs(String spName) {
        // The preferences are looked up again on every call, using AppContext's context in private
        // mode.
        Context context = AppContext.getContext();
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * Same day-checked read as readString, unboxing an Integer.
     */
    public static int readInt(SharedPreferences sp, String key, int defaultValue) {
        try {
            String value = sp.getString(key, "");

            if (!TextUtils.isEmpty(value)) {
                SpTimeValueBean bean = (SpTimeValueBean) JsonUtils.fromJson(value, new TypeToken<SpTimeValueBean<Integer>>() {
                }.getType());

                if ((DateUtils2.formatToday()).equals(bean.getKey())) {
                    return (int) bean.getValue();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defaultValue;
    }

    public static boolean putFloat(String key, float value) {
        SharedPreferences sp = getDefaultPrefs();
        return writeFloat(sp, key, value);
    }

    public static long getLong(String key, long defaultValue) {
        SharedPreferences sp = getDefaultPrefs();
        return readLong(sp, key, defaultValue);
    }

    public static long getLongIn(String spName, String key, long defaultValue) {
        SharedPreferences sp = getPrefs(spName);
        return readLong(sp, key, defaultValue);
    }

    public static boolean writeInt(SharedPreferences sp, String key, int value) {
        // Stamps the value with today's date. commit writes synchronously and returns whether the
        // write succeeded, and every put* method passes that boolean back.
        SpTimeValueBean<Integer> bean = new SpTimeValueBean<>(DateUtils2.formatToday(), value);
        String json = JsonUtils.toJson(bean);
        return sp.edit().putString(key, json).commit();
    }

    public static boolean writeBoolean(SharedPreferences sp, String key, boolean value) {
        SpTimeValueBean<Boolean> bean = new SpTimeValueBean<>(DateUtils2.formatToday(), value);
        String json = JsonUtils.toJson(bean);
        return sp.edit().putString(key, json).commit();
    }

    public static Object readValue(SharedPreferences sp, String key, Object defaultObject) {
        try {
            // The branch is chosen by the runtime type of the default, so the default also decides
            // what type is read back. For example, getValue("k", 0L) reaches readLong.
            if (defaultObject instanceof String) {
                return readString(sp, key, (String) defaultObject);
            } else if (defaultObject instanceof Integer) {
                return readInt(sp, key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                return readBoolean(sp, key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                return readFloat(sp, key, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                return readLong(sp, key, (Long) defaultObject);
            } else {
                // A null or unsupported default skips storage entirely and is returned as-is.
                return defaultObject;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return defaultObject;
        }
    }

    public static int getIntIn(String spName, String key, int defaultValue) {
        SharedPreferences sp = getPrefs(spName);
        return readInt(sp, key, defaultValue);
    }

    /**
     * Same day-checked read as readString, unboxing a Boolean.
     */
    public static boolean readBoolean(SharedPreferences sp, String key, boolean defaultValue) {
        try {
            String value = sp.getString(key, "");

            if (!TextUtils.isEmpty(value)) {
                SpTimeValueBean bean = (SpTimeValueBean) JsonUtils.fromJson(value, new TypeToken<SpTimeValueBean<Boolean>>() {
                }.getType());

                if ((DateUtils2.formatToday()).equals(bean.getKey())) {
                    return (boolean) bean.getValue();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defaultValue;
    }

    public static boolean getBooleanIn(String spName, String key, boolean defaultValue) {
        SharedPreferences sp = getPrefs(spName);
        return readBoolean(sp, key, defaultValue);
    }

    /**
     * Same date stamping and commit as writeInt.
     */
    public static boolean writeFloat(SharedPreferences sp, String key, float value) {
        SpTimeValueBean<Float> bean = new SpTimeValueBean<>(DateUtils2.formatToday(), value);
        String json = JsonUtils.toJson(bean);
        return sp.edit().putString(key, json).commit();
    }

    public static boolean putValue(String key, Object value) {
        SharedPreferences sp = getDefaultPrefs();
        return writeValue(sp, key, value);
    }

    public static float getFloatIn(String spName, String key, float defaultValue) {
        SharedPreferences sp = getPrefs(spName);
        return readFloat(sp, key, defaultValue);
    }

    public static boolean putString(String key, String value) {
        SharedPreferences sp = getDefaultPrefs();
        return writeString(sp, key, value);
    }

    public static boolean remove(SharedPreferences sp, String key) {
        // Deletes the stored entry whatever its date.
        return sp.edit().remove(key).commit();
    }

    /**
     * Same day-checked read as readString, unboxing a Float.
     */
    public static float readFloat(SharedPreferences sp, String key, float defaultValue) {
        try {
            String value = sp.getString(key, "");

            if (!TextUtils.isEmpty(value)) {
                SpTimeValueBean bean = (SpTimeValueBean) JsonUtils.fromJson(value, new TypeToken<SpTimeValueBean<Float>>() {
                }.getType());

                if ((DateUtils2.formatToday()).equals(bean.getKey())) {
                    return (float) bean.getValue();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defaultValue;
    }

    public static boolean clear(SharedPreferences sp) {
        // Empties the whole file, whether it is the default or a named one, and commits at once.
        return sp.edit().clear().commit();
    }

    public static String getStringIn(String spName, String key, String defaultValue) {
        SharedPreferences sp = getPrefs(spName);
        return readString(sp, key, defaultValue);
    }

    public static boolean putBoolean(String key, boolean value) {
        SharedPreferences sp = getDefaultPrefs();
        return writeBoolean(sp, key, value);
    }

    public static boolean putBooleanIn(String spName, String key, boolean value) {
        SharedPreferences sp = getPrefs(spName);
        return writeBoolean(sp, key, value);
    }

    /**
     * Tests types in the same order as readValue. Anything else, including null, is stored as a
     * string from StringUtils.objectToString, so reading it back needs a String default.
     */
    public static boolean writeValue(SharedPreferences sp, String key, Object object) {
        if (object instanceof String) {
            return writeString(sp, key, (String) object);
        } else if (object instanceof Integer) {
            return writeInt(sp, key, (Integer) object);
        } else if (object instanceof Boolean) {
            return writeBoolean(sp, key, (Boolean) object);
        } else if (object instanceof Float) {
            return writeFloat(sp, key, (Float) object);
        } else if (object instanceof Long) {
            return writeLong(sp, key, (Long) object);
        } else {
            return writeString(sp, key, StringUtils.objectToString(object));
        }
    }

    public static Object getValue(String key, Object defaultObject) {
        SharedPreferences sp = getDefaultPrefs();
        return readValue(sp, key, defaultObject);
    }

    public static boolean putIntIn(String spName, String key, int value) {
        SharedPreferences sp = getPrefs(spName);
        return writeInt(sp, key, value);
    }

    public static boolean putStringIn(String spName, String key, String value) {
        SharedPreferences sp = getPrefs(spName);
        return writeString(sp, key, value);
    }

    public static boolean writeString(SharedPreferences sp, String key, String value) {
        // A later write to the same key replaces both the value and its date, which keeps the
        // entry valid for the rest of that day.
        SpTimeValueBean<String> bean = new SpTimeValueBean<>(DateUtils2.formatToday(), value);
        String json = JsonUtils.toJson(bean);
        return sp.edit().putString(key, json).commit();
    }

    public static boolean putLongIn(String spName, String key, long value) {
        SharedPreferences sp = getPrefs(spName);
        return writeLong(sp, key, value);
    }

    public static boolean writeLong(SharedPreferences sp, String key, long value) {
        // Same date stamping and commit as writeInt, for a long value.
        SpTimeValueBean<Long> bean = new SpTimeValueBean<>(DateUtils2.formatToday(), value);
        String json = JsonUtils.toJson(bean);
        return sp.edit().putString(key, json).commit();
    }

    public static boolean putInt(String key, int value) {
        SharedPreferences sp = getDefaultPrefs();
        return writeInt(sp, key, value);
    }

    public static int getInt(String key, int defaultValue) {
        SharedPreferences sp = getDefaultPrefs();
        return readInt(sp, key, defaultValue);
    }

    public static SharedPreferences getDefaultPrefs() {
        // The file name for every method without spName comes from StringDecryptor.decrypt and is
        // worked out again on each call.
        String spName = StringDecryptor.decrypt("", "");
        return getPrefs(spName);
    }

    public static boolean putFloatIn(String spName, String key, float value) {
        SharedPreferences sp = getPrefs(spName);
        return writeFloat(sp, key, value);
    }
}
