/*
 * Holds an invite summary with amounts, counts, profile strings, an inviteMode and a divideRate,
 * plus a list of ConditionListDTO entries that each carry their own titles, key and two amounts.
 * Both classes are plain accessor records. Their toString methods join labels from
 * StringResolver.resolve with the field values, and the outer one prints conditionList, which
 * delegates to each entry's toString.
 */
package com.welrirel.sgl.net.bean;

import com.welrirel.sgl.StringResolver;

import java.util.List;

public class InviteTotalBean {

    /**
     * maxReward is the only field given a value through a method call at construction; the other
     * strings, and conditionList, stay null until a setter runs.
     */
    private String maxReward = StringResolver.resolve("", "");
    private String content;
    /**
     * The explicit 0 initializers on the amount and count fields match Java's defaults, so
     * inviteMode and divideRate, which have none, also start at 0.
     */
    private float totalAmount = 0;
    private int apprenticeNum = 0;
    /**
     * The setter stores the list reference as given, so changes a caller later makes to that list
     * show up in this bean and in toString.
     */
    private List<ConditionListDTO> conditionList;
    /**
     * Amounts are floats, so concatenation in toString prints 5 as 5.0 and 0.1f as 0.1, because
     * Float.toString picks the shortest decimal that maps back to the same float.
     */
    private float availableAmount = 0;
    private String userId;
    private float pendingAmount = 0;
    private String nickname;
    private String avatar;
    private int inviteMode;
    /**
     * divideRate has no range check in its setter, so any float, including a negative one, is
     * stored unchanged.
     */
    private float divideRate;

    public int getApprenticeNum() {
        return apprenticeNum;
    }

    public float getAvailableAmount() {
        return availableAmount;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<ConditionListDTO> getConditionList() {
        return conditionList;
    }

    public String getContent() {
        return content;
    }

    public float getDivideRate() {
        return divideRate;
    }

    public int getInviteMode() {
        return inviteMode;
    }

    public String getMaxReward() {
        return maxReward;
    }

    public String getNickname() {
        return nickname;
    }

    public float getPendingAmount() {
        return pendingAmount;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public String getUserId() {
        return userId;
    }

    public void setApprenticeNum(int apprenticeNum) {
        this.apprenticeNum = apprenticeNum;
    }

    public void setAvailableAmount(float availableAmount) {
        this.availableAmount = availableAmount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setConditionList(List<ConditionListDTO> conditionList) {
        this.conditionList = conditionList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDivideRate(float divideRate) {
        this.divideRate = divideRate;
    }

    public void setInviteMode(int inviteMode) {
        this.inviteMode = inviteMode;
    }

    public void setMaxReward(String maxReward) {
        this.maxReward = maxReward;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPendingAmount(float pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringResolver.resolve("", "") + maxReward + '\'' +
                StringResolver.resolve("", "") + content + '\'' +
                StringResolver.resolve("", "") + totalAmount +
                StringResolver.resolve("", "") + apprenticeNum +
                StringResolver.resolve("", "") + conditionList +
                StringResolver.resolve("", "") + availableAmount +
                StringResolver.resolve("", "") + userId + '\'' +
                StringResolver.resolve("", "") + pendingAmount +
                StringResolver.resolve("", "") + nickname + '\'' +
                StringResolver.resolve("", "") + avatar + '\'' +
                StringResolver.resolve("", "") + inviteMode +
                StringResolver.resolve("", "") + divideRate +
                '}';
    }

    /**
     * Static nested, so entries exist on their own without an InviteTotalBean; toString prints
     * taskKey, title, rewardDesc, widthdrawAmount and rewardAmount in that order.
     */
    public static class ConditionListDTO {
        private float rewardAmount;
        private String rewardDesc;
        private String taskKey;
        private String title;
        private float widthdrawAmount;

        public float getRewardAmount() {
            return rewardAmount;
        }

        public String getRewardDesc() {
            return rewardDesc;
        }

        public String getTaskKey() {
            return taskKey;
        }

        public String getTitle() {
            return title;
        }

        public float getWidthdrawAmount() {
            return widthdrawAmount;
        }

        public void setRewardAmount(float rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public void setRewardDesc(String rewardDesc) {
            this.rewardDesc = rewardDesc;
        }

        public void setTaskKey(String taskKey) {
            this.taskKey = taskKey;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWidthdrawAmount(float widthdrawAmount) {
            this.widthdrawAmount = widthdrawAmount;
        }

        @Override
        public String toString() {
            // This order differs from the field declaration order, so anyone matching output to
            // fields should follow this expression rather than the declarations.
            return StringResolver.resolve("", "") + taskKey + '\'' +
                    StringResolver.resolve("", "") + title + '\'' +
                    StringResolver.resolve("", "") + rewardDesc + '\'' +
                    StringResolver.resolve("", "") + widthdrawAmount +
                    StringResolver.resolve("", "") + rewardAmount +
                    '}';
        }
    }
}
