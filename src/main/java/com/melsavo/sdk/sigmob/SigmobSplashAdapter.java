/*
 * Adapts a WMSplashAd SDK splash ad to the SplashAdApi contract and reports its lifecycle to a
 * BannerAdListener. load() builds the SDK request once, with an app id and a pixel size taken from
 * setLocalExtra, and registers callbacks that update the shared active, loaded and presented
 * flags, fill adInfo and forward events. The listener and sizes should be set before load(), and
 * load() reads the activity from activityRef. Every show entry point ends in show(), which only
 * displays while the ad is still active.
 */
package com.melsavo.sdk.sigmob;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.melsavo.adcom.api.splash.SplashAdApi;
import com.melsavo.adcom.banner.BannerAdListener;
import com.melsavo.adcom.base.BaseAd;
import com.melsavo.adcom.bean.YWAdError;
import com.melsavo.adcom.type.HZAdType;
import com.hz.sdk.core.device.DeviceParameter;
import com.welrirel.sgl.StringResolver;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.splash.IWMSplashEyeAd;
import com.windmill.sdk.splash.WMSplashAd;
import com.windmill.sdk.splash.WMSplashAdListener;
import com.windmill.sdk.splash.WMSplashAdRequest;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class SigmobSplashAdapter extends BaseAd implements SplashAdApi {

    private String logTag = StringResolver.resolve("", "");
    private BannerAdListener listener;
    private WMSplashAd splashAd;
    /**
     * Zero means no size was supplied; load() then sends 1080 by 1920.
     */
    private int width = 0;
    private int height = 0;
    /**
     * Set when the SDK reports the ad on screen, and cleared by the first click, so only one click
     * per presentation reaches the listener.
     */
    private boolean presented = false;


    public SigmobSplashAdapter(Activity activity, String placeId, String adData) {
        super(activity, placeId, HZAdType.SPLASH.getValue(), adData);
    }

    @Override
    public void showForActivity(Activity activity, ViewGroup adContainer, String hzPlaceId) {
        adInfo.setHzPlaceId(hzPlaceId);
        // A weak reference lets the activity be garbage collected while this adapter still exists.
        this.activityRef = new WeakReference<>(activity);
        showForPlaceId(adContainer, hzPlaceId);
    }

    @Override
    public void showForPlaceId(ViewGroup adContainer, String hzPlaceId) {
        adInfo.setHzPlaceId(hzPlaceId);
        show(adContainer);
    }

    @Override
    public void show(ViewGroup adContainer) {
        // Active goes false after a failed load, after presentation or after destroy, so each
        // loaded ad can be shown once.
        if (!active) {
            if (listener != null) {
                listener.onShowError(YWAdError.AD_OBJECT_IS_INVALID);
            }
            return;
        }
        splashAd.showAd(adContainer);
    }

    @Override
    public void setLocalExtra(Map<String, ? extends Object> map) {
        // A null map leaves both sizes unchanged; a value that is not an Integer fails the cast
        // and is rethrown as a RuntimeException.
        if (map != null) {
            try {
                // A size the map leaves out keeps the default
                Integer mapWidth = (Integer) map.get(StringResolver.resolve("", ""));
                Integer mapHeight = (Integer) map.get(StringResolver.resolve("", ""));
                if (mapWidth != null) width = mapWidth;
                if (mapHeight != null) height = mapHeight;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }


    @Override
    public void setBidInfo(@NonNull String basePrice, @NonNull String winPrice) {

    }

    @Override
    public void setListener(BannerAdListener listener) {
        this.listener = listener;
        // The listener is called straight away, so it must not be null.
        listener.onAttached(adInfo);
    }

    @Override
    public boolean isReady() {
        boolean rs = false;
        // False until an SDK object exists, and again after a load failure or close sets splashAd
        // to null.
        if (splashAd != null) {
            rs = splashAd.isReady();
        }
        return rs;
    }

    @Override
    public void destroy() {
        super.destroy();
        // super.destroy() runs on every call, but the SDK object and listener are only released
        // while the ad is still active.
        if (!active) {
            return;
        }

        active = false;
        if (splashAd != null) {
            splashAd.destroy();
        }

        splashAd = null;
        listener = null;
    }

    @Override
    public void load() {
        // The SDK object is reused between load calls and only rebuilt after a failure or close
        // has cleared it.
        if (splashAd == null) {
            // TextUtils.isEmpty covers both null and empty app ids, either of which selects the
            // fixed fallback.
            String appId = TextUtils.isEmpty(DeviceParameter.getAppId()) ? StringResolver.resolve("", "") : DeviceParameter.getAppId();
            Map<String, Object> options = new HashMap<>();
            options.put(StringResolver.resolve("", ""), appId);
            // For example, a width of 0 sends 1080, while 720 is sent unchanged.
            options.put(StringResolver.resolve("", ""), width == 0 ? 1080 : width);
            options.put(StringResolver.resolve("", ""), height == 0 ? 1920 : height);
            WMSplashAdRequest request = new WMSplashAdRequest(placeId, appId, options);
            splashAd = new WMSplashAd(activityRef.get(), request, new WMSplashAdListener() {
                @Override
                public void onSplashAdSuccessLoad(String placementId) {
                    StringResolver.resolve("", "");
                    loaded = true;
                    if (listener != null) {
                        listener.onLoaded(false);
                    }
                }

                @Override
                public void onSplashAdFailToLoad(WindMillError windMillError, String placementId) {
                    String errorMessage = StringResolver.resolve("", "") + windMillError.getErrorCode() + StringResolver.resolve("", "") + windMillError.getMessage();
                    // Clearing active and splashAd makes show() refuse and lets the next load()
                    // build a fresh request.
                    active = false;
                    loaded = false;
                    if (listener != null) { listener.onError(new YWAdError(String.valueOf(windMillError.getErrorCode()), windMillError.getMessage())); }
                    splashAd = null;
                }

                @Override
                public void onSplashAdSuccessPresent(AdInfo info) {
                    StringResolver.resolve("", "");
                    presented = true;
                    if (splashAd != null) {
                        String networkInfo = StringResolver.resolve("", "") + info.getNetworkName() + StringResolver.resolve("", "") + info.getNetworkPlacementId();
                    }
                    active = false; // 设置当前广告为无效的
                    loaded = false;
                    // adInfo is only filled when a listener is attached and the SDK object has not
                    // been cleared by a close.
                    if (listener != null && splashAd != null) {
                        SigmobSplashAdapter.this.adInfo.setAdUnitId(info.getPlacementId());
                        adInfo.setRequestId(info.getLoadId());
                        adInfo.setShowId(info.getLoadId());
                        adInfo.setSegmentld(info.getGroupId());
                        try {
                         // The SDK's eCPM string is divided by 100: "1250" becomes "12.5". A null
                         // or unparsable value falls back to a fixed string.
                         adInfo.setEcpm(String.valueOf(Double.parseDouble(info.geteCPM()) / 100));
                        } catch (Exception e) {
                            e.printStackTrace();
                            adInfo.setEcpm(StringResolver.resolve("", ""));
                        }
                        adInfo.setNetworkPlacementId(info.getNetworkPlacementId());
                        // NetworkTypeMapper turns the SDK's network name into the network type
                        // stored on adInfo.
                        adInfo.setNetworkType(NetworkTypeMapper.fromNetworkName(info.getNetworkName()));
                        listener.onReady(SigmobSplashAdapter.this.adInfo);
                    }
                }

                @Override
                public void onSplashAdClicked(AdInfo adInfo) {
                    StringResolver.resolve("", "");
                    if (listener != null && presented) {
                        listener.onClicked(false);
                    }
                    presented = false;
                }

                @Override
                public void onSplashClosed(AdInfo adInfo, IWMSplashEyeAd iwmSplashEyeAd) {
                    StringResolver.resolve("", "");
                    if (listener != null) {
                        listener.onClosed();
                    }
                    // After a close, isReady() returns false and the next load() creates a new SDK
                    // object.
                    splashAd = null;
                }
            });
        }
        // This runs on every load() call, for a new SDK object or a reused one.
        splashAd.loadAdOnly();
    }
}
