/*
 * Loads a batch of Windmill native ads and wraps each one as a SigmobNativeAdapter, then delivers
 * them as one list to an OnHZFeedLoadListener. The WMNativeAd and its request are built on the
 * first load and reused after that. For this reason setAdCount and setAdSize must come before that
 * first load to have any effect. An unset width defaults to the screen width in dp minus 20. The
 * Activity is held weakly and read again when the ad is built and when each item is wrapped.
 */
package com.melsavo.sdk.sigmob;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.melsavo.adcom.api.feed.HZUnifiedFeedApi;
import com.melsavo.adcom.api.feed.OnHZFeedLoadListener;
import com.melsavo.adcom.base.BaseAd;
import com.melsavo.adcom.bean.YWAdError;
import com.melsavo.adcom.type.HZAdType;
import com.hz.sdk.core.device.CoreDeviceApi;
import com.welrirel.sgl.StringResolver;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.natives.WMNativeAd;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WindmillNativeAdLoader extends BaseAd implements HZUnifiedFeedApi {

    private OnHZFeedLoadListener listener;
    private String placeId3;
    private String extra;
    private WMNativeAd nativeAd;
    private int adCount;

    private int adWidth;
    private int adHeight;
    private String tag = StringResolver.resolve("", "");

    /**
     * Keeping the Activity weakly means that, if it is collected before loading, width defaulting
     * and ad wrapping receive null.
     */
    public WindmillNativeAdLoader(Activity context, String placeId, String extra) {
        super(placeId, HZAdType.NATIVE.getType(), extra);
        this.activityRef = new WeakReference<>(context);
        this.placeId3 = placeId;
        this.extra = extra;
    }

    // Screen width in dp, rounded to the nearest integer.
    public static int getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For 1080 px at density 2.625: 411.43 + 0.5 = 411.93, truncated to 411.
        return (int)((float)metrics.widthPixels / metrics.density + 0.5F);
    }

    private void requestAd() {

        // Count, size and options are fixed when the ad is built here. A later load skips this
        // block until destroy nulls nativeAd.
        if (nativeAd == null) {
            if (adWidth == 0) {
                // Width 360 dp becomes 340; the computed value stays in the field, so later builds
                // reuse it.
                adWidth = getScreenWidthDp(activityRef.get()) - 20;
            }
            if (adHeight == 0) {
                adHeight = 0;
            }

            Map<String, Object> options = new HashMap();
            options.put(StringResolver.resolve("", ""), (int) adWidth);
            options.put(StringResolver.resolve("", ""), (int) adHeight);
            options.put(StringResolver.resolve("", ""), CoreDeviceApi.getUserId());

            nativeAd = new WMNativeAd(activityRef.get(), new WMNativeAdRequest(placeId, CoreDeviceApi.getUserId(), adCount,options));
        }
        nativeAd.loadAd(new WMNativeAd.NativeAdLoadListener() {

            @Override
            public void onError(WindMillError error, String placementId) {
                String logTag = tag;
                String message = StringResolver.resolve("", "") + error.getErrorCode() + StringResolver.resolve("", "") + error.getMessage();

                // An error clears both flags and passes the numeric code to the listener as a
                // string.
                loading = false;
                loaded = false;
                if (listener != null) {
                    listener.onFeedLoadFailed(new YWAdError(String.valueOf(error.getErrorCode()), error.getMessage()));
                }
            }

            @Override
            public void onFeedAdLoad(String placeId) {
                String logTag = tag;
                String message = StringResolver.resolve("", "");

                // loaded is set before the list is checked, so isReady() returns true even when
                // the empty-list failure is reported below.
                loaded = true;
                loading = false;

                List<WMNativeAdData> data = nativeAd.getNativeADDataList();
                if (null == data || data.size() == 0) {
                    if (listener != null) {
                        listener.onFeedLoadFailed(YWAdError.AD_LIST_IS_EMPTY);
                    }
                    return;
                }

                List adList = new ArrayList();

                for (WMNativeAdData windmillAdResponse : data) {
                    logTag = tag;
                    message = "" + windmillAdResponse.getNetworkId() + "      " + windmillAdResponse.isExpressAd();

                    // Each item is wrapped with the constructor's place id and extra, not the
                    // placeId passed to this callback.
                    adList.add(new SigmobNativeAdapter((Activity) activityRef.get(), windmillAdResponse, placeId3, extra));
                }

                if (listener != null) {
                    listener.onFeedLoaded(adList);
                }
            }
        });
    }


    @Override
    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    @Override
    public boolean isReady() {
        // True after a load callback that succeeded, including an empty one, and false after an
        // error.
        return loaded;
    }

    @Override
    public void setListener(OnHZFeedLoadListener feedListener) {
        this.listener = feedListener;
    }

    @Override
    public void destroy() {
        super.destroy();
        // With no built ad it returns early, and the listener stays set.
        if (nativeAd == null) {
            return;
        }
        nativeAd.destroy();
        loading = false;
        nativeAd = null;
        // adCount, adWidth and adHeight survive destroy, so a later load rebuilds the ad with the
        // same settings.
        listener = null;
    }

    @Override
    public void load() {
        StringResolver.resolve("", "");

        requestAd();
    }

    @Override
    public void setAdSize(int width, int height) {
        // Zero for either value means the default on the next build: width from the screen, height
        // 0.
        adWidth = width;
        adHeight = height;
    }
}
