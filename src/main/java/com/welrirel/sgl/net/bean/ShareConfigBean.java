/*
 * Carries share settings as eleven String fields: app id, type, title and description, icon, image
 * and landscape image paths, and a share URL, title, description and app name. Every field is a
 * plain get and set pair with no validation, so any of them may be null. toString lists the fields
 * in an order different from their declarations. Each String value there is followed by a quote
 * character, and StringResolver.resolve supplies the text between them.
 */
package com.welrirel.sgl.net.bean;

import com.welrirel.sgl.StringResolver;

public class ShareConfigBean {

    private String appId;
    /**
     * desc and title sit alongside shareDesc and shareTitle as separate fields; setting one pair
     * does not fill the other.
     */
    private String desc;
    private String iconPath;
    private String imgPath;
    private String landImgPath;
    private String shareAppName;
    private String shareDesc;
    private String shareTitle;
    private String shareUrl;
    private String title;
    private String type;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getLandImgPath() {
        return landImgPath;
    }

    public void setLandImgPath(String landImgPath) {
        this.landImgPath = landImgPath;
    }

    public String getShareAppName() {
        return shareAppName;
    }

    public void setShareAppName(String shareAppName) {
        this.shareAppName = shareAppName;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Fields are printed in the order appId, type, title, desc, iconPath, imgPath, landImgPath,
     * shareUrl, shareTitle, shareDesc, shareAppName, so reordering the declarations does not
     * change this text.
     */
    @Override
    public String toString() {
        return StringResolver.resolve("", "") +
                appId + '\'' +
                StringResolver.resolve("", "") + type + '\'' +
                StringResolver.resolve("", "") + title + '\'' +
                StringResolver.resolve("", "") + desc + '\'' +
                StringResolver.resolve("", "") + iconPath + '\'' +
                StringResolver.resolve("", "") + imgPath + '\'' +
                StringResolver.resolve("", "") + landImgPath + '\'' +
                StringResolver.resolve("", "") + shareUrl + '\'' +
                StringResolver.resolve("", "") + shareTitle + '\'' +
                StringResolver.resolve("", "") + shareDesc + '\'' +
                StringResolver.resolve("", "") + shareAppName + '\'' +
                '}';
    }
}
