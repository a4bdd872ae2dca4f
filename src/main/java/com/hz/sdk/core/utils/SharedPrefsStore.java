package com.hz.sdk.core.utils;

/**
 * Another name for PreferenceHelper: SharedPrefsStore.getDefault() and SharedPrefsStore.getNamedInstance(name) give the
 * PreferenceHelper stores.
 */
public final class SharedPrefsStore extends PreferenceHelper {
    private SharedPrefsStore() {
        super("");
    }
}
