/*
 * Runs WindmillRewardAdapter through a full load, show and reward cycle, and through a show made
 * before any load. Both tests use one OnHZRewardVideoListener wrapped in RewardListener that
 * records each callback as a label in events. The full cycle waits on labels and then idles for
 * WMRewardAd.PLAY_MILLIS, so callbacks due after playback have fired before the whole label
 * sequence is compared.
 */
package com.melsavo.sdk.sigmob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.hz.sdk.core.AppContextHolder;
import com.melsavo.adcom.api.reward.OnHZRewardVideoListener;
import com.melsavo.adcom.banner.RewardListener;
import com.melsavo.adcom.bean.YWAdError;
import com.melsavo.adcom.bean.YWAdInfo;
import com.melsavo.adcom.testing.ShadowDebugLogger;
import com.melsavo.adcom.testing.ShadowRoom;
import com.melsavo.adcom.testing.Waits;
import com.windmill.sdk.reward.WMRewardAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRoom.class, ShadowDebugLogger.class}, instrumentedPackages = {"androidx.room", "com.hz.sdk.core.utils"})
public class RewardVideoTest {
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    // Shared by both tests; each label names its callback, and onRewardVideo adds its isVerify
    // flag, so a verified reward reads "rewarded true".
    private final OnHZRewardVideoListener listener = new OnHZRewardVideoListener() {
        @Override
        public void onRewardStart(boolean isPreLoad) {
            events.add("start");
        }

        @Override
        public void onRewardVideoLoaded() {
            events.add("loaded");
        }

        @Override
        public void onRewardVideoLoadFailed(YWAdError hzAdError) {
            events.add("load failed");
        }

        @Override
        public void onRewardVideoShown(YWAdInfo hzAdInfo) {
            events.add("shown");
        }

        @Override
        public void onRewardVideoShowFailed() {
            events.add("show failed");
        }

        @Override
        public void onRewardVideoPlayError(YWAdError hzAdError) {
            events.add("play error");
        }

        @Override
        public void onRewardVideoClicked() {
            events.add("clicked");
        }

        @Override
        public void onRewardVideo(boolean isVerify) {
            events.add("rewarded " + isVerify);
        }

        @Override
        public void onRewardVideoPlayComplete() {
            events.add("complete");
        }

        @Override
        public void onRewardSkip() {
            events.add("skip");
        }

        @Override
        public void onRewardVideoClosed() {
            events.add("closed");
        }
    };

    @Before
    public void setUp() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void aRewardVideoEndsInTheRewardCallback() {
        WindmillRewardAdapter reward = new WindmillRewardAdapter(activity, "reward-1", "", 0);
        reward.setListener(new RewardListener(listener));
        reward.load();
        Waits.until(() -> events.contains("loaded"));
        // isReady is checked only after onRewardVideoLoaded has fired.
        assertTrue(reward.isReady());

        reward.show(activity);
        Waits.until(() -> events.contains("shown"));
        // While the video is on screen, GMAdManagerHolder is expected to report an ad showing.
        assertTrue(GMAdManagerHolder.isAdShow());
        // Moves time on by the play length so the reward and completion callbacks fire before the
        // list is compared.
        Waits.idleFor(WMRewardAd.PLAY_MILLIS);

        // Comparing the exact list also proves that no skip, click, error or close callback fired
        // during the cycle.
        assertEquals(Arrays.asList("start", "loaded", "shown", "rewarded true", "complete"), events);
    }

    @Test
    public void showingBeforeTheLoadIsAPlayError() {
        WindmillRewardAdapter reward = new WindmillRewardAdapter(activity, "reward-2", "", 0);
        reward.setListener(new RewardListener(listener));
        // Show without a load; the assertion runs with no wait, so the play error must be reported
        // at once and as the only callback.
        reward.show(activity);
        assertEquals(Arrays.asList("play error"), events);
        assertFalse(reward.isReady());
    }
}
