package com.welrirel.sgl.utils;

import com.melsavo.risk.net.manager.RiskConfigManager;
import com.melsavo.risk.util.RiskDeviceHolder;
import com.welrirel.sgl.ad.AdConfig;
import com.welrirel.sgl.net.bean.LoginRiskBean;

/**
 * The gate every ad request passes: whether this user and device may see ads now (login-risk bans,
 * the risk strategy, today's quota), and the state of the ad on screen (shown, closed, its eCPM).
 */
public class AdManager {

    /** Least time between one ad closing and the next reward ad being asked for. */
    static final long MIN_AD_INTERVAL_MS = 3000L;

    private static final AdManager INSTANCE = new AdManager();

    private double ecpm;
    private long ecpmUpdatedAt;
    private boolean showing;
    private long lastClosedAt;
    private int shownCount;
    private int completedCount;

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** What the feed ads check before they load. */
    public static Status getStatus() {
        AdManager manager = getInstance();
        return new Status(manager.isNotInitialized(), manager.isBlocked());
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void notifyEcpmUpdated() {
        ecpmUpdatedAt = System.currentTimeMillis();
    }

    public long getEcpmUpdatedAt() {
        return ecpmUpdatedAt;
    }

    public void onAdShown() {
        showing = true;
        shownCount++;
    }

    public void onAdCompleted() {
        completedCount++;
    }

    public void onAdClosed() {
        showing = false;
        lastClosedAt = System.currentTimeMillis();
    }

    public int getShownCount() {
        return shownCount;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    private static LoginRiskBean loginRisk() {
        return QuickManager.getLoginRisk();
    }

    /** The login-risk answer bans every ad for this account. */
    public boolean isAdBlocked() {
        LoginRiskBean risk = loginRisk();
        return risk != null && risk.getBanAd() == 1;
    }

    /** No ad, and no withdrawal: the account is banned from ads, the device is risky or today's quota is used. */
    public boolean isBlocked() {
        return isAdBlocked() || isAbnormalDevice() || isOutOfQuota() || isRiskBlocked();
    }

    /** An interstitial must wait: another ad is on screen. */
    public boolean isInterstitialShowable() {
        return showing;
    }

    /** The last ad closed too short a time ago. */
    public boolean isFrequencyLimited() {
        return lastClosedAt > 0 && System.currentTimeMillis() - lastClosedAt < MIN_AD_INTERVAL_MS;
    }

    /** The ad configuration has not been set up yet. */
    public boolean isNotInitialized() {
        return !AdConfig.isInitialized();
    }

    /** Not signed in (no token), or the sign-in is no longer good. */
    public boolean isExpired() {
        return QuickManager.getToken().isEmpty();
    }

    /** Today's ads reached the limit of the risk strategy the device matched. */
    public boolean isOutOfQuota() {
        return RiskDeviceHolder.INSTANCE.isAdLimited();
    }

    /** The login-risk answer bars this account from signing in. */
    public boolean isBlacklisted() {
        LoginRiskBean risk = loginRisk();
        return risk != null && risk.getBanLogin() == 1;
    }

    /** The device matched one of the risk strategies. */
    public boolean isAbnormalDevice() {
        return RiskConfigManager.Companion.getInstance().getRiskItemBean() != null;
    }

    public boolean isRiskBlocked() {
        return QuickManager.isRiskBlocked();
    }

    public static class Status {
        private final boolean disabled;
        private final boolean blocked;

        Status(boolean disabled, boolean blocked) {
            this.disabled = disabled;
            this.blocked = blocked;
        }

        /** Ads are not set up: nothing to load. */
        public boolean isDisabled() {
            return disabled;
        }

        /** Ads are barred for this user or device. */
        public boolean isBlocked() {
            return blocked;
        }
    }
}
