/*
 * Holds one app download record that Room stores as a row of the DownloadApp table, keyed by
 * appId, and that Java serialization can also write out. Room builds rows through the full
 * constructor and fills progress, appName and lastModified through their setters. versionCode and
 * downloadId are @Ignore, so they live only on the in-memory object and read back as 0 after a
 * database load.
 */
package com.welrirel.sgl.db.download;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welrirel.sgl.StringResolver;

import java.io.Serializable;

@Entity(tableName = "DownloadApp")
public class DownloadApp implements Serializable {


    public DownloadApp(String packageName, String versionName, String downloadUrl, String appId, Long fileSize, int status, long downloadedSize, String filePath) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.downloadUrl = downloadUrl;
        this.appId = appId;
        this.fileSize = fileSize;
        this.status = status;
        this.downloadedSize = downloadedSize;
        this.filePath = filePath;
    }

    /**
     * Lets code build an empty record; appId stays null until setAppId is called, and that must
     * happen before insert because the key column is not null.
     */
    @Ignore
    public DownloadApp() {

    }

    public void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getProgress() {
        return progress;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }


    public String getPackageName() {
        return packageName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getAppName() {
        return appName;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public long getLastModified() {
        return lastModified;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * progress is persisted but is not a constructor argument, so Room also calls this when it
     * loads a row.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * The id is the primary key, so inserting another record with the same id replaces the stored
     * one under the DAO's REPLACE strategy.
     */
    public void setAppId(@NonNull String appId) {
        this.appId = appId;
    }

    @Override
    public String toString() {
        // Joins pieces from StringResolver with each field value in declaration order and ends
        // with '}'. A null field prints as "null".
        return StringResolver.resolve("", "") + packageName + '\'' +
                StringResolver.resolve("", "") + versionName + '\'' +
                StringResolver.resolve("", "") + downloadUrl + '\'' +
                StringResolver.resolve("", "") + progress +
                StringResolver.resolve("", "") + appName +
                StringResolver.resolve("", "") + appId + '\'' +
                StringResolver.resolve("", "") + fileSize +
                StringResolver.resolve("", "") + status +
                StringResolver.resolve("", "") + lastModified +
                StringResolver.resolve("", "") + downloadedSize +
                StringResolver.resolve("", "") + filePath + '\'' +
                '}';
    }

    @NonNull
    public String getAppId() {
        return appId;
    }

    private String packageName;
    private String versionName;
    private String downloadUrl;
    private int progress;
    /**
     * Boxed, so it can be null and maps to a nullable column; unboxing getFileSize() into a long
     * throws NullPointerException when it is null.
     */
    private Long fileSize;
    private String appName;
    @NonNull
    @PrimaryKey
    private String appId;
    private int status;
    private long lastModified;
    private long downloadedSize;
    private String filePath;
    /**
     * Not a column, so it is lost on every database round trip, though Java serialization still
     * keeps it.
     */
    @Ignore
    private int versionCode;
    @Ignore
    private int downloadId;

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    public int getDownloadId() {
        return downloadId;
    }


}
