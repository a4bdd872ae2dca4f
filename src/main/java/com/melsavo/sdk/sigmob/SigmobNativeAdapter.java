/*
 * Adapts a WindMill native ad object to the host feed-ad interface. The constructor registers
 * dislike and interaction callbacks on the ad data, and those callbacks forward close, show, click
 * and render-failure events to the FeedWrapper that setAdListener creates. render builds the
 * displayable view either from the express template or by binding the ad into a new container, and
 * getAdView returns that view until destroy releases the ad data. The exposed and reported flags
 * together make the show report happen once and gate which clicks are forwarded.
 */
package com.melsavo.sdk.sigmob;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melsavo.adcom.api.feed.HZPlatformFeedAd;
import com.melsavo.adcom.api.feed.OnHZFeedListener;
import com.melsavo.adcom.banner.FeedWrapper;
import com.melsavo.adcom.base.BaseAd;
import com.melsavo.adcom.bean.YWAdError;
import com.melsavo.adcom.type.HZAdType;
import com.welrirel.sgl.StringResolver;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAdContainer;
import com.windmill.sdk.natives.WMNativeAdData;

import java.lang.ref.WeakReference;

public class SigmobNativeAdapter extends BaseAd implements HZPlatformFeedAd {
    /**
     * Null until setAdListener runs and again after destroy; exposure, click, render and error
     * events arriving while it is null are not forwarded.
     */
    protected FeedWrapper loader;
    private WMNativeAdData nativeAdData;
    private View adView;
    private String tag = StringResolver.resolve("", "");

    /**
     * Host placement id copied into adInfo when the show is reported; setPlaceId2 and render
     * replace it only with a non-empty value.
     */
    private String placeId2 = "";
    /**
     * Becomes true on exposures that arrive before the show is reported, and every click clears
     * it, so after the report only the first click is forwarded.
     */
    private boolean exposed = false;
    /**
     * Set once onFeedShown has been called, after which further exposures are ignored.
     */
    private boolean reported = false;

    public SigmobNativeAdapter(Activity activity, WMNativeAdData nativeAdData, String placeId, String placeId2) {
        super(placeId, HZAdType.NATIVE.getType());
        this.placeId2 = placeId2;
        this.nativeAdData = nativeAdData;
        this.activityRef = new WeakReference<>(activity);

        // Choosing a dislike reason reports the feed as closed; cancelling or showing the dislike
        // dialog forwards nothing.
        nativeAdData.setDislikeInteractionCallback(activity, new WMNativeAdData.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                StringResolver.resolve("", "");
                loader.onFeedClosed();
            }

            @Override
            public void onCancel() {
                StringResolver.resolve("", "");
            }

            @Override
            public void onShow() {
                StringResolver.resolve("", "");
            }
        });

        nativeAdData.setInteractionListener(new WMNativeAdData.NativeAdInteractionListener() {
            /**
             * 广告展示回调
             * @param adInfo   广告对象信息
             */
            @Override
            public void onADExposed(AdInfo adInfo) {
                if (!reported) {
                    exposed = true;
                    StringResolver.resolve("", "");
                    // 广告展示
                    String info = StringResolver.resolve("", "") + adInfo.getNetworkName() + StringResolver.resolve("", "") + adInfo.getNetworkPlacementId();

                    // Without a listener nothing is recorded and reported stays false, so a later
                    // exposure can still report the show.
                    if (loader != null) {
                        SigmobNativeAdapter.this.adInfo.setAdUnitId("" + adInfo.getPlacementId());
                        SigmobNativeAdapter.this.adInfo.setRequestId(adInfo.getLoadId());
                        SigmobNativeAdapter.this.adInfo.setShowId(adInfo.getLoadId());
                        SigmobNativeAdapter.this.adInfo.setSegmentld(adInfo.getGroupId());
                        try {
                            // The eCPM string is divided by 100, for example "250" becomes "2.5";
                            // a non-numeric or null value throws and the fallback value is stored
                            // instead.
                            SigmobNativeAdapter.this.adInfo.setEcpm("" + Double.parseDouble(adInfo.geteCPM()) / 100);
                        } catch (Exception e) {
                            e.printStackTrace();
                            SigmobNativeAdapter.this.adInfo.setEcpm(StringResolver.resolve("", ""));
                        }
                        SigmobNativeAdapter.this.adInfo.setNetworkPlacementId(adInfo.getNetworkPlacementId());
                        SigmobNativeAdapter.this.adInfo.setNetworkType(NetworkTypeMapper.fromNetworkName(adInfo.getNetworkName()));
                        SigmobNativeAdapter.this.adInfo.setHzPlaceId(SigmobNativeAdapter.this.placeId2);

                        loader.onFeedShown(SigmobNativeAdapter.this.adInfo);

                        reported = true;
                    }
                }
            }

            /**
             * 广告点击回调
             * @param adInfo 广告对象信息
             */
            @Override
            public void onADClicked(AdInfo adInfo) {
                StringResolver.resolve("", "");

                // A click counts only if an exposure set exposed since the previous click.
                if (loader != null && exposed) {
                    loader.onFeedClicked(false);
                }
                exposed = false;
            }

            /**
             * 广告渲染成功
             * @param adInfo  广告对象信息
             * @param view    广告view
             * @param width   广告宽
             * @param height  广告高
             */
            @Override
            public void onADRenderSuccess(AdInfo adInfo, View view, float width, float height) {
                String size = StringResolver.resolve("", "") + width + StringResolver.resolve("", "") + height;
            }

            @Override
            public void onADError(AdInfo adInfo, WindMillError windMillError) {
                String info = StringResolver.resolve("", "") + windMillError.getErrorCode() + StringResolver.resolve("", "") + windMillError.getMessage();

                // Reading the field once keeps the null check and the call on the same reference.
                FeedWrapper loader = SigmobNativeAdapter.this.loader;
                if (loader != null)
                {
                    // The numeric error code is passed on as a string together with the WindMill
                    // message.
                    loader.onFeedRenderFailed(new YWAdError(String.valueOf(windMillError.getErrorCode()), windMillError.getMessage(), "", ""));
                }
            }
        });
    }

    @Override
    public void setPlaceId2(@NonNull String placeId2) {
        // A null or empty argument keeps the id given to the constructor.
        if (placeId2 != null && !placeId2.isEmpty()) {
            this.placeId2 = placeId2;
        }
    }

    @Override
    public void load() {
    }

    @Override
    public void render(@Nullable Activity activity, @NonNull String placeId2) {
        // The activity reference is replaced even when the ad has already been destroyed and
        // nothing is rendered.
        this.activityRef = new WeakReference<>(activity);

        if (nativeAdData == null) {
            return;
        }

        if (!placeId2.isEmpty()) {
            this.placeId2 = placeId2;
        }

        // Express ads render themselves and expose a ready view; the other kind is bound into a
        // new WMNativeAdContainer, which then becomes the ad view.
        if (nativeAdData.isExpressAd()) {
            // 渲染模板广告
            nativeAdData.render();

            adView = nativeAdData.getExpressAdView();
        } else {
            WMNativeAdContainer wmNativeAdContainer = new WMNativeAdContainer(activity);
            NativeAdViewListener nativeAdViewListener = new NativeAdViewListener();
            nativeAdData.connectAdToView(activity, wmNativeAdContainer,nativeAdViewListener);

            adView = wmNativeAdContainer;
        }

        if (loader != null) {
            // Success is reported with zero width and height rather than measured sizes.
            loader.onFeedRenderSuccess(0, 0);
        }
    }

    @Override
    public void setAdListener(OnHZFeedListener feedAdListener) {
        // Each call replaces the previous wrapper; it receives the adapter's adInfo, the same
        // object onADExposed fills before onFeedShown.
        loader = new FeedWrapper(feedAdListener);
        loader.setHzAdInfo(adInfo);
    }

    @Override
    public void destroy() {
        if (nativeAdData == null) {
            return;
        }

        // Nulling the ad data makes repeated destroy calls return early and makes getAdView return
        // null from then on.
        nativeAdData.destroy();

        nativeAdData = null;
        loader = null;
    }

    @Override
    public View getAdView() {
        // The view built by render stays in adView after destroy, so this check on nativeAdData is
        // what hides it.
        if (nativeAdData == null || adView == null) {
            return null;
        }
        return adView;
    }

}
