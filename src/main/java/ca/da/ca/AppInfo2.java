/*
 * Holds the app id, channel and A/B test values the caller gives, plus the version and label read
 * once from the package manager in the constructor. Nothing here is synchronized or saved, and the
 * setters change only this object.
 */
package ca.da.ca;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * What the event sender tells about the app: its id (aid), channel, name and versions read from the
 * package, and the A/B test values the app sets.
 */
public class AppInfo2 {
    public final String appId;
    private final String channel;
    private String tweakedChannel;
    private String appName;
    private int versionCode;
    private String versionName;
    private String abVersion;
    private String abClient;
    private String abGroup;
    private String abFeature;
    private long abFlag;
    /**
     * Stays on until setCongestionControlEnable(false) is called.
     */
    private boolean congestionControlEnable = true;

    public AppInfo2(Context context, String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
        // Any failure stops the reads where it happens and is ignored, so a failed lookup leaves
        // versionCode 0 and versionName and appName null.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;
            versionName = info.versionName;
            appName = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        } catch (Exception ignore) {
        }
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Gives the same value as getAppId; the header code reads it under this name.
     */
    public String getAid() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Null until setTweakedChannel is called; getChannel keeps the channel given at construction.
     */
    public String getTweakedChannel() {
        return tweakedChannel;
    }

    public void setTweakedChannel(String tweakedChannel) {
        this.tweakedChannel = tweakedChannel;
    }

    public String getAppName() {
        return appName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Both this and getUpdateVersionCode give the package versionCode read at construction.
     */
    public int getManifestVersionCode() {
        return versionCode;
    }

    public int getUpdateVersionCode() {
        return versionCode;
    }

    public String getAbVersion() {
        return abVersion;
    }

    public String getAbClient() {
        return abClient;
    }

    public String getAbGroup() {
        return abGroup;
    }

    public String getAbFeature() {
        return abFeature;
    }

    public long getAbFlag() {
        return abFlag;
    }

    /**
     * Replaces all five A/B values at once; none can be set alone.
     */
    public void setAbTest(String version, String client, String group, String feature, long flag) {
        abVersion = version;
        abClient = client;
        abGroup = group;
        abFeature = feature;
        abFlag = flag;
    }

    public boolean isCongestionControlEnable() {
        return congestionControlEnable;
    }

    public void setCongestionControlEnable(boolean enable) {
        congestionControlEnable = enable;
    }
}
