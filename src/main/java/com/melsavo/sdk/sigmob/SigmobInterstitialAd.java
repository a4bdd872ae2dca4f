/*
 * Adapts the windmill SDK's WMInterstitialAd to the HZInterstitial interface. The constructor
 * builds the load request and registers a listener whose callbacks update the inherited loading
 * and loaded flags and pass each event to the wrapper listener. Call setListener before load,
 * because callbacks with no listener only change state. show needs an activity stored by a show
 * overload and then checks readiness. The play-start callback fills the shared adInfo before
 * reporting the ad as shown. After destroy the SDK ad and the listener are null, so later load and
 * show calls notify no one.
 */
package com.melsavo.sdk.sigmob;

import android.app.Activity;
import android.text.TextUtils;

import com.melsavo.adcom.base.BaseAd;
import com.melsavo.adcom.api.interstitial.HZInterstitial;
import com.melsavo.adcom.warpper.OnHZInterstitialWarpperListener;
import com.melsavo.adcom.bean.YWAdError;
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

public class SigmobInterstitialAd extends BaseAd implements HZInterstitial {
    private OnHZInterstitialWarpperListener adListener;
    private String logTag = StringResolver.resolve("", "");
    /**
     * True from play start until the first click; it gates click forwarding so that one click per
     * play is reported.
     */
    private boolean adPlaying = false;
    private WMInterstitialAd interstitialAd;

    public SigmobInterstitialAd(Activity activity, String sdkAdSlotId, String extra) {
        super(activity, sdkAdSlotId, HZAdType.SIGMOB.getValue(), extra);
        Map<String, Object> option = new HashMap<String, Object>();
        // The device id is stored when it is non-empty; otherwise a fixed resolved fallback string
        // is stored instead.
        option.put(StringResolver.resolve("", ""), TextUtils.isEmpty(DeviceParameter.getDeviceId()) ? StringResolver.resolve("", "") : DeviceParameter.getDeviceId());
        // The request receives the slot id, the string read back from the option map, and the map
        // itself.
        interstitialAd = new WMInterstitialAd(activity, new WMInterstitialAdRequest(sdkAdSlotId, option.get(StringResolver.resolve("", "")).toString(), option));
        interstitialAd.setInterstitialAdListener(new WMInterstitialAdListener() {
            @Override
            public void onInterstitialAdClicked(AdInfo p0) {
                String tag = logTag;
                StringResolver.resolve("", "");
                if (adListener != null) {
                    // Only a click during a play is forwarded, and adPlaying is cleared right
                    // after. Play start sets it true, the first click reports and clears it, and a
                    // second click in the same play reports nothing.
                    if (adPlaying) {
                        adListener.onInterstitialClick(false);
                    }
                }
                adPlaying = false;
            }

            @Override
            public void onInterstitialAdClosed(AdInfo p0) {
                // Undoes the setAdShow(true) made at play start.
                GMAdManagerHolder.setAdShow(false);
                String tag = logTag;
                StringResolver.resolve("", "");
                if (adListener != null) {
                    adListener.onInterstitialClosed();
                }
            }

            @Override
            public void onInterstitialAdLoadError(WindMillError error, String placementId) {
                String tag = logTag;
                String message = StringResolver.resolve("", "") + error.getErrorCode() + StringResolver.resolve("", "") + error.getMessage();
                // Both flags are cleared so a failed load leaves the ad neither in progress nor
                // loaded; the numeric error code is passed on as a string.
                loading = false;
                loaded = false;
                if (adListener != null) {
                    adListener.onInterstitialLoadFailed(new YWAdError(String.valueOf(error.getErrorCode()), error.getMessage()));
                }
            }

            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {
                String tag = logTag;
                StringResolver.resolve("", "");
                loaded = true;
                if (adListener != null) {
                    adListener.onInterstitialLoaded();
                }
            }

            @Override
            public void onInterstitialAdPlayEnd(AdInfo p0) {
                String tag = logTag;
                StringResolver.resolve("", "");
                if (adListener != null) {
                    adListener.onInterstitialEnd();
                }
            }

            @Override
            public void onInterstitialAdPlayError(WindMillError error, String placementId) {
                String tag = logTag;
                String message = StringResolver.resolve("", "") + error.getErrorCode() + StringResolver.resolve("", "") + error.getMessage();
                // Resets both inherited flags, as play start does, and is reported as a show
                // failure rather than a load failure.
                loading = false;
                loaded = false;
                if (adListener != null) {
                    adListener.onInterstitialShowFailed(new YWAdError(String.valueOf(error.getErrorCode()), error.getMessage()));
                }
            }

            @Override
            public void onInterstitialAdPlayStart(AdInfo info) {
                // Set first so that a click arriving after play start is forwarded.
                adPlaying = true;
                GMAdManagerHolder.setAdShow(true);
                String tag = logTag;
                StringResolver.resolve("", "");
                String networkTag = logTag;
                String networkMessage = StringResolver.resolve("", "") + info.getNetworkName() + StringResolver.resolve("", "")
                        + info.getNetworkPlacementId();
                loading = false;
                // An ad that has started playing no longer counts as loaded, so both flags drop to
                // false.
                loaded = false;
                // adInfo is filled in only when a listener is present; with none, play start only
                // updates flags.
                if (adListener != null) {
                    adInfo.setAdUnitId(info.getPlacementId());
                    adInfo.setRequestId(info.getLoadId());
                    // The SDK load id serves as both the request id and the show id.
                    adInfo.setShowId(info.getLoadId());
                    adInfo.setSegmentld(info.getGroupId());
                    try {
                        // The eCPM string is divided by 100 before it is stored, so "250" becomes
                        // "2.5". A non-numeric or null value throws, and the resolved fallback
                        // string is stored instead.
                        adInfo.setEcpm("" + Double.parseDouble(info.geteCPM()) / 100.0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        adInfo.setEcpm(StringResolver.resolve("", ""));
                    }
                    adInfo.setNetworkPlacementId(info.getNetworkPlacementId());
                    // Unmatched network names become UNKNOWN through NetworkTypeMapper.
                    adInfo.setNetworkType(NetworkTypeMapper.fromNetworkName(info.getNetworkName()));
                    adListener.onInterstitialShown(adInfo);
                }
            }
        });
    }

    private void requestLoad() {
        if (adListener != null) {
            // onStart(false) is reported before the SDK load begins, so the listener always sees
            // the start before any load result.
            adListener.onStart(false);
        }
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    @Override
    public void show(Activity activity, String adId) {
        // Records the placement id and replaces the stored activity, then runs the shared checks
        // in show().
        adInfo.setHzPlaceId(adId);
        activityRef = new WeakReference<>(activity);
        show();
    }

    @Override
    public void setListener(OnHZInterstitialWarpperListener listener) {
        adListener = listener;
        // Gives the listener the adInfo object that the play-start callback fills, so the listener
        // can read those values when onInterstitialShown fires.
        listener.setHzAdInfo(adInfo);
    }

    @Override
    public boolean isReady() {
        return interstitialAd != null && interstitialAd.isReady();
    }

    @Override
    public void destroy() {
        // Afterwards interstitialAd and adListener are null, so isReady returns false.
        super.destroy();
        loading = false;
        interstitialAd.destroy();
        interstitialAd = null;
        adListener = null;
    }

    @Override
    public void show(String s) {
        // Only the placement id changes here. The activity comes from an earlier show(Activity) or
        // show(Activity, String), and without one the call reports ACTIVITY_IS_INVALID.
        adInfo.setHzPlaceId(s);
        show();
    }


    @Override
    public void load(){
        StringResolver.resolve("", "");
        requestLoad();
    }

    @Override
    public void show() {
        // activityRef is weak, so the activity may already be collected. A destroyed or finishing
        // activity is refused too, and this check runs before the readiness check.
        if (activityRef == null || activityRef.get() == null || activityRef.get().isDestroyed() || activityRef.get().isFinishing()) {
            if (adListener != null) {
                adListener.onInterstitialShowFailed(YWAdError.ACTIVITY_IS_INVALID);
            }
            return;
        }
        // Readiness comes from the SDK ad itself, not from the inherited loaded flag.
        if (interstitialAd == null || !interstitialAd.isReady()) {
            if (adListener != null) {
                adListener.onInterstitialShowFailed(YWAdError.Companion.getAD_NOT_LOADED());
            }
            return;
        }

        HashMap<String, String> options = new HashMap<String, String>();

        // Shows the ad with an empty options map; the outcome arrives through the play-start,
        // play-error and close callbacks.
        interstitialAd.show(activityRef.get(), options);
    }

    @Override
    public void show(Activity activity) {
        // Replaces the stored activity and keeps the placement id that was set earlier.
        activityRef = new WeakReference<>(activity);
        show();
    }
}
