/*
 * Holds a tree of setting objects: a BaseDTO with interval and failure-limit numbers, and an
 * AppInDTO with timing values, ad caps, display switches and further nested groups. Every class
 * only stores and returns what its setters receive, and nothing validates ranges or derives one
 * value from another. Two fields have initializers: unOperateTime at 300 and the Integer
 * isSelected at 0. All other numeric fields start at 0 and all object fields at null, so code
 * reading a partly filled instance must expect zeros and nulls at every level.
 */
package com.welrirel.sgl.net.bean;

import java.util.List;

/**
 * desc app动态配置
 */
public class DynamicConfig {

    /**
     * base and appIn are each null until set, so callers reach nested values only after checking
     * the branch they need.
     */
    private BaseDTO base;
    private AppInDTO appIn;

    public AppInDTO getAppIn() {
        return appIn;
    }

    public BaseDTO getBase() {
        return base;
    }

    public void setAppIn(AppInDTO appIn) {
        this.appIn = appIn;
    }

    public void setBase(BaseDTO base) {
        this.base = base;
    }

    /**
     * Three ints returned exactly as set. Their units are not fixed by this class, and each one is
     * 0 until its setter runs.
     */
    public static class BaseDTO {
        private int failIntervalTime;
        private int failLimitTimes;
        private int intervalTime;

        public int getFailIntervalTime() {
            return failIntervalTime;
        }

        public int getFailLimitTimes() {
            return failLimitTimes;
        }

        public int getIntervalTime() {
            return intervalTime;
        }

        public void setFailIntervalTime(int failIntervalTime) {
            this.failIntervalTime = failIntervalTime;
        }

        public void setFailLimitTimes(int failLimitTimes) {
            this.failLimitTimes = failLimitTimes;
        }

        public void setIntervalTime(int intervalTime) {
            this.intervalTime = intervalTime;
        }
    }

    /**
     * Refers to ShangWanDTO and NoInstallAppDTO, which are declared beside it in DynamicConfig
     * rather than inside it. Outside code therefore names them DynamicConfig.ShangWanDTO and
     * DynamicConfig.NoInstallAppDTO, while the other groups are DynamicConfig.AppInDTO members.
     */
    public static class AppInDTO {

        // 未操作时间
        private int unOperateTime = 300;
        /**
         * This intervalTime is separate from the one in BaseDTO; setting either leaves the other
         * unchanged.
         */
        private int intervalTime;
        private HongBaoGroupDTO hongBaoGroup;
        private int itemIntervalNum;
        private int hongBaoGroupNum;
        private MoneyShowDTO moneyShow;
        private RewerdVideoAfterInterstitialIntervalNumDTO rewerdVideoAfterInterstitialIntervalNum;
        private PrivacyDTO privacy;
        private ShangWanDTO shangWan;
        private AdDayMaxDTO adDayMax;
        /**
         * rewardVideoStopIntervalNum and rewardVideoCountdown are Strings, not numbers. Any
         * numeric use requires the caller to parse them and to handle null or non-numeric text.
         */
        private String rewardVideoStopIntervalNum;
        /**
         * compulsion, videoRewardVerify and isPermission are plain ints rather than booleans. This
         * class gives no meaning to particular values and stores whatever number it receives.
         */
        private int compulsion;
        private CustomServiceDTO customService;
        private int videoRewardVerify;
        private String rewardVideoCountdown;
        private int isPermission;
        private int backstageSplashIntervalTime;
        private SmallVideoAppDTO smallVideoApp;
        /**
         * A boxed Integer with an initializer of 0, which holds only for objects built through the
         * constructor. setIsSelected(null) replaces it with null, and unboxing getIsSelected()
         * into an int then throws NullPointerException.
         */
        private Integer isSelected = 0;
        /**
         * Each entry holds one package name. The list is null until set, and the setter stores the
         * given reference without a copy.
         */
        private List<NoInstallAppDTO> notInstallApp;

        public AdDayMaxDTO getAdDayMax() {
            return adDayMax;
        }

        public int getBackstageSplashIntervalTime() {
            return backstageSplashIntervalTime;
        }

        public int getCompulsion() {
            return compulsion;
        }

        public CustomServiceDTO getCustomService() {
            return customService;
        }

        public HongBaoGroupDTO getHongBaoGroup() {
            return hongBaoGroup;
        }

        public int getHongBaoGroupNum() {
            return hongBaoGroupNum;
        }

        public int getIntervalTime() {
            return intervalTime;
        }

        public int getIsPermission() {
            return isPermission;
        }

        public Integer getIsSelected() {
            return isSelected;
        }

        public int getItemIntervalNum() {
            return itemIntervalNum;
        }

        public MoneyShowDTO getMoneyShow() {
            return moneyShow;
        }

        public List<NoInstallAppDTO> getNotInstallApp() {
            return notInstallApp;
        }

        public PrivacyDTO getPrivacy() {
            return privacy;
        }

        public String getRewardVideoCountdown() {
            return rewardVideoCountdown;
        }

        public String getRewardVideoStopIntervalNum() {
            return rewardVideoStopIntervalNum;
        }

        public RewerdVideoAfterInterstitialIntervalNumDTO getRewerdVideoAfterInterstitialIntervalNum() {
            return rewerdVideoAfterInterstitialIntervalNum;
        }

        public ShangWanDTO getShangWan() {
            return shangWan;
        }

        public SmallVideoAppDTO getSmallVideoApp() {
            return smallVideoApp;
        }

        /**
         * Reads 300 unless setUnOperateTime has run, because the field initializer supplies that
         * value at construction. The setter accepts any int, including 0 or a negative number.
         */
        public int getUnOperateTime() {
            return unOperateTime;
        }

        public int getVideoRewardVerify() {
            return videoRewardVerify;
        }

        public void setAdDayMax(AdDayMaxDTO adDayMax) {
            this.adDayMax = adDayMax;
        }

        public void setBackstageSplashIntervalTime(int backstageSplashIntervalTime) {
            this.backstageSplashIntervalTime = backstageSplashIntervalTime;
        }

        public void setCompulsion(int compulsion) {
            this.compulsion = compulsion;
        }

        public void setCustomService(CustomServiceDTO customService) {
            this.customService = customService;
        }

        public void setHongBaoGroup(HongBaoGroupDTO hongBaoGroup) {
            this.hongBaoGroup = hongBaoGroup;
        }

        public void setHongBaoGroupNum(int hongBaoGroupNum) {
            this.hongBaoGroupNum = hongBaoGroupNum;
        }

        public void setIntervalTime(int intervalTime) {
            this.intervalTime = intervalTime;
        }

        public void setIsPermission(int isPermission) {
            this.isPermission = isPermission;
        }

        public void setIsSelected(Integer isSelected) {
            this.isSelected = isSelected;
        }

        public void setItemIntervalNum(int itemIntervalNum) {
            this.itemIntervalNum = itemIntervalNum;
        }

        public void setMoneyShow(MoneyShowDTO moneyShow) {
            this.moneyShow = moneyShow;
        }

        public void setNotInstallApp(List<NoInstallAppDTO> notInstallApp) {
            this.notInstallApp = notInstallApp;
        }

        public void setPrivacy(PrivacyDTO privacy) {
            this.privacy = privacy;
        }

        public void setRewardVideoCountdown(String rewardVideoCountdown) {
            this.rewardVideoCountdown = rewardVideoCountdown;
        }

        public void setRewardVideoStopIntervalNum(String rewardVideoStopIntervalNum) {
            this.rewardVideoStopIntervalNum = rewardVideoStopIntervalNum;
        }

        public void setRewerdVideoAfterInterstitialIntervalNum(RewerdVideoAfterInterstitialIntervalNumDTO rewerdVideoAfterInterstitialIntervalNum) {
            this.rewerdVideoAfterInterstitialIntervalNum = rewerdVideoAfterInterstitialIntervalNum;
        }

        public void setShangWan(ShangWanDTO shangWan) {
            this.shangWan = shangWan;
        }

        public void setSmallVideoApp(SmallVideoAppDTO smallVideoApp) {
            this.smallVideoApp = smallVideoApp;
        }

        public void setUnOperateTime(int unOperateTime) {
            this.unOperateTime = unOperateTime;
        }

        public void setVideoRewardVerify(int videoRewardVerify) {
            this.videoRewardVerify = videoRewardVerify;
        }

        /**
         * feedNum is an int, while rewardInterstitialFullNum and textNum are Strings that the
         * caller must parse and that can be null.
         */
        public static class HongBaoGroupDTO {
            private String rewardInterstitialFullNum;
            private int feedNum;
            private String textNum;

            public int getFeedNum() {
                return feedNum;
            }

            public String getRewardInterstitialFullNum() {
                return rewardInterstitialFullNum;
            }

            public String getTextNum() {
                return textNum;
            }

            public void setFeedNum(int feedNum) {
                this.feedNum = feedNum;
            }

            public void setRewardInterstitialFullNum(String rewardInterstitialFullNum) {
                this.rewardInterstitialFullNum = rewardInterstitialFullNum;
            }

            public void setTextNum(String textNum) {
                this.textNum = textNum;
            }
        }

        /**
         * cashOutRatio is a float, so a value such as 0.1 is held only approximately. moneyType is
         * an int with no constants defined here.
         */
        public static class MoneyShowDTO {
            private int moneyType;
            private float cashOutRatio;

            public float getCashOutRatio() {
                return cashOutRatio;
            }

            public int getMoneyType() {
                return moneyType;
            }

            public void setCashOutRatio(float cashOutRatio) {
                this.cashOutRatio = cashOutRatio;
            }

            public void setMoneyType(int moneyType) {
                this.moneyType = moneyType;
            }
        }

        /**
         * Holds the bounds rewerdMin and rewerdMax. Nothing here keeps rewerdMin at or below
         * rewerdMax, and both default to 0, so an unset pair gives the range 0 to 0.
         */
        public static class RewerdVideoAfterInterstitialIntervalNumDTO {
            private int rewerdMax;
            private int rewerdMin;

            public int getRewerdMax() {
                return rewerdMax;
            }

            public int getRewerdMin() {
                return rewerdMin;
            }

            public void setRewerdMax(int rewerdMax) {
                this.rewerdMax = rewerdMax;
            }

            public void setRewerdMin(int rewerdMin) {
                this.rewerdMin = rewerdMin;
            }
        }

        /**
         * companyShow is an int switch beside the companyName String; the name is kept whatever
         * value the switch holds.
         */
        public static class PrivacyDTO {
            private int companyShow;
            private String companyName;

            public String getCompanyName() {
                return companyName;
            }

            public int getCompanyShow() {
                return companyShow;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public void setCompanyShow(int companyShow) {
                this.companyShow = companyShow;
            }
        }

        /**
         * Three daily caps held as ints. Each is 0 until set, so a reader cannot tell a cap of 0
         * from one that was never set.
         */
        public static class AdDayMaxDTO {
            private int feedDayMax;
            private int interstitialDayMax;
            private int splashDayMax;

            public int getFeedDayMax() {
                return feedDayMax;
            }

            public int getInterstitialDayMax() {
                return interstitialDayMax;
            }

            public int getSplashDayMax() {
                return splashDayMax;
            }

            public void setFeedDayMax(int feedDayMax) {
                this.feedDayMax = feedDayMax;
            }

            public void setInterstitialDayMax(int interstitialDayMax) {
                this.interstitialDayMax = interstitialDayMax;
            }

            public void setSplashDayMax(int splashDayMax) {
                this.splashDayMax = splashDayMax;
            }
        }

        /**
         * Three independent int switches for separate service entries; each is 0 until set.
         */
        public static class CustomServiceDTO {
            private int isShowOnlineCustomServ;
            private int isShowQQGroup;
            private int isShowMyCustomServ;

            public int getIsShowMyCustomServ() {
                return isShowMyCustomServ;
            }

            public int getIsShowOnlineCustomServ() {
                return isShowOnlineCustomServ;
            }

            public int getIsShowQQGroup() {
                return isShowQQGroup;
            }

            public void setIsShowMyCustomServ(int isShowMyCustomServ) {
                this.isShowMyCustomServ = isShowMyCustomServ;
            }

            public void setIsShowOnlineCustomServ(int isShowOnlineCustomServ) {
                this.isShowOnlineCustomServ = isShowOnlineCustomServ;
            }

            public void setIsShowQQGroup(int isShowQQGroup) {
                this.isShowQQGroup = isShowQQGroup;
            }
        }

        /**
         * Two video counts, each 0 until set. No relation between startFreeVideosNum and
         * unlockFreeVideosNum is enforced.
         */
        public static class SmallVideoAppDTO {
            private int unlockFreeVideosNum;
            private int startFreeVideosNum;

            public int getStartFreeVideosNum() {
                return startFreeVideosNum;
            }

            public int getUnlockFreeVideosNum() {
                return unlockFreeVideosNum;
            }

            public void setStartFreeVideosNum(int startFreeVideosNum) {
                this.startFreeVideosNum = startFreeVideosNum;
            }

            public void setUnlockFreeVideosNum(int unlockFreeVideosNum) {
                this.unlockFreeVideosNum = unlockFreeVideosNum;
            }
        }
    }

    /**
     * Declared at the DynamicConfig level, while AppInDTO.shangWan is the field that holds it
     * here. walletTime, bubbleTime and hoverBallTime are ints, and watchMinMaxNum is a String
     * whose format is not parsed here.
     */
    public static class ShangWanDTO {
        private int walletTime;
        private int bubbleTime;
        private String watchMinMaxNum;
        private int hoverBallTime;

        public int getBubbleTime() {
            return bubbleTime;
        }

        public int getHoverBallTime() {
            return hoverBallTime;
        }

        public int getWalletTime() {
            return walletTime;
        }

        public String getWatchMinMaxNum() {
            return watchMinMaxNum;
        }

        public void setBubbleTime(int bubbleTime) {
            this.bubbleTime = bubbleTime;
        }

        public void setHoverBallTime(int hoverBallTime) {
            this.hoverBallTime = hoverBallTime;
        }

        public void setWalletTime(int walletTime) {
            this.walletTime = walletTime;
        }

        public void setWatchMinMaxNum(String watchMinMaxNum) {
            this.watchMinMaxNum = watchMinMaxNum;
        }
    }

    /**
     * Wraps one package name String, which is null until setPackageName runs.
     */
    public static class NoInstallAppDTO {
        private String packageName;

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }
    }
}
