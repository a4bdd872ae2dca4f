/*
 * Exercises the ad-watch limit that RiskDeviceHolder keeps and RiskChecker.check enforces, and the
 * quick-succession rule of checkWatchAd. CoreSdk is initialised with the Robolectric application
 * before each test; ShadowDebugLogger is applied to the instrumented utils package so that its
 * logging works.
 */
package com.melsavo.risk.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hz.sdk.core.CoreSdk;
import com.melsavo.adcom.testing.ShadowDebugLogger;
import com.melsavo.risk.util.RiskDeviceHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDebugLogger.class, instrumentedPackages = "com.hz.sdk.core.utils")
public class RiskCheckerTest {
    private final RiskDeviceHolder holder = RiskDeviceHolder.INSTANCE;

    @Before
    public void setUp() {
        CoreSdk.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void adsAreAllowedUnderTheLimitAndBlockedPastIt() {
        int watched = holder.getWatchAdRecord().size();
        // The limit is set relative to the records already kept, since the holder may carry
        // records from earlier tests. With a limit of watched + 2, one event gives watched + 1
        // records, under the limit, so check passes; a second event reaches the limit, so check
        // fails and shows one toast.
        holder.setAdLimit(String.valueOf(watched + 2));

        holder.reportEvent();
        assertTrue(RiskChecker.check());
        holder.reportEvent();
        assertFalse(RiskChecker.check());
        assertEquals(watched + 2, holder.getWatchAdRecord().size());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(holder.getBlockedMessage(), ShadowToast.getTextOfLatestToast());

        // No limit without a hit strategy.
        holder.setAdLimit("");
        assertTrue(RiskChecker.check());
    }

    @Test
    public void adsWatchedInQuickSuccessionReachTheNaturalWatchRule() {
        holder.reportEvent();
        holder.reportEvent();
        int watched = holder.getWatchAdRecord().size();

        // Two records within 60 s meet the rule; a 0 s window never does; asking for one more
        // record than are kept fails.
        assertTrue(holder.checkWatchAd(2, 60.0));
        assertFalse("gaps not under 0 s", holder.checkWatchAd(2, 0.0));
        assertFalse("not that many yet", holder.checkWatchAd(watched + 1, 60.0));
    }
}
