package com.hz.sdk.core.utils;

import java.util.Locale;

public final class ValueFormatter {
    private ValueFormatter() {
    }

    /**
     * A device value in one form: null becomes "", surrounding blanks and quotes go, the ':' and
     * '-' separators of MAC addresses and UUIDs are dropped and letters are lower case.
     */
    public static String formatDeviceValue(String value) {
        if (value == null) {
            return "";
        }
        String text = value.trim();
        if (text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"")) {
            text = text.substring(1, text.length() - 1);
        }
        return text.replace(":", "").replace("-", "").toLowerCase(Locale.ROOT);
    }
}
