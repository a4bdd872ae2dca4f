/*
 * Opens the named SharedPreferences through the given context, passing the mode on unchanged.
 */
package com.bytedance.bdtracker;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsUtils {

    private PrefsUtils() {
    }

    public static SharedPreferences getSharedPreferences(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
