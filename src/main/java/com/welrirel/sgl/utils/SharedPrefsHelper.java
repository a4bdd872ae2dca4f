/*
 * Gives static get and put access to one named preference store, whose name comes from
 * getPrefsName. Int, long, float and boolean values go through a SharedPreferences handle that is
 * opened in MODE_PRIVATE by whichever of those accessors runs first, then cached in
 * sharedPreferences. String values instead go through PrefsStore.getNamedInstance with the same
 * name on every call. The seventeen public prefKey constants are resolved once, when the class
 * loads, for callers to use as keys.
 */
package com.welrirel.sgl.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.hz.sdk.core.utils.PrefsStore;
import com.app.framework.BaseApp;
import com.welrirel.sgl.StringResolver;

public class SharedPrefsHelper {
    
    
    public static final String prefKey1 = StringResolver.resolve("","");
    public static final String prefKey2 = StringResolver.resolve("","");
    public static final String prefKey3 = StringResolver.resolve("","");
    public static final String prefKey4 = StringResolver.resolve("","");
    public static final String prefKey5 = StringResolver.resolve("","");
    public static final String prefKey6 = StringResolver.resolve("","");
    public static final String prefKey7 = StringResolver.resolve("","");
    public static final String prefKey8 = StringResolver.resolve("","");
    public static final String prefKey9 = StringResolver.resolve("","");
    public static final String prefKey10 = StringResolver.resolve("","");
    public static final String prefKey11 = StringResolver.resolve("","");
    public static final String prefKey12 = StringResolver.resolve("","");
    public static final String prefKey13 = StringResolver.resolve("","");
    public static final String prefKey14 = StringResolver.resolve("","");
    public static final String prefKey15 = StringResolver.resolve("","");
    public static final String prefKey16 = StringResolver.resolve("","");
    public static final String prefKey17 = StringResolver.resolve("","");
    
    /**
     * Stays null until the first non-string accessor runs. Each such accessor repeats the same
     * lazy open, so any of them may safely be the first call.
     */
    private static SharedPreferences sharedPreferences = null;
    
    @NonNull
    private static String getPrefsName() {
        // Both the cached handle and the PrefsStore calls take their store name from here, so
        // changing it moves every value at once.
        return StringResolver.resolve("","");
    }
    
    
    /**
     * Returns a boxed Long, which is never null here because defValue is used when the key is
     * absent. If a value of another type is stored under the key, SharedPreferences throws
     * ClassCastException.
     */
    public static Long getLong(String key, long defValue) {
        if (sharedPreferences == null) {
            sharedPreferences = BaseApp.getInstance().getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
        }
        return sharedPreferences.getLong(key, defValue);
    }
    
    public static void putInt(String key, int value) {
        if (sharedPreferences == null) {
            sharedPreferences = BaseApp.getInstance().getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
        }
        // commit writes synchronously on the calling thread and returns a success flag, which is
        // discarded here; putBoolean and putFloat do the same.
        sharedPreferences.edit().putInt(key, value).commit();
    }
    
    public static void remove(String key) {
        if (sharedPreferences == null) {
            sharedPreferences = BaseApp.getInstance().getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
        }
        // Removing a key that is not present leaves the store unchanged.
        sharedPreferences.edit().remove(key).commit();
    }
    
    
    public static String getString(String key, String defValue) {
        // Strings bypass the cached handle and are read through PrefsStore under the same store
        // name.
        return PrefsStore.getNamedInstance(getPrefsName()).getString(key, defValue);
    }
    
    public static float getFloat(String key, float defValue) {
        if (sharedPreferences == null) {
            sharedPreferences = BaseApp.getInstance().getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
        }
        return sharedPreferences.getFloat(key, defValue);
    }
    
    public static void putBoolean(String key, boolean value) {
        if (sharedPreferences == null) {
            sharedPreferences = BaseApp.getInstance().getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
        }
        sharedPreferences.edit().putBoolean(key, value).commit();
    }
    
    public static void putFloat(String key, float value) {
        if (sharedPreferences == null) {
            sharedPreferences = BaseApp.getInstance().getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
        }
        sharedPreferences.edit().putFloat(key, value).commit();
    }
    
    public static void putString(String key, String value) {
        PrefsStore.getNamedInstance(getPrefsName()).putString(key, value);
    }
    
    public static boolean getBoolean(String key, boolean defValue) {
        if (sharedPreferences == null) {
            sharedPreferences = BaseApp.getInstance().getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
        }
        return sharedPreferences.getBoolean(key, defValue);
    }
    
    public static int getInt(String key, int defValue) {
        if (sharedPreferences == null) {
            sharedPreferences = BaseApp.getInstance().getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
        }
        return sharedPreferences.getInt(key, defValue);
    }
    
    public static void putLong(String key, long value) {
        if (sharedPreferences == null) {
            sharedPreferences = BaseApp.getInstance().getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
        }
        // Unlike the other setters, this uses apply. apply updates memory at once and writes to
        // disk in the background, so the call returns without waiting for the write.
        sharedPreferences.edit().putLong(key, value).apply();
    }
}
