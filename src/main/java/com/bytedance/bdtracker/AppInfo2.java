package com.bytedance.bdtracker;

/**
 * The tracker's view of an app: its settings (config.appId and the rest).
 */
public class AppInfo2 {
    public final ca.da.ca.AppInfo2 config;

    public AppInfo2(ca.da.ca.AppInfo2 config) {
        this.config = config;
    }
}
