/*
 * Reports whether install has started, checking an in-memory flag first and otherwise reading a
 * persisted boolean from a lazily provided preferences file.
 */
package com.bytedance.bdtracker;

import android.content.Context;
import android.content.SharedPreferences;

public class InstallStartedChecker {
    public static boolean installStarted;
    public static LazySingleton<SharedPreferences> settingsPrefsProvider = 
        new LazySingleton<SharedPreferences>() {
            @Override
            public SharedPreferences create(Object... extraParams) {
                // Expects a Context as the first extra parameter, which isInstallStarted supplies
                // through get(context).
                return PrefsUtils.getSharedPreferences((Context) extraParams[0], 
                        "ug_install_settings_pref", 0);
            }
        };
    
    public static boolean isInstallStarted(Context context) {
        if (context != null) {
            if (installStarted) {
                return true;
            } else {
                return settingsPrefsProvider.get(context).getBoolean("_install_started_v2", false);
            }
        } else {
            // A null context yields false even when installStarted is true.
            return false;
        }
    }
}
