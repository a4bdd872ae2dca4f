package com.hz.sdk.core.utils;

/**
 * Another name for PreferenceHelper: KeyValueStore.getDefault() and KeyValueStore.getNamedInstance(name) give the
 * PreferenceHelper stores.
 */
public final class KeyValueStore extends PreferenceHelper {
    private KeyValueStore() {
        super("");
    }
}
