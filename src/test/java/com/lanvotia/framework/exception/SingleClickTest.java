/*
 * Checks ViewExtKt.singleClick, which wraps a click callback so that on an ordinary view it runs
 * at most once per interval. The last accepted time is kept per view and can be read through both
 * LastClickTime and ViewExtKt; a checkable view passes every click through.
 */
package com.lanvotia.framework.exception;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

/** singleClick drops a click that comes within the interval of the last accepted one. */
@RunWith(RobolectricTestRunner.class)
public class SingleClickTest {

    @Test
    public void secondQuickClickIsDroppedUntilTheIntervalHasPassed() {
        View view = new View(RuntimeEnvironment.getApplication());
        AtomicInteger clicks = new AtomicInteger();
        ViewExtKt.singleClick(view, 800, v -> {
            clicks.incrementAndGet();
            return Unit.INSTANCE;
        });

        view.performClick();
        view.performClick();
        // The two clicks come well within 800 ms of each other, so only the first reaches the
        // callback.
        assertEquals(1, clicks.get());

        // the last accepted click was long ago (the function forms see the same time)
        LastClickTime.setLastClickTime(view, System.currentTimeMillis() - 801);
        // A time 801 ms back lies just past the 800 ms interval, so the next click is accepted.
        assertEquals(LastClickTime.getLastClickTime(view), ViewExtKt.getLastClickTime(view));
        view.performClick();
        assertEquals(2, clicks.get());
    }

    @Test
    public void checkableViewsAreNeverThrottled() {
        CheckBox box = new CheckBox(RuntimeEnvironment.getApplication());
        AtomicInteger clicks = new AtomicInteger();
        ViewExtKt.singleClick(box, 800, v -> {
            clicks.incrementAndGet();
            return Unit.INSTANCE;
        });

        box.performClick();
        box.performClick();
        // Both back-to-back clicks reach the callback, so no throttling applies to a CheckBox.
        assertEquals(2, clicks.get());
    }
}
