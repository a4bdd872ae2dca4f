/*
 * Checks that the ad statistics code reaches the network: an ad error sent through HZAdStat and a
 * batch of two AdBizInfo records sent through AdBizStatRequest each arrive at a MockWebServer that
 * ApiConfig.apiDomain points to. ShadowRoom and ShadowDebugLogger replace Room's database builder
 * and DebugLogger's class set-up, and the androidx.room and com.hz.sdk.core.utils packages are
 * instrumented so those shadows take effect. setUp gives AppContextHolder the application before
 * any request is built. tearDown empties apiDomain again because it is a static field that every
 * later test shares.
 */
package com.melsavo.adcom.stat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.hz.sdk.core.ApiConfig;
import com.hz.sdk.core.AppContextHolder;
import com.hz.sdk.core.json.JSet;
import com.melsavo.adcom.bean.YWAdError;
import com.melsavo.adcom.stat.bean.AdBizInfo;
import com.melsavo.adcom.stat.request.AdBizStatRequest;
import com.melsavo.adcom.testing.ShadowDebugLogger;
import com.melsavo.adcom.testing.ShadowRoom;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRoom.class, ShadowDebugLogger.class}, instrumentedPackages = {"androidx.room", "com.hz.sdk.core.utils"})
public class AdStatUploadTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Requests are built on this domain, so it must be set before the call under test.
        ApiConfig.apiDomain = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        ApiConfig.apiDomain = "";
        server.shutdown();
    }

    @Test
    public void anAdErrorIsSentToTheServer() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));

        HZAdStat.adError("", "adp-1", "", "home", new YWAdError("40001", "no fill"));

        // The upload runs off the test thread, so takeRequest waits up to 10 s; a null result
        // means nothing was sent.
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("POST", request.getMethod());
    }

    @Test
    public void adBusinessStatisticsAreSentAsOneRequest() throws Throwable {
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        JSet<AdBizInfo> infos = new JSet<>();
        infos.add(show("unit-1", 1));
        infos.add(show("unit-2", 2));
        AtomicReference<String> answer = new AtomicReference<>();

        // answer::set records the raw reply, so the assert checks that the mock's body reached the
        // callback unchanged.
        new AdBizStatRequest(infos).sendRequest("", answer::set);

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("{\"code\":0}", answer.get());
    }

    private static AdBizInfo show(String adUnitId, long timestamp) {
        AdBizInfo info = new AdBizInfo();
        info.adUnitId = adUnitId;
        info.placeId = "home";
        info.actionType = 1;
        info.timestamp = timestamp;
        return info;
    }
}
