/*
 * Carries one user's invite summary: their own id, total and pending amounts, the invitee count,
 * and a list of AprtListDTO rows, one per invitee, each with name, avatar and masterRewardAmount.
 * Nothing is computed here, and apprenticeNum is stored separately from the list, so the code does
 * not tie it to the list size. Unlike MineInfo this class is not Serializable, and it uses a long
 * id and double amounts.
 */
package com.welrirel.sgl.net.bean;

import com.welrirel.sgl.StringResolver;

import java.util.List;

public class MyInviteBean {

    private long wxUserId;
    private double totalAmount;
    private int apprenticeNum;
    private double pendingAmount;
    /**
     * Stays null until set, so callers iterating getAprtList must check for null, since no empty
     * list is supplied by default.
     */
    private List<AprtListDTO> aprtList;

    public int getApprenticeNum() {
        return apprenticeNum;
    }

    public List<AprtListDTO> getAprtList() {
        return aprtList;
    }

    public double getPendingAmount() {
        return pendingAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public long getWxUserId() {
        return wxUserId;
    }

    public void setApprenticeNum(int apprenticeNum) {
        this.apprenticeNum = apprenticeNum;
    }

    public void setAprtList(List<AprtListDTO> aprtList) {
        this.aprtList = aprtList;
    }

    public void setPendingAmount(double pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setWxUserId(long wxUserId) {
        this.wxUserId = wxUserId;
    }

    @Override
    public String toString() {
        // A null aprtList is appended as null. Otherwise the list's own toString prints each
        // AprtListDTO through the toString below, so one long string nests every row.
        return StringResolver.resolve("", "") +
                wxUserId + StringResolver.resolve("", "") +
                totalAmount + StringResolver.resolve("", "") +
                apprenticeNum + StringResolver.resolve("", "") +
                pendingAmount + StringResolver.resolve("", "") +
                aprtList +
                "}";
    }

    /**
     * Static nested, so rows can be created without an outer MyInviteBean instance.
     */
    public static class AprtListDTO {

        private long wxUserId;
        private String userName;
        private String avatar;
        private double masterRewardAmount;

        public String getAvatar() {
            return avatar;
        }

        public double getMasterRewardAmount() {
            return masterRewardAmount;
        }

        public String getUserName() {
            return userName;
        }

        public long getWxUserId() {
            return wxUserId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setMasterRewardAmount(double masterRewardAmount) {
            this.masterRewardAmount = masterRewardAmount;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setWxUserId(long wxUserId) {
            this.wxUserId = wxUserId;
        }

        @Override
        public String toString() {
            return StringResolver.resolve("", "") +
                    wxUserId + StringResolver.resolve("", "") +
                    userName + "'" + StringResolver.resolve("", "") +
                    avatar + "'" + StringResolver.resolve("", "") +
                    masterRewardAmount +
                    "}";
        }
    }
}
