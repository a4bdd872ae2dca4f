/*
 * Serializable record of one list entry holding a numeric amount and a separate preformatted
 * showAmount string. It also has a creation time, a title and description, int status and
 * withdrawType codes, and an isAd flag. Being Serializable, it can be stored with Java
 * serialization, for example in a Bundle. toString joins all fields with resolved labels.
 */
package com.welrirel.sgl.net.bean;

import com.welrirel.sgl.StringResolver;

import java.io.Serializable;

public class CashListBean implements Serializable {

    private double amount;
    private long createTime;
    private String title;
    private String desc;
    private String showAmount;
    private int status;
    private int withdrawType;
    /**
     * With the accessors isAd() and setAd(), bean tools see this as a property named ad, not isAd.
     */
    private boolean isAd;

    public double getAmount() {
        return amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    public String getShowAmount() {
        return showAmount;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getWithdrawType() {
        return withdrawType;
    }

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

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setShowAmount(String showAmount) {
        this.showAmount = showAmount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWithdrawType(int withdrawType) {
        this.withdrawType = withdrawType;
    }

    /**
     * Same layout as the other beans' toString: title, desc and showAmount are followed by an
     * apostrophe, and the text ends with a brace.
     */
    @Override
    public String toString() {
        return StringResolver.resolve("", "") + amount +
                StringResolver.resolve("", "") + createTime +
                StringResolver.resolve("", "") + title + '\'' +
                StringResolver.resolve("", "") + desc + '\'' +
                StringResolver.resolve("", "") + showAmount + '\'' +
                StringResolver.resolve("", "") + status +
                StringResolver.resolve("", "") + withdrawType +
                StringResolver.resolve("", "") + isAd +
                '}';
    }
}
