/*
 * Checks HZAdSdk.init under Robolectric, with Room and the debug logger shadowed. After init the
 * SDK reports success and hands the application to AdInitializer. A broadcast receiver is later
 * registered, and DPSdk starts only once the looper has idled two seconds. A second test ties
 * isDialogShown to GMAdManagerHolder's ad flags.
 */
package com.adapter.splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.bytedance.sdk.dp.DPSdk;
import com.hz.sdk.core.AppContextHolder;
import com.melsavo.adcom.AdInitializer;
import com.melsavo.adcom.testing.ShadowDebugLogger;
import com.melsavo.adcom.testing.ShadowRoom;
import com.melsavo.adcom.testing.Waits;
import com.melsavo.sdk.sigmob.GMAdManagerHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRoom.class, ShadowDebugLogger.class}, instrumentedPackages = {"androidx.room", "com.hz.sdk.core.utils"})
public class HZAdSdkTest {

    @Test
    public void initStartsTheAdSdkTheStatisticsAndTheContentSdk() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(app);

        HZAdSdk.INSTANCE.init(app, "app-1", "key-1");

        assertTrue(HZAdSdk.INSTANCE.isInitSuccess());
        assertSame(app, AdInitializer.getInstance().getContext());
        // HZAdStat registers its network receiver from the SDK's thread pool
        Waits.until(() -> !shadowOf(app).getRegisteredReceivers().isEmpty());
        // the content SDK is started two seconds after the ad SDK
        assertFalse(DPSdk.isStartSuccess());
        // idleFor(2000) lets the delayed start fall due; the start may complete a little later, so
        // success is polled.
        Waits.idleFor(2000);
        Waits.until(DPSdk::isStartSuccess);
    }

    @Test
    public void anAdOnScreenCountsAsAShownDialog() {
        // isDialogShown is true after setAdShow(true) and false after setAdShowing(false).
        GMAdManagerHolder.setAdShow(true);
        assertTrue(HZAdSdk.INSTANCE.isDialogShown());
        GMAdManagerHolder.setAdShowing(false);
        assertFalse(HZAdSdk.INSTANCE.isDialogShown());
    }
}
