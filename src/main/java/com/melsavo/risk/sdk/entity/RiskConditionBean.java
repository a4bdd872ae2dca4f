/*
 * Read-only holder of a strategy's conditions: lists of strings, the app install lists, behaviour
 * thresholds and SSL certificates, exposed through getters only. Unset lists and objects are null
 * and unset ints are 0, so callers must check each value before use.
 */
package com.melsavo.risk.sdk.entity;

import java.util.List;

/**
 * 策略的命中条件，满足任意一项即命中
 */
public class RiskConditionBean {
    private List<String> device;
    private AppDTO app;
    /**
     * AccessibilityStateHolder.checkCityCode compares each entry with both the city name and the
     * postal code when this list is passed to it.
     */
    private List<String> city;
    private BehaviorDTO behavior;
    private List<String> cidRisk;
    private List<String> ddiRisk;
    private List<String> domains;
    private SslDTO ssl;

    public List<String> getDevice() {
        return device;
    }

    public AppDTO getApp() {
        return app;
    }

    public List<String> getCity() {
        return city;
    }

    public BehaviorDTO getBehavior() {
        return behavior;
    }

    public List<String> getCidRisk() {
        return cidRisk;
    }

    public List<String> getDdiRisk() {
        return ddiRisk;
    }

    public List<String> getDomains() {
        return domains;
    }

    public SslDTO getSsl() {
        return ssl;
    }

    public static class AppDTO {
        private List<String> install;
        private List<String> notInstall;

        public List<String> getInstall() {
            return install;
        }

        public List<String> getNotInstall() {
            return notInstall;
        }
    }

    public static class BehaviorDTO {
        /**
         * Integer, unlike the int fields beside it, so an absent value stays null instead of
         * becoming 0.
         */
        private Integer adShowNum;
        private int deviceLoginMultipleAccounts;
        private int accountLoginMultipleDevices;
        private NatureWatchAdDTO isNatureWatchAd;

        public Integer getAdShowNum() {
            return adShowNum;
        }

        public int getDeviceLoginMultipleAccounts() {
            return deviceLoginMultipleAccounts;
        }

        public int getAccountLoginMultipleDevices() {
            return accountLoginMultipleDevices;
        }

        public NatureWatchAdDTO getIsNatureWatchAd() {
            return isNatureWatchAd;
        }
    }

    /**
     * The two values line up with RiskDeviceHolder.checkWatchAd(num, value). With 5 and 3.0, five
     * ads today whose first and last are 8 seconds apart give an average gap of 8 / 4 = 2 seconds,
     * which is below 3.
     */
    public static class NatureWatchAdDTO {
        // 看广告数达到多少条
        private int isNatureWatchAdReachNum;
        // 平均每条间隔小于多少秒
        private double isNatureWatchAdReachValue;

        public int getIsNatureWatchAdReachNum() {
            return isNatureWatchAdReachNum;
        }

        public double getIsNatureWatchAdReachValue() {
            return isNatureWatchAdReachValue;
        }
    }

    public static class SslDTO {
        private List<String> sslCerts;

        public List<String> getSslCerts() {
            return sslCerts;
        }
    }
}
