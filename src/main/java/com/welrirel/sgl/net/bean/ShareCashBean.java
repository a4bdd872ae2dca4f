/*
 * Describes one cash-out option: a numeric amount, display text in showAmount, name, desc, remark,
 * withdrawId, two int markers isAssign and isNeedCheck, and a boolean isSelect. All fields are
 * stored and returned unchanged, and only toString does any work.
 */
package com.welrirel.sgl.net.bean;

import com.welrirel.sgl.StringResolver;

public class ShareCashBean {

    /**
     * amount is a float and showAmount is a separate String. Nothing here keeps the two in step,
     * so setting one does not update the other.
     */
    private float amount;
    private String desc;
    private int isAssign;
    private int isNeedCheck;
    private String name;
    private String remark;
    private String showAmount;
    private long withdrawId;
    /**
     * The accessors are isSelect and setSelect, so bean-property tools name this property select,
     * while reflection on fields sees isSelect. It defaults to false.
     */
    private boolean isSelect;

    public float getAmount() {
        return amount;
    }

    public String getDesc() {
        return desc;
    }

    public int getIsAssign() {
        return isAssign;
    }

    public int getIsNeedCheck() {
        return isNeedCheck;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getShowAmount() {
        return showAmount;
    }

    public long getWithdrawId() {
        return withdrawId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIsAssign(int isAssign) {
        this.isAssign = isAssign;
    }

    public void setIsNeedCheck(int isNeedCheck) {
        this.isNeedCheck = isNeedCheck;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShowAmount(String showAmount) {
        this.showAmount = showAmount;
    }

    public void setWithdrawId(long withdrawId) {
        this.withdrawId = withdrawId;
    }

    @Override
    public String toString() {
        // Concatenates all nine fields after labels from StringResolver.resolve. Null Strings
        // print as null, and amount 2.0f prints as 2.0.
        return StringResolver.resolve("", "") + amount +
                StringResolver.resolve("", "") + desc + "'" +
                StringResolver.resolve("", "") + isAssign +
                StringResolver.resolve("", "") + isNeedCheck +
                StringResolver.resolve("", "") + name + "'" +
                StringResolver.resolve("", "") + remark + "'" +
                StringResolver.resolve("", "") + showAmount + "'" +
                StringResolver.resolve("", "") + withdrawId +
                StringResolver.resolve("", "") + isSelect +
                "}";
    }
}
