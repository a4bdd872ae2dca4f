/*
 * Holds static version name and code fields, initially empty and -1.
 */
package com.bytedance.bdtracker;

public final class LaunchState {
    public static String lastVersionName = "";
    public static int lastVersionCode = -1;
}
