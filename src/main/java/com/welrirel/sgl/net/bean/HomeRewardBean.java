package com.welrirel.sgl.net.bean;

import java.io.Serializable;

/**
 * The gold a reward (before or after a video) has added.
 */
public class HomeRewardBean implements Serializable {

    private int gold;

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }
}
