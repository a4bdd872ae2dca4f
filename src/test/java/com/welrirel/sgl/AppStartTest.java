package com.welrirel.sgl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.adapter.splash.HZAdSdk;
import com.melsavo.adcom.testing.ShadowDebugLogger;
import com.welrirel.sgl.ad.AdConfig;
import com.welrirel.sgl.server.ApiServerStandIn;
import com.welrirel.sgl.utils.SDKInit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * App's start-up against the API server stand-in on base_url's port. App stops at once in DebugLogger's
 * class initialiser (a hidden system property name); this test gets past that one read with ShadowDebugLogger
 * to test App's joins. The app itself and the start command (StartApp) run without it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowDebugLogger.class, instrumentedPackages = "com.hz.sdk.core.utils")
public class AppStartTest {
    private static MockWebServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServerStandIn.start(ApiServerStandIn.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void startUpReadsTheSettingsStartsTheAdSdkAndAsksTheServerForDomainsAndConfig() throws Exception {
        assertTrue(AdConfig.isInitialized());
        assertEquals("rewardID", SDKInit.getConfig().getAd().getRewardID());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(HZAdSdk.INSTANCE.isInitSuccess());

        Set<String> paths = new HashSet<>();
        for (RecordedRequest request; (request = server.takeRequest(5, TimeUnit.SECONDS)) != null; ) {
            paths.add(request.getPath());
        }
        assertTrue(paths.toString(), paths.contains("/api/config/dynamic"));
        assertNotNull(App.getContext());
    }
}
