/*
 * Holds the fields of a withdrawal request: an amount, an int isNeedCheck flag and a showAmount,
 * stored through plain setters and printed by toString starting with isNeedCheck.
 */
package com.welrirel.sgl.net.bean;

import com.welrirel.sgl.StringResolver;

import java.io.Serializable;

public class WithdrawalApplyBean implements Serializable {

    private float amount;
    private int isNeedCheck;
    /**
     * Unlike the list entries in ShareCashTotalBean and WithdrawalCfgBean, showAmount is a float
     * here, so it prints with Java's float formatting.
     */
    private float showAmount;

    public float getAmount() {
        return amount;
    }

    public int getIsNeedCheck() {
        return isNeedCheck;
    }

    public float getShowAmount() {
        return showAmount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setIsNeedCheck(int isNeedCheck) {
        this.isNeedCheck = isNeedCheck;
    }

    public void setShowAmount(float showAmount) {
        this.showAmount = showAmount;
    }

    @Override
    public String toString() {
        return StringResolver.resolve("", "") +
                isNeedCheck +
                StringResolver.resolve("", "") + amount +
                StringResolver.resolve("", "") + showAmount +
                '}';
    }
}
