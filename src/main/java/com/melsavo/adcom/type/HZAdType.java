package com.melsavo.adcom.type;

/**
 * 广告类型; the codes are the ad space types the statistics report (BizStatBaseRequest).
 */
public enum HZAdType {
    BANNER(1),
    NATIVE(5),
    FULL_VIDEO(3),
    INTERSTITIAL(4),
    REWARD(6),
    REWARD_VIDEO(6),
    SPLASH(7),
    // Sigmob's interstitial
    SIGMOB(4);

    private final int type;

    HZAdType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getValue() {
        return type;
    }
}
