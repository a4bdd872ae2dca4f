package com.hz.sdk.core.utils;

/**
 * Another name for PreferenceHelper: SpUtils.getDefault() and SpUtils.getNamedInstance(name) give the
 * PreferenceHelper stores.
 */
public final class SpUtils extends PreferenceHelper {
    private SpUtils() {
        super("");
    }
}
