/*
 * Reports whether installation has started. It checks a static in-memory flag first, then a
 * boolean saved in the "ug_install_settings_pref" preferences file.
 */
package ca.da.ca.util;

import android.content.Context;
import android.content.SharedPreferences;

public class InstallTracker {

    public static boolean installStarted;
    /**
     * The first get call must pass a Context as args[0].
     */
    public static LazyValue<SharedPreferences> settingsPrefs = new LazyValue<SharedPreferences>() {
        @Override
        public SharedPreferences create(Object... args) {
            return ((Context) args[0]).getSharedPreferences("ug_install_settings_pref", Context.MODE_PRIVATE);
        }
    };

    public static boolean isInstallStarted(Context context) {
        if (context == null) return false;
        if (installStarted) return true;

        return settingsPrefs.get(context).getBoolean("_install_started_v2", false);
    }
}
