/*
 * Each test builds a CountDownUtil whose callbacks record into the test's ticks list and finished
 * counter. It starts a countdown and then moves time only by idling the main looper's shadow
 * clock. Ticks and the finish are therefore seen only when they are posted to that looper.
 */
package com.welrirel.sgl.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** CountDownUtil: the ticks and the finish of a countdown, pausing, resuming and cancelling it. */
@RunWith(RobolectricTestRunner.class)
public class CountDownUtilTest {

    /**
     * JUnit makes a new instance for each test method, so ticks and finished start empty and at
     * zero every time.
     */
    private final List<Long> ticks = new ArrayList<>();
    private int finished;

    private CountDownUtil counting() {
        CountDownUtil util = new CountDownUtil();
        // The callbacks are Kotlin function types, so the Java lambdas must return Unit.INSTANCE.
        util.setOnTick(left -> { ticks.add(left); return kotlin.Unit.INSTANCE; })
                .setOnFinish(() -> { finished++; return kotlin.Unit.INSTANCE; });
        return util;
    }

    private static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void runsDownToFinishOnce() {
        CountDownUtil util = counting();
        assertTrue(util.hadSetCallback());
        util.startCountDown(3000, 1000);
        assertTrue(util.isRunning());
        // This goes 500 beyond the 3000 total, so the finish has room to fire, and the count of
        // one shows it fired only once.
        advance(3500);
        assertEquals(1, finished);
        assertFalse(ticks.isEmpty());
        assertTrue(ticks.get(0) <= 3000);
        assertFalse(util.isRunning()); // left time is 0 once finished
    }

    @Test
    public void pauseHoldsTheTimeAndResumeGoesOnFromIt() {
        CountDownUtil util = counting();
        util.startCountDown(5000, 1000);
        // 2100 passes two 1000 intervals, so at least one tick has been recorded before the pause.
        advance(2100);
        util.pauseCountDown();
        int ticksAtPause = ticks.size();
        // The last tick before the pause is the remaining time the resumed countdown must not
        // exceed.
        long leftAtPause = ticks.get(ticksAtPause - 1);
        advance(10_000);
        assertEquals(ticksAtPause, ticks.size()); // paused: nothing happens
        assertEquals(0, finished);

        util.resumeTime(0L);
        advance(10);
        assertTrue(ticks.size() > ticksAtPause);
        assertTrue(ticks.get(ticksAtPause) <= leftAtPause); // goes on from where it was
        // Advancing by the remaining time plus 500 covers the rest of the countdown with margin.
        advance(leftAtPause + 500);
        assertEquals(1, finished);
    }

    @Test
    public void cancelStopsForGoodAndResumeDoesNothing() {
        CountDownUtil util = counting();
        util.startCountDown(3000, 1000);
        util.cancelCountDown();
        assertFalse(util.isRunning());
        // Resuming after a cancel is the case under test: the following 5000 must bring no finish.
        util.resumeTime(0L);
        advance(5000);
        assertEquals(0, finished);
    }

    @Test
    public void destroyDropsTheCallbacks() {
        CountDownUtil util = counting();
        util.startCountDown(2000, 1000);
        util.onDestroy();
        assertFalse(util.hadSetCallback());
        advance(3000);
        assertEquals(0, finished);
    }
}
