/*
 * Drives each ad format through the ad adapters under Robolectric: an interstitial, a full-screen
 * video, a banner, a native feed, and two overlapping NativeExpressTask requests. Every listener
 * appends a short label to the shared events list. The tests wait with Waits.until for a label or
 * a count before asserting the order of the labels and the views placed in the container. setUp
 * hands AppContextHolder the application and makes a fresh FrameLayout the activity's content
 * view, so views that listeners add are attached and can be checked by child index.
 */
package com.melsavo.sdk.sigmob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import com.adapter.splash.HZBannerAd;
import com.adapter.splash.HZInterstitialAd;
import com.adapter.splash.HzInfoFlowAd;
import com.hz.sdk.core.AppContextHolder;
import com.melsavo.adcom.api.feed.HZFeedAd;
import com.melsavo.adcom.api.feed.HZFeedLoadListener;
import com.melsavo.adcom.api.feed.OnHZFeedListener;
import com.melsavo.adcom.api.interstitial.OnHZInterstitialListener;
import com.melsavo.adcom.banner.AdListener;
import com.melsavo.adcom.bean.YWAdError;
import com.melsavo.adcom.bean.YWAdInfo;
import com.melsavo.adcom.fullvideo.OnHZFullVideoListener;
import com.melsavo.adcom.listener.banner.BannerAdListener;
import com.melsavo.adcom.testing.ShadowDebugLogger;
import com.melsavo.adcom.testing.ShadowRoom;
import com.melsavo.adcom.testing.Waits;
import com.welrirel.sgl.ad.AdConfig;
import com.welrirel.sgl.ad.NativeExpressTask;
import com.welrirel.sgl.net.bean.OtherConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRoom.class, ShadowDebugLogger.class}, instrumentedPackages = {"androidx.room", "com.hz.sdk.core.utils"})
public class AdFormatsTest {
    // Labels in the order callbacks fire; JUnit builds a new test instance per test, so each test
    // starts with an empty list.
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        // A created and resumed activity, since the ads are built and shown with it as host.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Content view of the activity; banner and feed views are added here by the listeners and
        // found again by index 0.
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @Test
    public void anInterstitialLoadsAndShows() {
        // Interstitial for unit inter-1; its listener records every callback so both order and
        // completion can be checked.
        HZInterstitialAd ad = new HZInterstitialAd(activity, "inter-1");
        ad.setListener(new OnHZInterstitialListener() {
            @Override
            public void onStart(boolean isPreLoad) {
                events.add("start");
            }

            @Override
            public void onInterstitialLoaded() {
                events.add("loaded");
            }

            @Override
            public void onInterstitialLoadFailed(YWAdError error) {
                events.add("load failed");
            }

            @Override
            public void onInterstitialShown(YWAdInfo adInfo) {
                events.add("shown");
            }

            @Override
            public void onInterstitialShowFailed(YWAdError error) {
                events.add("show failed");
            }

            @Override
            public void onInterstitialClicked() {
                events.add("clicked");
            }

            @Override
            public void onInterstitialEnd() {
                events.add("end");
            }

            @Override
            public void onInterstitialClosed() {
                events.add("closed");
            }

            @Override
            public void onSkip() {
                events.add("skip");
            }
        });
        // Readiness is polled with isReady rather than waited for through onInterstitialLoaded
        // before showing.
        ad.load();
        Waits.until(() -> ad.isReady());

        ad.show(activity, "home");
        Waits.until(() -> events.contains("shown"));
        // The shown interstitial is expected to be the latest Dialog; dismissing it is what should
        // lead to onInterstitialClosed.
        Dialog page = ShadowDialog.getLatestDialog();
        assertTrue(page.isShowing());
        page.dismiss();
        Waits.until(() -> events.contains("closed"));
        // The first two labels prove onStart fired before onInterstitialLoaded, with nothing in
        // between.
        assertEquals("start", events.get(0));
        assertEquals("loaded", events.get(1));
    }

    @Test
    public void aFullScreenVideoLoadsAndShows() {
        // The full-video listener is wrapped in AdListener before it is set on the ad.
        WindMillInterstitialAd ad = new WindMillInterstitialAd(activity, "full-1", "home", 0);
        ad.setListener(new AdListener(new OnHZFullVideoListener() {
            @Override
            public void onFullVideoLoaded() {
                events.add("loaded");
            }

            @Override
            public void onFullVideoLoadFailed(YWAdError error) {
                events.add("load failed");
            }

            @Override
            public void onFullVideoShown(YWAdInfo adInfo) {
                // Puts the place id from the ad info into the label, so the test can see which
                // string came back.
                events.add("shown " + adInfo.getHzPlaceId());
            }

            @Override
            public void onFullVideoShowFailed(YWAdError error) {
                events.add("show failed");
            }

            @Override
            public void onFullVideoClicked() {
                events.add("clicked");
            }

            @Override
            public void onFullVideoPlayComplete() {
                events.add("complete");
            }

            @Override
            public void onFullVideoClosed() {
                events.add("closed");
            }
        }));
        ad.load();
        Waits.until(() -> events.contains("loaded"));
        // The string given to show is expected back as getHzPlaceId in onFullVideoShown, making
        // the label "shown video".
        ad.show("video");
        Waits.until(() -> events.contains("shown video"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aBannerLoadsIntoTheContainerAndIsShown() {
        HZBannerAd banner = new HZBannerAd(activity, "banner-1");
        banner.setAdListener(new BannerAdListener() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
                // The banner view goes into the container only once the load callback has fired.
                container.addView(banner.getBannerView());
            }

            @Override
            public void onAdLoadFailed(YWAdError error) {
                events.add("load failed");
            }

            @Override
            public void onAdShow(YWAdInfo info) {
                events.add("shown " + info.getAdUnitId());
            }

            @Override
            public void onAdRenderFailed(YWAdError error) {
                events.add("render failed");
            }

            @Override
            public void onAdClick() {
                events.add("click");
            }

            @Override
            public void onAdClose() {
                events.add("close");
            }
        });
        banner.load();
        // Waits for any two labels; a load or render failure would also count toward the two and
        // then fail the assertions below.
        Waits.until(() -> events.size() == 2);

        assertEquals("loaded", events.get(0));
        // onAdShow is expected to report the unit id given to the constructor.
        assertEquals("shown banner-1", events.get(1));
        assertSame(banner.getBannerView(), container.getChildAt(0));

        // A separate adapter that is never loaded; destroying it must leave getBannerView null.
        WindmillBannerAdapter adapter = new WindmillBannerAdapter(activity, "banner-2", "home");
        adapter.destroy();
        assertNull(adapter.getBannerView());
    }

    @Test
    public void aFeedAdLoadsAndRendersIntoTheContainer() {
        // Receives the ads delivered by onLoadSuccess.
        List<HZFeedAd> ads = new ArrayList<>();
        HzInfoFlowAd feed = new HzInfoFlowAd(activity, "feed-1", "home");
        // The wait below stops at the first non-empty list, so both ads must arrive in one
        // onLoadSuccess for the count of 2 to hold.
        feed.setAdCount(2);
        feed.setListener(new HZFeedLoadListener() {
            @Override
            public void onLoadSuccess(List<? extends HZFeedAd> list) {
                ads.addAll(list);
            }

            @Override
            public void onLoadFail(YWAdError error) {
                events.add("load failed");
            }
        });
        feed.load();
        Waits.until(() -> !ads.isEmpty());
        assertEquals(2, ads.size());

        HZFeedAd ad = ads.get(0);
        // Only the first ad is rendered; its view joins the container on render success.
        ad.setFeedListener(new OnHZFeedListener() {
            @Override
            public void onFeedRenderSuccess(float width, float height) {
                container.addView(ad.getView());
            }

            @Override
            public void onFeedRenderFailed(YWAdError error) {
                events.add("render failed");
            }

            @Override
            public void onFeedShown(YWAdInfo info) {
                events.add("shown " + info.getHzPlaceId());
            }

            @Override
            public void onFeedClicked() {
                events.add("clicked");
            }

            @Override
            public void onFeedClosed() {
                events.add("closed");
            }
        });
        // feed-page is the place id expected back in onFeedShown, giving the label waited for
        // next.
        ad.show(activity, "feed-page");
        Waits.until(() -> events.contains("shown feed-page"));
        View view = container.getChildAt(0);
        assertSame(ad.getView(), view);
    }

    @Test
    public void aSecondFeedRequestWhileOneLoadsIsFilledToo() {
        // AdConfig is given a config with an empty ad section before NativeExpressTask is used.
        OtherConfig config = new OtherConfig();
        config.setAd(new OtherConfig.AdDTO());
        AdConfig.INSTANCE.init(config);
        NativeExpressTask task = new NativeExpressTask();
        task.placeId = "feed-2";
        FrameLayout first = new FrameLayout(activity);
        FrameLayout second = new FrameLayout(activity);
        // Two requests on one task, back to back and into separate containers, so the second is
        // made while the first may still be loading.
        task.showNativeExpress(activity, "home", first, feedCallback("first"));
        task.showNativeExpress(activity, "home", second, feedCallback("second"));
        Waits.until(() -> events.size() == 2);

        // Both must fill and in request order; if the second were dropped, the list would never
        // reach two labels.
        assertEquals(Arrays.asList("first filled", "second filled"), events);
    }

    // Builds a callback that records success or failure under the given name.
    private NativeExpressTask.OnNativeExpressCallback feedCallback(String name) {
        return new NativeExpressTask.OnNativeExpressCallback() {
            @Override
            public void onSuccess() {
                events.add(name + " filled");
            }

            @Override
            public void onFail() {
                events.add(name + " failed");
            }
        };
    }
}
