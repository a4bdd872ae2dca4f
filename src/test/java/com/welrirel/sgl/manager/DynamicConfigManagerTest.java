/*
 * Builds each manager by reflectively invoking the private setDynConfig with a config parsed by
 * JsonUtils, then reads the result back through getDynamicConfig and the RiskConfigManager
 * singleton. The retry tests point ApiManager's base url at a local MockWebServer that answers
 * 500, then call updateDynamicConfig. They move the main looper's shadow clock forward in steps
 * and count the requests that arrive. RiskConfigManager's list and ApiManager's base url are
 * process-wide, so whatever one test sets is what the next call sees.
 */
package com.welrirel.sgl.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.framework.BaseApp;
import com.app.framework.utils.JsonUtils;
import com.melsavo.adcom.testing.ShadowDebugLogger;
import com.melsavo.risk.net.manager.RiskConfigManager;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.net.api.ApiManager;
import com.welrirel.sgl.net.bean.DynamicConfig;
import com.welrirel.sgl.utils.SharedPrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * DynamicConfigManager.setDynConfig keeps the config and hands its not-installed apps to risk control;
 * a failed update is retried within the config's limits. Both ways the code takes a config in (the stored
 * copy, the server's answer) pass a hidden cipher and arrive empty, so the parsed config is handed to the
 * private setDynConfig, where the rule lives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class, shadows = ShadowDebugLogger.class, instrumentedPackages = "com.hz.sdk.core.utils")
public class DynamicConfigManagerTest {
    /**
     * This is a fragment, not an object: callers wrap it in braces and append further parts after
     * a comma. failIntervalTime 5000 and failLimitTimes 1 are the numbers the retry test counts
     * against.
     */
    private static final String BASE = "\"base\":{\"failIntervalTime\":5000,\"failLimitTimes\":1,\"intervalTime\":60000}";

    /**
     * Reflection is needed because setDynConfig is private. An exception inside it surfaces as
     * InvocationTargetException through the throws clause, and each call gets a fresh manager.
     */
    private static DynamicConfigManager managerWith(String json) throws Exception {
        DynamicConfigManager manager = new DynamicConfigManager();
        Method setDynConfig = DynamicConfigManager.class.getDeclaredMethod("setDynConfig", DynamicConfig.class);
        setDynConfig.setAccessible(true);
        setDynConfig.invoke(manager, JsonUtils.fromJson(json, DynamicConfig.class));
        return manager;
    }

    @Test
    public void notInstalledAppsGoToRiskControl() throws Exception {
        DynamicConfig config = managerWith("{" + BASE + ",\"appIn\":{\"compulsion\":1,"
                + "\"notInstallApp\":[{\"packageName\":\"com.example.a\"},{\"packageName\":\"com.example.b\"}]}}")
                .getDynamicConfig();

        assertEquals(1, config.getAppIn().getCompulsion());
        assertEquals(300, config.getAppIn().getUnOperateTime()); // left out: the bean's default
        assertEquals(Arrays.asList("com.example.a", "com.example.b"), RiskConfigManager.getInstance().getNoInstallList());
    }

    @Test
    public void configWithoutNotInstalledAppsLeavesRiskControlsListAlone() throws Exception {
        // Seeds the singleton's list first, so the last assertion can tell whether either config
        // below replaced it.
        RiskConfigManager.getInstance().setNoInstallList(Collections.singletonList("com.example.kept"));

        // The notInstallApp array is present but empty, and the last assertion shows that such a
        // list does not overwrite the seeded one.
        assertEquals(Integer.valueOf(1), managerWith("{" + BASE + ",\"appIn\":{\"isSelected\":1,\"notInstallApp\":[]}}")
                .getDynamicConfig().getAppIn().getIsSelected());
        // without appIn the config is still kept (setDynConfig catches the missing part)
        assertEquals(5000, managerWith("{" + BASE + "}").getDynamicConfig().getBase().getFailIntervalTime());
        assertEquals(Collections.singletonList("com.example.kept"), RiskConfigManager.getInstance().getNoInstallList());
    }

    @Test
    public void storedConfigComesBackThroughTheStoresHiddenCipherEmpty() {
        // PreferenceHelper encrypts the value with a hidden (empty) cipher name: nothing usable is stored
        SharedPrefsHelper.putString(StringResolver.decode("", ""), "{" + BASE + "}");
        assertNull(new DynamicConfigManager().getDynamicConfig());
    }

    @Test
    public void failedUpdateIsRetriedAfterFailIntervalTimeUpToFailLimitTimes() throws Exception {
        // Five 500 answers are queued although only two requests are expected, so a surplus retry
        // would still be answered and show up in the count.
        MockWebServer server = new MockWebServer();
        for (int i = 0; i < 5; i++) {
            server.enqueue(new MockResponse().setResponseCode(500));
        }
        // Port 0 lets the system pick any free port on the loopback address.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        try {
            // The base url must be switched before updateDynamicConfig, or the request would go to
            // the app's configured host.
            ApiManager.Companion.setBaseUrl(server.url("/").toString());
            DynamicConfigManager manager = managerWith("{" + BASE + "}");

            manager.updateDynamicConfig();
            // Each step advances the shadow clock 100 ms and sleeps 10 ms of real time so OkHttp's
            // threads can run. There are at most 500 steps (50 s of shadow time), and the loop
            // stops as soon as the retry, due 5000 after the first failure, has arrived.
            for (int i = 0; i < 500 && server.getRequestCount() < 2; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            assertEquals(2, server.getRequestCount());
            // failLimitTimes 1: the second failure is not retried
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Thread.sleep(10);
            }
            assertEquals(2, server.getRequestCount());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void failedUpdateBeforeAnyConfigIsNotRetried() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        List<Throwable> crashes = new ArrayList<>();
        // The collected list must stay empty, so any error routed to RxJava's global handler fails
        // the test; reset in finally restores the default handler for later tests.
        RxJavaPlugins.setErrorHandler(crashes::add); // where the app's process would die
        try {
            ApiManager.Companion.setBaseUrl(server.url("/").toString());
            // This manager has no config, so no failIntervalTime or failLimitTimes exist to retry
            // by.
            DynamicConfigManager manager = new DynamicConfigManager();
            assertNull(manager.getDynamicConfig());

            manager.updateDynamicConfig();
            // 100 steps of 100 ms give 10 s of shadow time, well past the 5000 delay the other
            // test retries after.
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            assertEquals(1, server.getRequestCount());
            assertEquals(Collections.emptyList(), crashes);
        } finally {
            RxJavaPlugins.reset();
            server.shutdown();
        }
    }
}
