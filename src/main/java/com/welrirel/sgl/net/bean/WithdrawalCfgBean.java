/*
 * Holds a withdrawal configuration with the same shape as ShareCashTotalBean: a list of entries,
 * rule text, a scheme id and an int wxBind. Here the schemeId is a String and the entries are of
 * type WithdrawalListBean. Both the outer class and its entries implement Serializable, and
 * printing the list calls WithdrawalListBean.toString on each entry. Entries add a boolean
 * isSelect that the outer class never reads or sets, so it changes only through the entry's own
 * setter.
 */
package com.welrirel.sgl.net.bean;

import com.welrirel.sgl.StringResolver;

import java.io.Serializable;
import java.util.List;

public class WithdrawalCfgBean implements Serializable {

    /**
     * The declared type is List, which is not itself Serializable; serializing this bean works
     * only if the list instance assigned here is serializable.
     */
    private List<WithdrawalListBean> list;
    private String rule;
    private String schemeId;
    private int wxBind;

    public List<WithdrawalListBean> getList() {
        return list;
    }

    public String getRule() {
        return rule;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public int getWxBind() {
        return wxBind;
    }

    public void setList(List<WithdrawalListBean> list) {
        this.list = list;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public void setWxBind(int wxBind) {
        this.wxBind = wxBind;
    }

    @Override
    public String toString() {
        return StringResolver.resolve("", "") +
                list +
                StringResolver.resolve("", "") + rule + '\'' +
                StringResolver.resolve("", "") + schemeId + '\'' +
                StringResolver.resolve("", "") + wxBind +
                '}';
    }

    /**
     * Declared as an inner, non-static class, so each instance holds a reference to an enclosing
     * WithdrawalCfgBean and must be created through one, as in cfg.new WithdrawalListBean(). Java
     * serialization of an entry also writes that enclosing bean.
     */
    public class WithdrawalListBean implements Serializable {

        private float amount;
        private String desc;
        private int isAssign;
        private int isNeedCheck;
        private String name;
        private String remark;
        /**
         * The getter is isSelect() and the setter is setSelect(), so bean tools that derive
         * property names from accessors see a property named select, not isSelect.
         */
        private boolean isSelect;
        private String showAmount;
        /**
         * An int here, whereas ShareCashTotalBean.ListDTO keeps withdrawId as a long.
         */
        private int withdrawId;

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

        public boolean isSelect() {
            return isSelect;
        }

        public String getShowAmount() {
            return showAmount;
        }

        public int getWithdrawId() {
            return withdrawId;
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

        public void setWithdrawId(int withdrawId) {
            this.withdrawId = withdrawId;
        }

        @Override
        public String toString() {
            // isSelect is printed last, after withdrawId, even though it is declared before
            // showAmount.
            return StringResolver.resolve("", "") + amount +
                    StringResolver.resolve("", "") + desc + '\'' +
                    StringResolver.resolve("", "") + isAssign +
                    StringResolver.resolve("", "") + isNeedCheck +
                    StringResolver.resolve("", "") + name + '\'' +
                    StringResolver.resolve("", "") + remark + '\'' +
                    StringResolver.resolve("", "") + showAmount + '\'' +
                    StringResolver.resolve("", "") + withdrawId +
                    StringResolver.resolve("", "") + isSelect +
                    '}';
        }
    }
}
