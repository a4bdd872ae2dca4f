package com.hz.sdk.core.utils;

/**
 * Another name for PreferenceHelper: SpHelper.getDefault() and SpHelper.getNamedInstance(name) give the
 * PreferenceHelper stores.
 */
public final class SpHelper extends PreferenceHelper {
    private SpHelper() {
        super("");
    }
}
