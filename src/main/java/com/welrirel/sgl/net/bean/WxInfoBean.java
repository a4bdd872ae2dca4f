/*
 * Describes one item of a list: avatar, user name and content text, two Boolean flags and an int
 * videoType. It implements MultiItemEntity from BaseRecyclerViewAdapterHelper, whose multi-type
 * adapters call getItemType to choose a layout for each item. The three constants name the values
 * 0, 1 and 2 for that item type.
 */
package com.welrirel.sgl.net.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welrirel.sgl.StringResolver;

public class WxInfoBean implements MultiItemEntity {

    private String avatar;
    private String userName;
    private String content;
    /**
     * Boxed Boolean: the constructor sets both flags to false, but a setter can store null, and
     * unboxing that in a condition would throw NullPointerException.
     */
    private Boolean isOver;
    private Boolean isAdShow;
    private int videoType;
    /**
     * Defaults to 1, which equals TEXT_TYPE; the constructor assigns the same value again.
     */
    private int itemType = 1;
    public static final int FEED_TYPE = 0;
    public static final int TEXT_TYPE = 1;
    public static final int RED_TYPE = 2;


    public Boolean getAdShow() {
        return isAdShow;
    }

    public void setAdShow(Boolean adShow) {
        isAdShow = adShow;
    }

    public WxInfoBean() {
        isAdShow = false;
        isOver = false;
        videoType = 0;
        itemType = 1;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * The parameter is named iconPath, but the value it receives is stored as avatar.
     */
    public void setAvatar(String iconPath) {
        this.avatar = iconPath;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Boolean getOver() {
        return isOver;
    }

    public void setOver(Boolean over) {
        isOver = over;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public String toString() {
        // videoType is left out of the printed text.
        return StringResolver.resolve("", "") + avatar + '\'' +
                StringResolver.resolve("", "") + userName + '\'' +
                StringResolver.resolve("", "") + content + '\'' +
                StringResolver.resolve("", "") + isOver +
                StringResolver.resolve("", "") + isAdShow +
                StringResolver.resolve("", "") + itemType +
                '}';
    }
}
