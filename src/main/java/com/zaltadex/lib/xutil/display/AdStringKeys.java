package com.zaltadex.lib.xutil.display;

/**
 * The name the app uses for DisplayUtil's conversions.
 */
public final class AdStringKeys extends DisplayUtil {
    private AdStringKeys() {
    }
}
