// Stand-in for the Windmill ad SDK (com.windmill.sdk), a closed SDK no registry serves: the SDK's
// entry point. It keeps the settings it is given; started with a non-empty app id it counts as
// initialised. Nothing is fetched from anywhere.
package com.windmill.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class WindMillAd {
    private static final WindMillAd INSTANCE = new WindMillAd();

    private final Map<String, String> customMap = new HashMap<>();
    private final Map<String, Map<String, String>> placementCustomMaps = new HashMap<>();
    private boolean debugEnable;
    private boolean adult;
    private boolean personalizedAdvertisingOn;
    private WindMillUserAgeStatus ageRestrictedStatus = WindMillUserAgeStatus.WindAgeRestrictedStatusUnknown;
    private WindMillConsentStatus consentStatus = WindMillConsentStatus.UNKNOWN;
    private String localStrategyAssetPath;
    private String appId;
    private WMAdConfig config;
    private boolean init;

    public static WindMillAd sharedAds() {
        return INSTANCE;
    }

    public void initCustomMap(Map<String, String> map) {
        customMap.putAll(map);
    }

    public void initPlacementCustomMap(String placementId, Map<String, String> map) {
        placementCustomMaps.put(placementId, new HashMap<>(map));
    }

    /**
     * Only stored, never read, so no log output follows, unlike the SDK, whose switch turns on
     * debug logging.
     */
    public void setDebugEnable(boolean debugEnable) {
        this.debugEnable = debugEnable;
    }

    public boolean isAdult() {
        return adult;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public boolean isPersonalizedAdvertisingOn() {
        return personalizedAdvertisingOn;
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
        this.personalizedAdvertisingOn = on;
    }

    public void setIsAgeRestrictedUser(WindMillUserAgeStatus status) {
        this.ageRestrictedStatus = status;
    }

    public void setUserGDPRConsentStatus(WindMillConsentStatus status) {
        this.consentStatus = status;
    }

    /**
     * The context is ignored and no asset is read; only the path is kept, while the SDK loads a
     * fallback strategy from it.
     */
    public void setLocalStrategyAssetPath(Context context, String path) {
        this.localStrategyAssetPath = path;
    }

    public boolean startWithAppId(Context context, String appId, WMAdConfig config) {
        this.appId = appId;
        this.config = config;
        this.init = appId != null && !appId.isEmpty();
        return init;
    }

    public boolean isInit() {
        return init;
    }
}
