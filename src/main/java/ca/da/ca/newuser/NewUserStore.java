/*
 * Process-wide store for new-user mode, kept in the "applog_new_user" preferences. The first get
 * builds the one instance and loads every stored String except the flag into params. setEnabled
 * rewrites the preferences and params together.
 */
package ca.da.ca.newuser;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * New-user mode: while it is on, requests carry the parameters stored here in place of the usual
 * ones.
 */
public final class NewUserStore {

    private static final String PREFS = "applog_new_user";
    private static final String KEY_ENABLED = "new_user_mode";

    private static volatile NewUserStore instance;

    public final Map<String, String> params = new HashMap<>();
    private final SharedPreferences preferences;

    private NewUserStore(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (!KEY_ENABLED.equals(entry.getKey()) && entry.getValue() instanceof String) {
                params.put(entry.getKey(), (String) entry.getValue());
            }
        }
    }

    /**
     * Double-checked locking on the volatile field builds the instance once. Later calls ignore
     * their context, and the application context is kept so that no activity is held.
     */
    public static NewUserStore get(Context context) {
        if (instance == null) {
            synchronized (NewUserStore.class) {
                if (instance == null) {
                    instance = new NewUserStore(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public boolean isEnabled() {
        return preferences.getBoolean(KEY_ENABLED, false);
    }

    public synchronized void setEnabled(boolean enabled, Map<String, String> newParams) {
        // clear() drops every stored parameter before the flag is written, so disabling, or
        // enabling with null newParams, leaves no parameters behind.
        SharedPreferences.Editor editor = preferences.edit().clear().putBoolean(KEY_ENABLED, enabled);
        params.clear();
        if (enabled && newParams != null) {
            params.putAll(newParams);
            for (Map.Entry<String, String> param : newParams.entrySet()) {
                editor.putString(param.getKey(), param.getValue());
            }
        }
        // params has already changed in memory, and apply() writes the file in the background.
        editor.apply();
    }
}
