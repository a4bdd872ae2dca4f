/*
 * Tests several widgets, each built on a fresh Robolectric Activity. The animated ones are not
 * waited on in real time. Instead, the main looper is idled for a fixed span of simulated time,
 * which runs every frame and callback scheduled within it.
 */
package com.welrirel.sgl.widegt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.welrirel.sgl.adapter.RedGroupAdapter;
import com.welrirel.sgl.base.mvp.dialog.PopupDialog;
import com.welrirel.sgl.net.bean.WxInfoBean;
import com.welrirel.sgl.widegt.dialogs.FullScreenDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import static org.robolectric.Shadows.shadowOf;

/** A list's rows, the dialogs' sizes, the progress ring's end and the gold animation's runs. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void aListBuiltOnAReadOnlyListTakesNewRows() {
        // Collections.singletonList cannot grow, so a size of 2 shows that addData adds to a list
        // other than the one passed in.
        RedGroupAdapter adapter = new RedGroupAdapter(activity, Collections.singletonList(new WxInfoBean()));
        adapter.addData(new WxInfoBean());
        assertEquals(2, adapter.getData().size());
    }

    @Test
    public void dialogsTakeTheHeightTheyAreGiven() {
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();

        PopupDialog popup = new PopupDialog(activity);
        popup.setContentView(new View(activity));
        // A height of 300 is applied as a plain pixel count, and it is checked before show().
        popup.setCenterSize(0.8, 300);
        assertEquals(300, popup.getWindow().getAttributes().height);
        popup.setCenterWidth(0.5);
        popup.show();
        // The 0.5 width is a fraction of the screen width, cast down to an int, and it is read
        // after show().
        assertEquals((int) (screen.widthPixels * 0.5), popup.getWindow().getAttributes().width);

        FullScreenDialog full = new FullScreenDialog(activity);
        full.setSize(1.0, 0.5);
        // Both values are fractions of the screen: 1.0 gives the full width, and 0.5 of the height
        // is cast down.
        assertEquals((int) (screen.heightPixels * 0.5), full.getWindow().getAttributes().height);
        assertEquals(screen.widthPixels, full.getWindow().getAttributes().width);
    }

    @Test
    public void progressRingCompletesAtTheMaximumItWasGiven() {
        CircularProgressView ring = new CircularProgressView(activity);
        ring.setMaxProgress(100);
        ring.startProgress(1000, 1, null);
        // Two simulated seconds are enough for the progress to run to its end, after which it must
        // equal the maximum of 100 set above.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(100, ring.getProgress());
        assertTrue(ring.isComplete());
    }

    @Test
    public void goldAnimationStartedAgainWhileRunningCompletesOnce() {
        GoldAnimView gold = new GoldAnimView(activity);
        AtomicInteger completed = new AtomicInteger();
        // Counts completions, so the callback that fired twice would show as 2.
        gold.setOnGoldAnimListener(completed::incrementAndGet);

        gold.start();
        // Starting a second time while the first run is going still gives a single completion
        // after three simulated seconds.
        gold.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(1, completed.get());
    }
}
