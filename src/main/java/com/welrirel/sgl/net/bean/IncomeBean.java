/*
 * Holds one income record: numeric fundType, currencyType, gold, amount and createTime, text
 * title, desc, showGold and showAmount, and an isAd flag, all set and read through plain
 * accessors. toString joins every field except isAd into one line, placing each value after a
 * label from StringResolver.resolve and closing with a brace.
 */
package com.welrirel.sgl.net.bean;

import com.welrirel.sgl.StringResolver;

public class IncomeBean {
    private int fundType;
    private int currencyType;
    private int gold;
    private String showAmount;
    private String showGold;
    /**
     * amount is a double while showAmount is a separate string; no code here derives one from the
     * other, so a caller that changes amount must set showAmount itself if the two should agree.
     */
    private double amount;
    private String title;
    private long createTime;
    private String desc;
    private boolean isAd ;

    public double getAmount() {
        return amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getCurrencyType() {
        return currencyType;
    }

    public String getDesc() {
        return desc;
    }

    public int getFundType() {
        return fundType;
    }

    public int getGold() {
        return gold;
    }

    public String getShowAmount() {
        return showAmount;
    }

    public String getShowGold() {
        return showGold;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The accessors are named isAd and setAd, the boolean accessor form for a field that is itself
     * called isAd.
     */
    public boolean isAd() {
        return isAd;
    }

    public void setAd(boolean ad) {
        isAd = ad;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFundType(int fundType) {
        this.fundType = fundType;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setShowAmount(String showAmount) {
        this.showAmount = showAmount;
    }

    public void setShowGold(String showGold) {
        this.showGold = showGold;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Each string field is followed by a single quote character, and a null one prints as the
        // text null, so a missing title gives null' in the output.
        return StringResolver.resolve("", "") + fundType +
                StringResolver.resolve("", "") + currencyType +
                StringResolver.resolve("", "") + gold +
                StringResolver.resolve("", "") + showGold + '\'' +
                StringResolver.resolve("", "") + amount +
                StringResolver.resolve("", "") + showAmount + '\'' +
                StringResolver.resolve("", "") + title + '\'' +
                StringResolver.resolve("", "") + desc + '\'' +
                StringResolver.resolve("", "") + createTime +
                '}';
    }
}
