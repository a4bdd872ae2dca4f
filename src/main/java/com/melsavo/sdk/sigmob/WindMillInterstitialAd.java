/*
 * Adapts the WindMill interstitial SDK to the HZFullVideo contract. The constructor builds one
 * WMInterstitialAdRequest and registers one WMInterstitialAdListener. Its callbacks update the
 * inherited loading and loaded flags and the shared adInfo, then forward each event to the wrapper
 * listener. The show() overloads store the activity and placement, then all end in the no-argument
 * show(), which checks the activity and readiness. Events raised before setListener, or after
 * destroy, only change state and reach no listener.
 */
package com.melsavo.sdk.sigmob;

import android.app.Activity;
import android.text.TextUtils;

import com.melsavo.adcom.warpper.OnHZFullVideoWarpperListener;
import com.melsavo.adcom.base.BaseAd;
import com.melsavo.adcom.bean.YWAdError;
import com.melsavo.adcom.fullvideo.HZFullVideo;
import com.melsavo.adcom.type.HZAdType;
import com.hz.sdk.core.device.DeviceParameter;
import com.welrirel.sgl.StringResolver;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.interstitial.WMInterstitialAd;
import com.windmill.sdk.interstitial.WMInterstitialAdListener;
import com.windmill.sdk.interstitial.WMInterstitialAdRequest;
import com.windmill.sdk.models.AdInfo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Extends BaseAd, which supplies the activityRef, adInfo, loading and loaded fields used below
 * without being declared here.
 */
public class WindMillInterstitialAd extends BaseAd implements HZFullVideo {

    private String logTag = StringResolver.getStringLGS("", "");
    private WMInterstitialAd wmInterstitialAd;
    private OnHZFullVideoWarpperListener listener;
    /**
     * Set at play start and cleared on click, so a click tells the listener setPlaying(false) only
     * when a playback start came before it.
     */
    private boolean adPlaying = false;
    private int adSlotType;


    public WindMillInterstitialAd(Activity activity, String appId, String placeId, int adSlotType) {
        super(activity, appId, HZAdType.INTERSTITIAL.getType(), placeId);
        this.adSlotType = adSlotType;

        // The user id from DeviceParameter, or a resolved fallback string when that id is empty,
        // is stored in options, read back as the request's second argument, and the same map is
        // passed on with the request.
        Map<String, Object> options = new HashMap<>();
        options.put(StringResolver.getStringLGS("", ""),
                TextUtils.isEmpty(DeviceParameter.getUserId()) ? StringResolver.getStringLGS("", "") : DeviceParameter.getUserId());
        WMInterstitialAdRequest wmInterstitialAdRequest = new WMInterstitialAdRequest(appId, options.get(StringResolver.getStringLGS("", "")).toString(), options);

        wmInterstitialAd = new WMInterstitialAd(activity, wmInterstitialAdRequest);
        wmInterstitialAd.setInterstitialAdListener(new WMInterstitialAdListener() {

            @Override
            public void onInterstitialAdClicked(AdInfo adInfo) {
                String tips = logTag + StringResolver.getStringLGS("", "");
                if (listener != null) {
                    // Only a click during playback reports setPlaying(false); the flag is cleared
                    // either way.
                    if (adPlaying) {
                        listener.setPlaying(false);
                    }
                }
                adPlaying = false;
            }

            @Override
            public void onInterstitialAdLoadError(WindMillError windMillError, String s) {
                String tips = logTag;
                String str = StringResolver.getStringLGS("", "");
                str += String.valueOf(windMillError.getErrorCode());
                str += StringResolver.getStringLGS("", "");
                str += windMillError.getMessage();
                // A failed load clears both flags, so BaseAd reports neither a load in progress
                // nor a loaded ad.
                loading = false;
                loaded = false;
                if (listener != null) {
                    listener.onError(new YWAdError(String.valueOf(windMillError.getErrorCode()), windMillError.getMessage()));
                }
            }

            @Override
            public void onInterstitialAdLoadSuccess(String s) {
                String tips = logTag + StringResolver.getStringLGS("", "");
                loaded = true;
                if (listener != null) {
                    listener.onLoaded();
                }
            }

            @Override
            public void onInterstitialAdPlayError(WindMillError windMillError, String s) {
                String tips = logTag;
                // A failed show clears both flags, as after a failed load.
                loading = false;
                loaded = false;
                String str = StringResolver.getStringLGS("", "");
                str += String.valueOf(windMillError.getErrorCode());
                str += StringResolver.getStringLGS("", "");
                str += windMillError.getMessage();
                if (listener != null)
                    listener.onShowError(new YWAdError(String.valueOf(windMillError.getErrorCode()), windMillError.getMessage()));
            }

            @Override
            public void onInterstitialAdPlayStart(AdInfo adInfo) {
                adPlaying = true;
                GMAdManagerHolder.setAdShow(true);
                String tips = logTag + StringResolver.getStringLGS("", "");
                String msg = StringResolver.getStringLGS("", "");
                msg += adInfo.getNetworkName();
                msg += StringResolver.getStringLGS("", "");
                msg += adInfo.getNetworkPlacementId();
                // Playback has started, so neither flag stays set.
                loading = false;
                loaded = false;
                if (listener != null) {
                    // The callback parameter adInfo shadows the inherited field, so the qualified
                    // form is needed to fill the object that setListener handed to the wrapper; it
                    // is filled only while a listener is set, and both request id and show id take
                    // the SDK load id.
                    WindMillInterstitialAd.this.adInfo.setAdUnitId(adInfo.getPlacementId());
                    WindMillInterstitialAd.this.adInfo.setRequestId(adInfo.getLoadId());
                    WindMillInterstitialAd.this.adInfo.setShowId(adInfo.getLoadId());
                    WindMillInterstitialAd.this.adInfo.setSegmentld(adInfo.getGroupId());
                    try {
                        // The SDK eCPM is divided by 100, so "250" is stored as "2.5"; a null or
                        // non-numeric value throws and a resolved default string is stored
                        // instead.
                        double value = Double.parseDouble(adInfo.geteCPM()) / 100;
                        WindMillInterstitialAd.this.adInfo.setEcpm("" + value);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        WindMillInterstitialAd.this.adInfo.setEcpm(StringResolver.getStringLGS("", ""));
                    }
                    WindMillInterstitialAd.this.adInfo.setNetworkPlacementId(adInfo.getNetworkPlacementId());
                    WindMillInterstitialAd.this.adInfo.setNetworkType(NetworkTypeMapper.fromNetworkName(adInfo.getNetworkName()));
                    listener.onPlayStart(WindMillInterstitialAd.this.adInfo);
                }
            }

            @Override
            public void onInterstitialAdPlayEnd(AdInfo adInfo) {
                String tips = logTag + StringResolver.getStringLGS("", "");
                if (listener != null) {
                    listener.onPlayEnd();
                }
            }

            @Override
            public void onInterstitialAdClosed(AdInfo adInfo) {
                String tips = logTag + StringResolver.getStringLGS("", "");
                // Clears the show flag set at play start.
                GMAdManagerHolder.setAdShow(false);
                if (listener != null) {
                    listener.onClosed();
                }
            }
        });
    }


    @Override
    public void load() {
        String tips = logTag + StringResolver.getStringLGS("", "");
        loadAd();
    }

    /**
     * After destroy both listener and wmInterstitialAd are null, so this does nothing.
     */
    private void loadAd() {
        if (listener != null) {
            listener.onLoadStart();
        }
        if (wmInterstitialAd != null) {
            wmInterstitialAd.loadAd();
        }
    }

    @Override
    public void show() {
        // The activity is checked first: a collected, destroyed or finishing activity yields
        // ACTIVITY_IS_INVALID even when an ad is ready; only a valid activity leads to the
        // readiness check, which chooses between showing and AD_NOT_LOADED.
        if (activityRef != null && activityRef.get() != null && !activityRef.get().isDestroyed() && !activityRef.get().isFinishing()) {
            if (wmInterstitialAd != null && wmInterstitialAd.isReady()) {
                // The SDK show call gets an empty options map.
                HashMap<String, String> options = new HashMap<>();
                wmInterstitialAd.show(activityRef.get(), options);
            } else {
                if (listener != null) {
                    listener.onShowError(YWAdError.Companion.getAD_NOT_LOADED());
                }
            }
        } else {
            if (listener != null) {
                listener.onShowError(YWAdError.ACTIVITY_IS_INVALID);
            }
        }
    }


    @Override
    public void show(Activity activity) {
        // Replaces the stored reference, so later no-argument show() calls also use this activity.
        activityRef = new WeakReference<Activity>(activity);
        show();
    }

    @Override
    public void show(String placeId) {
        // The placement is recorded on adInfo before showing, so the play-start event carries it.
        adInfo.setHzPlaceId(placeId);
        show();
    }

    @Override
    public void show(Activity activity, String placeId) {
        adInfo.setHzPlaceId(placeId);
        activityRef = new WeakReference<Activity>(activity);
        show();
    }

    @Override
    public void setListener(OnHZFullVideoWarpperListener listener) {
        this.listener = listener;
        // Passes the shared adInfo to the wrapper at once, so it holds the object that play-start
        // fills later.
        listener.initAdInfo(adInfo);
    }

    @Override
    public boolean isReady() {
        // Readiness comes from the SDK object alone; after destroy this returns false.
        return wmInterstitialAd != null && wmInterstitialAd.isReady();
    }


    @Override
    public void destroy() {
        // BaseAd cleanup runs first, then the SDK ad is released and both references are dropped,
        // so later show() calls report nothing.
        super.destroy();
        loading = false;
        wmInterstitialAd.destroy();
        wmInterstitialAd = null;
        this.listener = null;
    }
}
