/*
 * Holds one user's account snapshot: identity fields, coin counts (gold, todayGold, totalGold,
 * exchangeGold) and money amounts (withdrawAmount, todayAmount, pendingAmount). All of these go
 * through plain getters and setters with no checks or derived values. Only toString does any work
 * beyond storing and returning fields.
 */
package com.welrirel.sgl.net.bean;

import com.welrirel.sgl.StringResolver;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that id, and copies serialized before the change then fail to read
 * back.
 */
public class MineInfo implements Serializable {

    private String userName;
    private String userId;
    private String avatar;
    private int gold;
    private String parentWxUserId;
    private int wxBind;
    /**
     * Money values are float, so a value such as 0.1 is stored only approximately and sums of
     * these fields can drift by small fractions.
     */
    private float withdrawAmount;
    private int exchangeGold;
    private String exchangeRule;
    private int todayGold;
    private float todayAmount;
    private int totalGold;
    private float pendingAmount;
    private String wxUserId;

    public String getAvatar() {
        return avatar;
    }

    public int getExchangeGold() {
        return exchangeGold;
    }

    public String getExchangeRule() {
        return exchangeRule;
    }

    public int getGold() {
        return gold;
    }

    public String getParentWxUserId() {
        return parentWxUserId;
    }

    public float getPendingAmount() {
        return pendingAmount;
    }

    public float getTodayAmount() {
        return todayAmount;
    }

    public int getTodayGold() {
        return todayGold;
    }

    public int getTotalGold() {
        return totalGold;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public float getWithdrawAmount() {
        return withdrawAmount;
    }

    public int getWxBind() {
        return wxBind;
    }

    public String getWxUserId() {
        return wxUserId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setExchangeGold(int exchangeGold) {
        this.exchangeGold = exchangeGold;
    }

    public void setExchangeRule(String exchangeRule) {
        this.exchangeRule = exchangeRule;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setParentWxUserId(String parentWxUserId) {
        this.parentWxUserId = parentWxUserId;
    }

    public void setPendingAmount(float pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

    public void setTodayAmount(float todayAmount) {
        this.todayAmount = todayAmount;
    }

    public void setTodayGold(int todayGold) {
        this.todayGold = todayGold;
    }

    public void setTotalGold(int totalGold) {
        this.totalGold = totalGold;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWithdrawAmount(float withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    public void setWxBind(int wxBind) {
        this.wxBind = wxBind;
    }

    public void setWxUserId(String wxUserId) {
        this.wxUserId = wxUserId;
    }

    @Override
    public String toString() {
        // Builds a flat text dump by plain string concatenation, with each field appended after a
        // label from StringResolver.resolve and a single brace at the end. A null String field
        // appears as the text null, and numbers use their default Java form: gold 120 gives 120
        // and withdrawAmount 1.5f gives 1.5. wxUserId and parentWxUserId are not part of the
        // output.
        return StringResolver.resolve("", "") + userId +
                "'" + StringResolver.resolve("", "") + userName +
                "'" + StringResolver.resolve("", "") + avatar +
                "'" + StringResolver.resolve("", "") + gold +
                StringResolver.resolve("", "") + wxBind +
                StringResolver.resolve("", "") + withdrawAmount +
                StringResolver.resolve("", "") + exchangeGold +
                StringResolver.resolve("", "") + exchangeRule + "'" +
                StringResolver.resolve("", "") + todayGold +
                StringResolver.resolve("", "") + todayAmount +
                StringResolver.resolve("", "") + totalGold +
                StringResolver.resolve("", "") + pendingAmount +
                "}";
    }
}
