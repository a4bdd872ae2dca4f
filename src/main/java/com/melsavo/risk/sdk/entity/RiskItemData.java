/*
 * Wraps the ad handling of a hit strategy; the limit is kept as a string, the same form
 * RiskDeviceHolder.adLimit holds.
 */
package com.melsavo.risk.sdk.entity;

/**
 * 命中策略后的处理项
 */
public class RiskItemData {
    private AdDTO ad;

    public AdDTO getAd() {
        return ad;
    }

    public static class AdDTO {
        // 命中后每天可看的广告数，空为不限
        private String adLimit;

        public String getAdLimit() {
            return adLimit;
        }
    }
}
