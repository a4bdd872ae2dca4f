/*
 * Checks SplashAdAdapter's load, its show into a container, its close after the show time, a
 * failed load, and the refusal of a second show. One OnHZSplashListener records each callback as a
 * label. The container is the activity's content view, so the test can count the splash views
 * added and removed. Time is moved on with Waits.idleFor(WMSplashAd.SHOW_MILLIS) to reach the
 * close without any user action.
 */
package com.melsavo.sdk.sigmob;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.adapter.splash.SplashAdAdapter;
import com.hz.sdk.core.AppContextHolder;
import com.melsavo.adcom.api.splash.OnHZSplashListener;
import com.melsavo.adcom.bean.YWAdError;
import com.melsavo.adcom.bean.YWAdInfo;
import com.melsavo.adcom.testing.ShadowDebugLogger;
import com.melsavo.adcom.testing.ShadowRoom;
import com.melsavo.adcom.testing.Waits;
import com.windmill.sdk.splash.WMSplashAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRoom.class, ShadowDebugLogger.class}, instrumentedPackages = {"androidx.room", "com.hz.sdk.core.utils"})
public class SplashAdTest {
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private FrameLayout container;

    // Shared by all three tests; the shown label carries the unit id so the test can check which
    // splash appeared.
    private final OnHZSplashListener listener = new OnHZSplashListener() {
        @Override
        public void onSplashLoaded() {
            events.add("loaded");
        }

        @Override
        public void onSplashLoadFailed(YWAdError error) {
            events.add("failed");
        }

        @Override
        public void onSplashShown(YWAdInfo adInfo) {
            events.add("shown " + adInfo.getAdUnitId());
        }

        @Override
        public void onSplashShowFailed(YWAdError error) {
            events.add("show failed");
        }

        @Override
        public void onSplashClicked() {
            events.add("clicked");
        }

        @Override
        public void onSplashClosed() {
            events.add("closed");
        }
    };

    @Before
    public void setUp() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @Test
    public void aSplashIsShownInTheContainerThenClosed() {
        SplashAdAdapter splash = new SplashAdAdapter(activity, "splash-1", "");
        splash.setListener(listener);
        splash.setLocalExtra(Collections.emptyMap()); // no size given: the default size is kept
        splash.load();
        Waits.until(() -> events.contains("loaded"));

        // Show into the container, then wait for two labels, expected to be loaded and shown.
        splash.show(container);
        Waits.until(() -> events.size() == 2);
        // The splash view is the container's single child while it shows.
        assertEquals(1, container.getChildCount());

        // Once the show time has passed, the splash is expected to close itself and take its view
        // out of the container.
        Waits.idleFor(WMSplashAd.SHOW_MILLIS);
        assertEquals(Arrays.asList("loaded", "shown splash-1", "closed"), events);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void aFailedLoadReachesTheListenerAsAnError() {
        // An empty unit id; the load is expected to end in onSplashLoadFailed and nothing else.
        SplashAdAdapter splash = new SplashAdAdapter(activity, "", "");
        splash.setListener(listener);
        splash.load();
        // Waits for the first label only, then checks that it is the single one.
        Waits.until(() -> !events.isEmpty());
        assertEquals(Arrays.asList("failed"), events);
    }

    @Test
    public void aShownSplashCannotBeShownAgain() {
        SplashAdAdapter splash = new SplashAdAdapter(activity, "splash-2", "");
        splash.setListener(listener);
        splash.load();
        Waits.until(() -> events.contains("loaded"));
        splash.show(container);
        Waits.until(() -> events.size() == 2);

        // A second show on the same adapter is refused with no wait, appended as the third label
        // after loaded and shown.
        splash.show(container);
        assertEquals("show failed", events.get(2));
    }
}
