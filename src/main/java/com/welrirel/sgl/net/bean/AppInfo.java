/*
 * Room entity for the AppInfoList table, with one row per app. Each row holds the package name,
 * display name, install and update times, version, an installed size split into app, cache and
 * data bytes plus a total, and an openBarrierFree int. All fields are private, and Room reads and
 * writes them through the getters and setters. toString joins every field into one debug string.
 */
package com.welrirel.sgl.net.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.welrirel.sgl.StringResolver;

@Entity(tableName = "AppInfoList")
public class AppInfo {

    /**
     * With autoGenerate, an id of 0 counts as unset when inserting, so Room assigns a new row id;
     * set it only to update an existing row.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * Only this field has an explicit column name; every other column takes its field name.
     */
    @ColumnInfo(name = "package_name")
    private String packageName;

    private String appName;

    private long installTime;

    private long updateTime;

    private String versionName;

    private int versionCode;

    private long appBytes; // 应用的安装包大小

    private long cacheBytes; // 应用的缓存大小

    private long dataBytes; // 应用的数据大小

    /**
     * This class does not compute totalBytes from the other three sizes; each setter is
     * independent, so callers must keep the total consistent.
     */
    private long totalBytes; // 应用总大小

    private int openBarrierFree;

    /**
     * The four sizes start at 0, the same as the Java defaults. Room needs this public no-arg
     * constructor to build rows before it calls the setters.
     */
    public AppInfo() {
        this.appBytes = 0L;
        this.cacheBytes = 0L;
        this.dataBytes = 0L;
        this.totalBytes = 0L;
    }


    public long getAppBytes() {
        return appBytes;
    }

    public String getAppName() {
        return appName;
    }

    public long getCacheBytes() {
        return cacheBytes;
    }

    public long getDataBytes() {
        return dataBytes;
    }

    public long getId() {
        return id;
    }

    public long getInstallTime() {
        return installTime;
    }

    public int getOpenBarrierFree() {
        return openBarrierFree;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAppBytes(long appBytes) {
        this.appBytes = appBytes;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCacheBytes(long cacheBytes) {
        this.cacheBytes = cacheBytes;
    }

    public void setDataBytes(long dataBytes) {
        this.dataBytes = dataBytes;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInstallTime(long installTime) {
        this.installTime = installTime;
    }

    public void setOpenBarrierFree(int openBarrierFree) {
        this.openBarrierFree = openBarrierFree;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public String toString() {
        // Resolved label strings go between the values; packageName, appName and versionName are
        // each followed by an apostrophe, and the text ends with a closing brace.
        return StringResolver.resolve("", "") + id + StringResolver.resolve("", "") + packageName +
                '\'' + StringResolver.resolve("", "") + appName + '\'' +
                StringResolver.resolve("", "") + installTime + StringResolver.resolve("", "") + updateTime + StringResolver.resolve("", "") + versionName + '\'' +
                 StringResolver.resolve("", "")+ versionCode +
                 StringResolver.resolve("", "")+ appBytes +
                 StringResolver.resolve("", "")+ cacheBytes +
                 StringResolver.resolve("", "")+ dataBytes +
                StringResolver.resolve("", "")+ totalBytes +
                 StringResolver.resolve("", "")+ openBarrierFree +
                '}';
    }
}
