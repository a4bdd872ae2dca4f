package com.hz.sdk.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.hz.sdk.core.AppContextHolder;
import com.welrirel.sgl.StringResolver;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PreferenceHelper {

    private static Map<String, PreferenceHelper> INSTANCES = new HashMap<>();

    public static final String KEY_PRIMARY = StringResolver.resolve("", "");
    public static final String KEY_SECONDARY = StringResolver.resolve("", "");
    public static final String KEY_TERTIARY = StringResolver.resolve("", "");

    private SharedPreferences preferences;

    private static boolean isBlank(String string) {
        if (string == null) {
            return true;
        }

        int strLen = string.length();
        for (int i = 0; i < strLen; i++) {
            if ((!Character.isWhitespace(string.charAt(i)))) {
                return false;
            }
        }

        return true;
    }


    /**
     * 获取 PreferenceHelper 实例 默认 {@link Context#MODE_PRIVATE}
     */
    public static PreferenceHelper getNamedInstance(String preferencesName) {
        return getInstance(preferencesName, Context.MODE_PRIVATE);
    }

    /**
     * 获取默认的 PreferenceHelper 实例 默认 {@link Context#MODE_PRIVATE}
     */
    public static PreferenceHelper getDefault() {
        return getInstance("", Context.MODE_PRIVATE);
    }

    public static PreferenceHelper getInstance(String preferencesName, int mode) {
        if (isBlank(preferencesName)) preferencesName = StringResolver.resolve("", "");
        PreferenceHelper helper = INSTANCES.get(preferencesName);
        if (helper == null) {
            synchronized (PreferenceHelper.class) {
                helper = INSTANCES.get(preferencesName);
                if (helper == null) {
                    helper = new PreferenceHelper(preferencesName, mode);
                    INSTANCES.put(preferencesName, helper);
                }
            }
        }
        return helper;
    }

    private Context getContext() {
        return AppContextHolder.getContext();
    }

    // Also the constructor the other names of this store (SharedPrefsStore, SpHelper ...) declare.
    protected PreferenceHelper(String prefsName) {
        preferences = getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    private PreferenceHelper(String prefsName, int mode) {
        preferences = getContext().getSharedPreferences(prefsName, mode);
    }

    /**
     * 放置一个 boolean 值
     *
     * @param sync  whether sync commit.
     */
    public void putBooleanWithCommit(String key, boolean value, boolean sync) {
        if (sync) {
            preferences.edit().putBoolean(key, value).commit();
        } else {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    /**
     * 放置一个 int 值
     *
     * @param sync  whether sync commit.
     */
    public void putIntWithCommit(String key, int value, boolean sync) {
        if (sync) {
            preferences.edit().putInt(key, value).commit();
        } else {
            preferences.edit().putInt(key, value).apply();
        }
    }

    /**
     * 放置一个 long 值
     *
     * @param sync  whether sync commit.
     */
    public void putLongWithCommit(String key, long value, boolean sync) {
        if (sync) {
            preferences.edit().putLong(key, value).commit();
        } else {
            preferences.edit().putLong(key, value).apply();
        }
    }

    /**
     * 放置一个 Float 值
     *
     * @param sync  whether sync commit.
     */
    public void putFloatWithCommit(String key, float value, boolean sync) {
        if (sync) {
            preferences.edit().putFloat(key, value).commit();
        } else {
            preferences.edit().putFloat(key, value).apply();
        }
    }

    /**
     * 放置一个 Set set<String> 值
     *
     * @param sync  whether sync commit.
     */
    public void putStringSetWithCommit(String key, Set<String> value, boolean sync) {
        if (sync) {
            preferences.edit().putStringSet(key, value).commit();
        } else {
            preferences.edit().putStringSet(key, value).apply();
        }
    }

    /**
     * 放置一个 String 值 值会加密
     *
     * @param sync  whether sync commit.
     */
    public void putStringWithCommit(String key, String value, boolean sync) {
        if (value == null) {
            value = "";
        }
        if (!TextUtils.isEmpty(value)) {
            value = AesCrypto.encrypt(value, StringResolver.resolve("", ""));
        }

        if (sync) {
            preferences.edit().putString(key, value).commit();
        } else {
            preferences.edit().putString(key, value).apply();
        }
    }

    /**
     * 删除一个 key
     *
     * @param sync whether sync commit.
     */
    public void removeWithCommit(String key, boolean sync) {
        if (sync) {
            preferences.edit().remove(key).commit();
        } else {
            preferences.edit().remove(key).apply();
        }
    }

    /**
     * 清空 preference
     *
     * @param sync whether sync commit.
     */
    public void clearWithCommit(boolean sync) {
        if (sync) {
            preferences.edit().clear().commit();
        } else {
            preferences.edit().clear().apply();
        }
    }


    /**
     * 放置一个 String 值 值会加密
     */
    public void putString2(String key, String value) {
        putStringWithCommit(key, value, false);
    }

    /**
     * 放置一个 String 值 值会加密 (putString2 under the name most callers use)
     */
    public void putString(String key, String value) {
        putString2(key, value);
    }

    /**
     * 放置一个 boolean 值 (putBoolean2 under the name most callers use)
     */
    public void putBoolean(String key, boolean value) {
        putBoolean2(key, value);
    }

    /**
     * 放置一个 boolean 值
     */
    public void putBoolean2(String key, boolean value) {
        putBooleanWithCommit(key, value, false);
    }

    /**
     * 放置一个 int 值
     */
    public void putInt2(String key, int value) {
        putIntWithCommit(key, value, false);
    }

    /**
     * 放置一个 long 值
     */
    public void putLong2(String key, long value) {
        putLongWithCommit(key, value, false);
    }

    /**
     * 放置一个 float 值
     */
    public void putFloat2(String key, float value) {
        putFloatWithCommit(key, value, false);
    }

    /**
     * 放置一个 Set set<String> 值
     */
    public void putStringSet2(String key, Set<String> value) {
        putStringSetWithCommit(key, value, false);
    }

    /**
     * 删除一个 key
     */
    public void remove2(String key) {
        removeWithCommit(key, false);
    }

    /**
     * 清空 preference
     */
    public void clear() {
        clearWithCommit(false);
    }

    /**
     * 判断是否存在这个 key.
     */
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    /**
     * 获取 String 值, 自动解密
     */
    public String getString(String key, String defaultValue) {
        if (defaultValue != null && !preferences.contains(key)) {
            return defaultValue;
        }
        String value = preferences.getString(key, defaultValue);
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return AesCrypto.decrypt(value, StringResolver.resolve("", ""));
    }

    /**
     * 获取 boolean 值, 不存在则返回 false
     */
    public boolean getBoolean(String key) {
        return getBooleanOrFalse(key);
    }

    /**
     * 获取 boolean 值
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * 获取 int 值
     */
    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /**
     * 获取 long 值
     */
    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    /**
     * 获取 float 值
     */
    public float getFloat(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    /**
     * 获取 Set set<String> 值
     */
    public Set<String> getStringSet(String key, Set<String> defValues) {
        return preferences.getStringSet(key, defValues);
    }

    /**
     * 获取全部键值对, 取出的值需按类型强制转换.
     */
    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    /**
     * 获取 String 值, 调用 {@link #getString(String, String)} 如果不存在则返回 ""
     */
    public String getStringOrEmpty(String key) {
        return getString(key, "");
    }

    /**
     * 获取 boolean 值, 调用
     * {@link #getBoolean(String, boolean)} 如果不存在则返回 false
     */
    public boolean getBooleanOrFalse(String key) {
        return getBoolean(key, false);
    }

    /**
     * 获取 int 值, 调用
     * {@link #getInt(String, int)} 如果不存在则返回 -1
     */
    public int getIntOrMinusOne(String key) {
        return getInt(key, -1);
    }

    /**
     * 获取 long 值, 调用
     * {@link #getLong(String, long)} 如果不存在则返回 -1
     */
    public long getLongOrMinusOne(String key) {
        return getLong(key, -1);
    }

    /**
     * 获取 float 值, 调用
     * {@link #getFloat(String, float)} 如果不存在则返回 -1
     */
    public float getFloatOrMinusOne(String key) {
        return getFloat(key, -1);
    }

    /**
     * 获取 Set set<String> 值, 调用
     * {@link #getStringSet(String, Set)} 如果不存在则返回 Empty Set
     */
    public Set<String> getStringSetOrEmpty(String key) {
        return getStringSet(key, Collections.<String>emptySet());
    }
}
