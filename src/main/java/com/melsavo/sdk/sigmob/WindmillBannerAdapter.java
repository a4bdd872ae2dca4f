/*
 * Adapts a Windmill banner view to the HZBanner interface. The constructor creates one
 * WMBannerView and attaches a listener to it. That listener's callbacks update the inherited
 * loading/loaded flags and forward events to the wrapper listener. load() sends a request tagged
 * with the device user id. When the banner shows, the shared adInfo inherited from BaseAd is
 * filled from the network's AdInfo and passed to the listener. destroy releases the view and the
 * listener, so the adapter cannot load again after it.
 */
package com.melsavo.sdk.sigmob;

import android.app.Activity;
import android.view.View;

import com.melsavo.adcom.banner2.HZBanner;
import com.melsavo.adcom.warpper.OnHZBannerWarpperListener;
import com.melsavo.adcom.base.BaseAd;
import com.melsavo.adcom.bean.YWAdError;
import com.melsavo.adcom.type.HZAdType;
import com.hz.sdk.core.device.CoreDeviceApi;
import com.welrirel.sgl.StringResolver;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.banner.WMBannerAdListener;
import com.windmill.sdk.banner.WMBannerAdRequest;
import com.windmill.sdk.banner.WMBannerView;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;
import java.util.Map;

public class WindmillBannerAdapter extends BaseAd implements HZBanner {

    /**
     * Cleared by destroy, so each callback checks it for null before use.
     */
    private OnHZBannerWarpperListener listener;
    private String tag = StringResolver.resolve("", "");
    private WMBannerView bannerView;
    // Set once the banner has been shown; a click is only reported after that.
    private boolean clicked = false;

    /**
     * The view and its listener are created once per adapter; load() only issues new requests on
     * that same view, so every load reuses these callbacks.
     */
    public WindmillBannerAdapter(Activity context, String placeId, String hzPlaceId) {
        super(context, placeId, HZAdType.BANNER.getType(), hzPlaceId);
        bannerView = new WMBannerView(context);
        bannerView.setAdListener(new WMBannerAdListener() {

            @Override
            public void onAdLoadSuccess(String placeId) {
                String logTag = tag;
                StringResolver.resolve("", "");

                loaded = true;
                if (listener != null) {
                    listener.onBannerShown();
                }
            }

            @Override
            public void onAdLoadError(WindMillError error, String placementId) {
                String logTag = tag;
                String message = StringResolver.resolve("", "") + error.getErrorCode() + StringResolver.resolve("", "") + error.getMessage();

                // A failed load clears both inherited flags, so the ad counts as neither loading
                // nor ready; the numeric error code becomes the error's string code.
                loading = false;
                loaded = false;
                if (listener != null) {
                    listener.onBannerLoadFailed(new YWAdError(String.valueOf(error.getErrorCode()), error.getMessage(), "", ""));
                }
            }

            @Override
            public void onAdShown(AdInfo info) {
                clicked = true;
                String logTag = tag;
                String message = StringResolver.resolve("", "") + String.valueOf(listener);

                // Showing consumes the ad: both flags are cleared, so a new load() is needed
                // before it counts as loaded again.
                loaded = false;

                loading = false;
                if (info != null) {
                    logTag = tag;
                    message = StringResolver.resolve("", "") + info.getNetworkName() + StringResolver.resolve("", "") + info.getNetworkPlacementId();

                    // The shared adInfo is the same object handed to the listener in setListener,
                    // and it is filled only when both the show info and a listener exist;
                    // otherwise nothing is forwarded.
                    if (listener != null) {
                        adInfo.setAdUnitId("" + info.getPlacementId());
                        adInfo.setRequestId(info.getLoadId());
                        // Request id and show id both come from the load id, so they are equal for
                        // one impression.
                        adInfo.setShowId(info.getLoadId());
                        adInfo.setSegmentld(info.getGroupId());
                        try {
                            // The reported eCPM is divided by 100 before it is stored.
                            double ecpm = Double.parseDouble(info.geteCPM());
                            // For a reported value of "12345" this stores "123.45"; a null or
                            // non-numeric value throws instead, and the catch below stores a
                            // fallback string.
                            adInfo.setEcpm("" + ecpm / 100.0);
                        } catch (Exception e) {
                            e.printStackTrace();
                            adInfo.setEcpm(StringResolver.resolve("", ""));
                        }
                        adInfo.setNetworkPlacementId(info.getNetworkPlacementId());
                        adInfo.setNetworkType(NetworkTypeMapper.fromNetworkName(info.getNetworkName()));
                        adInfo.setHzPlaceId(hzPlaceId);
                        listener.onBannerLoaded(adInfo);
                    }
                }
            }

            @Override
            public void onAdClicked(AdInfo info) {
                String logTag = tag;
                StringResolver.resolve("", "");

                if (listener != null && clicked) {
                    listener.onBannerClick(false);
                }
                // Clearing the flag means only the first click after each show is reported;
                // further clicks wait for the next onAdShown.
                clicked = false;
            }

            @Override
            public void onAdClosed(AdInfo info) {
                String logTag = tag;
                StringResolver.resolve("", "");

                if (listener != null) {
                    listener.onBannerClicked();
                }
            }

            // Auto-refresh outcomes only build log text; they change no flags and notify no
            // listener.
            @Override
            public void onAdAutoRefreshed(AdInfo info) {
                String logTag = tag;
                String message = StringResolver.resolve("", "") + String.valueOf(listener);
            }

            @Override
            public void onAdAutoRefreshFail(WindMillError error, String placementId) {
                String logTag = tag;
                String message = StringResolver.resolve("", "") + error.getErrorCode() + StringResolver.resolve("", "") + error.getMessage();
            }
        });
        bannerView.setAutoAnimation(true);

    }

    private void requestBannerAd() {
        Map<String, Object> options = new HashMap();
        options.put(StringResolver.resolve("", ""), CoreDeviceApi.getUserId());
        // The device user id goes both into the request's user field and into the options map.
        // This dereferences bannerView, so load must not follow destroy.
        bannerView.loadAd(new WMBannerAdRequest(placeId, CoreDeviceApi.getUserId(), options));
    }

    @Override
    public void setListener(OnHZBannerWarpperListener listener) {
        this.listener = listener;
        // The listener gets the same adInfo object that onAdShown later fills, so it sees those
        // values once the banner shows; a null argument throws here.
        listener.setHzAdInfo(adInfo);
    }

    @Override
    public void destroy() {
        super.destroy();
        // A second destroy returns here after super.destroy, because the first call already nulled
        // the view.
        if (bannerView == null) {
            return;
        }
        loading = false;
        bannerView.destroy();
        bannerView = null;
        listener = null;
    }

    @Override
    public View getBannerView() {
        // Returns null after destroy.
        return bannerView;
    }

    @Override
    public void load() {
        StringResolver.resolve("", "");
        requestBannerAd();
    }
}
