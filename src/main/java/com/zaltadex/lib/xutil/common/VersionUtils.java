package com.zaltadex.lib.xutil.common;

import java.util.regex.Pattern;

public final class VersionUtils {
    private static final Pattern VERSION = Pattern.compile("\\d+(\\.\\d+)*");

    private VersionUtils() {
    }

    /** Whether the version name is numbers joined by dots, such as 1.2.10. */
    public static boolean isValid(String versionName) {
        return versionName != null && VERSION.matcher(versionName.trim()).matches();
    }
}
