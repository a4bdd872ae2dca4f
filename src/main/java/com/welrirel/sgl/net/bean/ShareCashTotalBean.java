/*
 * Holds a cash-out configuration: a list of ListDTO entries plus a rule text, a long scheme id and
 * an int wxBind flag, all filled through setters and read through getters. The class has no logic
 * beyond storing fields, so any check on the values is left to callers. toString builds its text
 * by alternating StringResolver.resolve fragments with field values. Printing the list calls
 * ListDTO.toString on each entry, so the two classes' output nests.
 */
package com.welrirel.sgl.net.bean;

import com.welrirel.sgl.StringResolver;

import java.util.List;

public class ShareCashTotalBean {

    /**
     * May stay null if never set; toString then prints the word null rather than failing, because
     * string concatenation converts a null reference to text.
     */
    private List<ListDTO> list;
    private String rule;
    /**
     * Held as a long here, while WithdrawalCfgBean keeps its schemeId as a String.
     */
    private long schemeId;
    private int wxBind;

    public List<ListDTO> getList() {
        return list;
    }

    public String getRule() {
        return rule;
    }

    public long getSchemeId() {
        return schemeId;
    }

    public int getWxBind() {
        return wxBind;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setSchemeId(long schemeId) {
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
                StringResolver.resolve("", "") + schemeId +
                StringResolver.resolve("", "") + wxBind +
                '}';
    }

    /**
     * Static nested, so entries can be built without an enclosing ShareCashTotalBean instance.
     */
    public static class ListDTO {

        /**
         * amount is a float and showAmount is a separate String, and nothing ties them together:
         * setting one leaves the other unchanged.
         */
        private float amount;
        private String desc;
        private int isAssign;
        private int isNeedCheck;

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

        /**
         * These fields are declared after the getters that read them; Java allows this because
         * field order inside a class does not affect access from methods.
         */
        private String name;
        private String remark;
        private String showAmount;
        private long withdrawId;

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

        public void setShowAmount(String showAmount) {
            this.showAmount = showAmount;
        }

        public void setWithdrawId(long withdrawId) {
            this.withdrawId = withdrawId;
        }

        @Override
        public String toString() {
            // A quote character follows each String field's value, while the numeric fields get
            // none.
            return StringResolver.resolve("", "") + amount +
                    StringResolver.resolve("", "") + desc + '\'' +
                    StringResolver.resolve("", "") + isAssign +
                    StringResolver.resolve("", "") + isNeedCheck +
                    StringResolver.resolve("", "") + name + '\'' +
                    StringResolver.resolve("", "") + remark + '\'' +
                    StringResolver.resolve("", "") + showAmount + '\'' +
                    StringResolver.resolve("", "") + withdrawId +
                    '}';
        }
    }
}
