/*
 * A bare serializable record for one offered app. Each field has a getter and setter, with no
 * checks, defaults or derived values. It can be carried whole in an Intent extra or Bundle only as
 * long as the list in tagNames is serializable too.
 */
package com.welrirel.sgl.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An offered app (home list item, download dialog, download button); versionCode -1 marks the invite item, whose icon is a drawable id.
 */
public class AppBean implements Serializable {

    private String packageName;
    /**
     * Stays 0 until set, which is not the -1 that marks the invite item.
     */
    private int versionCode;
    private String name;
    /**
     * Holds a url for real apps but the drawable id as text for the invite item, so check
     * versionCode before loading it as an image.
     */
    private String icon;
    private String downloadUrl;
    private String appDesc;
    private String showDate;
    /**
     * May be null when unset; the getter hands back this same list, so changing it changes the
     * bean.
     */
    private List<String> tagNames;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public String getShowDate() {
        return showDate;
    }

    public void setShowDate(String showDate) {
        this.showDate = showDate;
    }

    public List<String> getTagNames() {
        return tagNames;
    }

    public void setTagNames(List<String> tagNames) {
        this.tagNames = tagNames;
    }
}
