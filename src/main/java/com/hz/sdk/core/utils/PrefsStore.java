package com.hz.sdk.core.utils;

/**
 * Another name for PreferenceHelper: PrefsStore.getDefault() and PrefsStore.getNamedInstance(name) give the
 * PreferenceHelper stores.
 */
public final class PrefsStore extends PreferenceHelper {
    private PrefsStore() {
        super("");
    }
}
