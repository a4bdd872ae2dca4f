package com.hz.sdk.core.utils;

/**
 * Formats a raw device identifier as ValueFormatter formats device values.
 */
public final class IdFormatter {
    private IdFormatter() {
    }

    public static String format(String rawId) {
        return ValueFormatter.formatDeviceValue(rawId);
    }
}
