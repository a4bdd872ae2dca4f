/*
 * Carries the texts and links for one contact box: a title, two description lines, a button label,
 * a QR-code image value, a group URL and an int type. Each value is only stored and returned as
 * set.
 */
package com.welrirel.sgl.net.bean;

import com.welrirel.sgl.StringResolver;

public class CustomerBean {

    private String btnName;
    private String qrCodeImg;
    private String boxTitle;
    private String describeOne;
    private String describeTwo;
    private String qqGroupUrl;
    /**
     * type is a primitive int, so it reads 0 until setType is called, and an absent value cannot
     * be told apart from 0.
     */
    private int type;

    public String getBoxTitle() {
        return boxTitle;
    }

    public String getBtnName() {
        return btnName;
    }

    public String getDescribeOne() {
        return describeOne;
    }

    public String getDescribeTwo() {
        return describeTwo;
    }

    public String getQqGroupUrl() {
        return qqGroupUrl;
    }

    public String getQrCodeImg() {
        return qrCodeImg;
    }

    public int getType() {
        return type;
    }

    public void setBoxTitle(String boxTitle) {
        this.boxTitle = boxTitle;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public void setDescribeOne(String describeOne) {
        this.describeOne = describeOne;
    }

    public void setDescribeTwo(String describeTwo) {
        this.describeTwo = describeTwo;
    }

    public void setQqGroupUrl(String qqGroupUrl) {
        this.qqGroupUrl = qqGroupUrl;
    }

    public void setQrCodeImg(String qrCodeImg) {
        this.qrCodeImg = qrCodeImg;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Each String field is followed by a single quote character and type is not. A null String
        // field prints as null, and the text ends with a closing brace.
        return  StringResolver.resolve("", "") + btnName + '\'' +
                StringResolver.resolve("", "") + qrCodeImg + '\'' +
                StringResolver.resolve("", "") + boxTitle + '\'' +
                StringResolver.resolve("", "") + describeOne + '\'' +
                StringResolver.resolve("", "") + describeTwo + '\'' +
                StringResolver.resolve("", "") + qqGroupUrl + '\'' +
                StringResolver.resolve("", "") + type +
                '}';
    }
}
