/*
 * Small static helpers for building and concatenating strings and writing one string preference.
 */
package app.util;

import android.content.SharedPreferences;

public class PrefsStringUtils {
    public static StringBuilder newStringBuilder(final String s) {
        return new StringBuilder().append(s);
    }

    public static void savePreference(final SharedPreferences sharedPreferences, final String s, final String s2) {
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so
        // the call returns before the write finishes.
        sharedPreferences.edit().putString(s, s2).apply();
    }

    public static String join(final StringBuilder sb, final String s, final String s2) {
        sb.append(s).append(s2);
        final String sb2 = sb.toString();
        return sb2;
    }
}
