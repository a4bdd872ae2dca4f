/*
 * isEnabled reads the looper flag from RuntimeConfig; setEnabled and setDebug only store static
 * fields of this class.
 */
package com.ralnevan.insight.looper;

import com.ralnevan.insight.runtime.RuntimeConfig;

public class MonitorSwitch {

    private static boolean enabled;
    private static boolean forced;
    private static boolean debug;

    public static boolean isEnabled() {
        return RuntimeConfig.getInstance().isLooperEnabled();
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static void setDebug(boolean set) {
        debug = set;
    }

}
