/*
 * Tests AdMutex by taking it by hand with tryUpdateExecution and marking an ad on screen through
 * GMAdManagerHolder.setAdShow. It then asks for each kind of ad and drives the callback wrappers
 * RewardCallback, FullVideoCallback and InterstitialCallback to see which events free the mutex.
 * The mutex and the show flag are static state shared across tests, so setUp and tearDown both
 * clear them. Recorder counts refusals and ends separately, so each test can assert how many
 * reached the listener.
 */
package com.welrirel.sgl.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.melsavo.adcom.api.interstitial.OnHZInterstitialListener;
import com.melsavo.adcom.api.reward.OnHZRewardVideoListener;
import com.melsavo.adcom.bean.YWAdError;
import com.melsavo.adcom.bean.YWAdInfo;
import com.melsavo.adcom.testing.Recording;
import com.melsavo.adcom.testing.ShadowDebugLogger;
import com.melsavo.adcom.fullvideo.OnHZFullVideoListener;
import com.hz.sdk.core.AppContextHolder;
import com.melsavo.sdk.sigmob.GMAdManagerHolder;
import com.welrirel.sgl.net.bean.OtherConfig;
import com.welrirel.sgl.utils.QuickManager;
import com.welrirel.sgl.utils.QuickManager3;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** AdMutex: one ad at a time. A request while an ad holds the mutex and is on screen is refused; the ad's end frees it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDebugLogger.class, instrumentedPackages = "com.hz.sdk.core.utils")
public class AdMutexTest {

    /**
     * The same singleton for every test in the JVM, hence cleared before and after each test.
     */
    private final AdMutex mutex = AdMutex.getInstance();
    private Activity activity;
    private final Recorder recorder = new Recorder();

    @Before
    public void setUp() {
        // A config whose ad section has an empty reward id; the reward-video test further down
        // relies on this to fail at once.
        OtherConfig.AdDTO ad = new OtherConfig.AdDTO();
        ad.setRewardID(""); // configured, but no unit
        OtherConfig config = new OtherConfig();
        config.setAd(ad);
        AdConfig.INSTANCE.init(config);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The context comes from the activity's application and is set after the activity is
        // built.
        AppContextHolder.setContext(activity.getApplication());
        mutex.clearExecution();
        GMAdManagerHolder.setAdShow(false);
    }

    @After
    public void tearDown() {
        mutex.clearExecution();
        GMAdManagerHolder.setAdShow(false);
    }

    @Test
    public void anAdHoldsTheMutexUntilItIsCleared() {
        assertFalse(mutex.checkMutex());
        // Taking the mutex needs no ad; checkMutex then reports it held.
        mutex.tryUpdateExecution();
        assertTrue(mutex.checkMutex());
        assertFalse(mutex.checkMutexDialog()); // held, but nothing on screen yet
        mutex.clearExecution();
        assertFalse(mutex.checkMutex());
    }

    @Test
    public void everyKindOfAdIsRefusedWhileAnotherIsOnScreen() {
        mutex.tryUpdateExecution();
        // The hold and the show flag together are what checkMutexDialog reports as true.
        GMAdManagerHolder.setAdShow(true);
        assertTrue(mutex.checkMutexDialog());

        // Each request is expected to be refused through onAdError, one per kind, for a count of
        // 3.
        mutex.showRewardVideo(activity, "", recorder);
        mutex.showFullVideo(activity, "", recorder);
        mutex.showInterstitial(activity, "", recorder);

        assertEquals(3, recorder.errors);
        assertTrue(mutex.checkMutex()); // the ad on screen keeps it
    }

    @Test
    public void theEndOfAnAdFreesTheMutex() {
        mutex.tryUpdateExecution();
        // Closing a reward video through RewardCallback frees the mutex taken just above.
        new RewardCallback(recorder, mutex).onRewardVideoClosed();
        assertFalse(mutex.checkMutex());

        mutex.tryUpdateExecution();
        // A full-video load failure frees it too, even though no video was shown.
        new FullVideoCallback(recorder, mutex).onFullVideoLoadFailed(new YWAdError("", ""));
        assertFalse(mutex.checkMutex());

        // The interstitial path takes the mutex itself through onStart, so no tryUpdateExecution
        // comes first.
        InterstitialCallback interstitial = new InterstitialCallback(recorder, mutex);
        interstitial.onStart(true); // a preload takes nothing
        assertFalse(mutex.checkMutex());
        interstitial.onStart(false);
        assertTrue(mutex.checkMutex());
        interstitial.onInterstitialClosed();
        assertFalse(mutex.checkMutex());
        // One end was forwarded per kind: reward closed, full video load failed, interstitial
        // closed.
        assertEquals(3, recorder.closedOrFailed);
    }

    @Test
    public void aRewardVideoThatCannotLoadFreesTheMutex() {
        // No reward unit is configured: the video fails at once and the next one may be asked for.
        mutex.showRewardVideo(activity, "", recorder);
        // With no reward unit, the failure reaches the listener as exactly one end callback.
        assertEquals(1, recorder.closedOrFailed);
        assertFalse(mutex.checkMutex());
    }

    @Test
    public void aLoadedRewardVideoIsNotReportedAsPlayed() {
        List<String> heard = new ArrayList<>();
        // A RewardCallback that records every call it receives into heard.
        QuickManager.RewardCallback callback = Recording.listener(QuickManager.RewardCallback.class, heard);
        // Only the loaded event is fed in, so nothing should reach the callback yet.
        new QuickManager3(activity, QuickManager.INSTANCE, callback).onRewardVideoLoaded();
        assertTrue(heard.isEmpty());
    }

    /** Counts refusals (onAdError) and ends (closed / failed) of the three kinds of ads. */
    private static class Recorder implements OnHZRewardVideoListener, OnHZFullVideoListener, OnHZInterstitialListener {
        /**
         * Incremented by onAdError, which counts refused requests.
         */
        int errors;
        /**
         * Incremented by every load-failed, show-failed and closed callback across the three ad
         * kinds.
         */
        int closedOrFailed;

        @Override public void onAdError(YWAdError error) { errors++; }

        @Override public void onRewardStart(boolean isPreLoad) { }
        @Override public void onRewardVideoLoaded() { }
        @Override public void onRewardVideoLoadFailed(YWAdError error) { closedOrFailed++; }
        @Override public void onRewardVideoShown(YWAdInfo info) { }
        @Override public void onRewardVideoShowFailed() { closedOrFailed++; }
        @Override public void onRewardVideoPlayError(YWAdError error) { }
        @Override public void onRewardVideoClicked() { }
        @Override public void onRewardVideo(boolean isVerify) { }
        @Override public void onRewardVideoPlayComplete() { }
        @Override public void onRewardSkip() { }
        @Override public void onRewardVideoClosed() { closedOrFailed++; }

        @Override public void onFullVideoLoaded() { }
        @Override public void onFullVideoLoadFailed(YWAdError error) { closedOrFailed++; }
        @Override public void onFullVideoShown(YWAdInfo adInfo) { }
        @Override public void onFullVideoShowFailed(YWAdError error) { closedOrFailed++; }
        @Override public void onFullVideoClicked() { }
        @Override public void onFullVideoPlayComplete() { }
        @Override public void onFullVideoClosed() { closedOrFailed++; }

        @Override public void onStart(boolean isPreLoad) { }
        @Override public void onInterstitialLoaded() { }
        @Override public void onInterstitialLoadFailed(YWAdError error) { closedOrFailed++; }
        @Override public void onInterstitialShown(YWAdInfo adInfo) { }
        @Override public void onInterstitialShowFailed(YWAdError error) { closedOrFailed++; }
        @Override public void onInterstitialClicked() { }
        @Override public void onInterstitialEnd() { }
        @Override public void onInterstitialClosed() { closedOrFailed++; }
        @Override public void onSkip() { }
    }
}
