/*
 * Describes an app version record: a download URL, description, file MD5 text, package name, and a
 * version code, id and name. It also holds two int flags, one for whether an update exists and one
 * for whether it is forced. It implements Serializable, and all its fields are Strings or ints,
 * which Java serialization writes directly. Nothing here compares versions or checks the MD5; the
 * class only stores what is set.
 */
package com.welrirel.sgl.net.bean;

import com.welrirel.sgl.StringResolver;

import java.io.Serializable;

public class VersionBean implements Serializable {

    private String appDownUrl;
    private String desc;
    /**
     * Stored as plain text; no hashing or comparison happens in this class.
     */
    private String fileMd5;
    /**
     * Kept as an int rather than a boolean, so callers decide which values count as true; the
     * class imposes no range on it.
     */
    private int isForceUpdate;
    private int isUpdate;
    private String packageName;
    /**
     * versionCode and versionId are distinct ints; neither is derived from the other or from
     * versionName.
     */
    private int versionCode;
    private int versionId;
    private String versionName;

    public String getAppDownUrl() {
        return appDownUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public int getIsForceUpdate() {
        return isForceUpdate;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public int getVersionId() {
        return versionId;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAppDownUrl(String appDownUrl) {
        this.appDownUrl = appDownUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public void setIsForceUpdate(int isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public String toString() {
        return StringResolver.resolve("", "") +
                isUpdate +
                StringResolver.resolve("", "") + packageName + '\'' +
                StringResolver.resolve("", "") + versionId +
                StringResolver.resolve("", "") + versionCode +
                StringResolver.resolve("", "") + versionName + '\'' +
                StringResolver.resolve("", "") + isForceUpdate +
                StringResolver.resolve("", "") + appDownUrl + '\'' +
                StringResolver.resolve("", "") + desc + '\'' +
                StringResolver.resolve("", "") + fileMd5 + '\'' +
                '}';
    }
}
