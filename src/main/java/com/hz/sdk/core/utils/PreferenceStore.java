package com.hz.sdk.core.utils;

/**
 * Another name for PreferenceHelper: PreferenceStore.getDefault() and PreferenceStore.getNamedInstance(name) give the
 * PreferenceHelper stores.
 */
public final class PreferenceStore extends PreferenceHelper {
    private PreferenceStore() {
        super("");
    }
}
