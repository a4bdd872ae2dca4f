/*
 * Holds six independent values, adType, content, enable, maxGold, todayReward and
 * todayRewardCount, as a mutable Serializable record. Each value has one getter and one setter,
 * and nothing checks one value against another.
 */
package com.welrirel.sgl.net.bean;

import java.io.Serializable;

public class HomeDetailBean implements Serializable {

    private int adType;
    private String content;
    /**
     * enable is an int rather than a boolean, so the class sets no rule on which values count as
     * on; a fresh instance holds 0.
     */
    private int enable;
    private int maxGold;
    private int todayReward;
    private int todayRewardCount;

    public int getAdType() {
        return adType;
    }

    public String getContent() {
        return content;
    }

    public int getEnable() {
        return enable;
    }

    public int getMaxGold() {
        return maxGold;
    }


    public int getTodayReward() {
        return todayReward;
    }

    public int getTodayRewardCount() {
        return todayRewardCount;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setMaxGold(int maxGold) {
        this.maxGold = maxGold;
    }

    public void setTodayReward(int todayReward) {
        this.todayReward = todayReward;
    }

    public void setTodayRewardCount(int todayRewardCount) {
        this.todayRewardCount = todayRewardCount;
    }
}
