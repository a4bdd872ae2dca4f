package com.welrirel.sgl.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.app.framework.BaseApp;
import com.hz.sdk.core.ApiConfig;
import com.lanvotia.framework.net.bean.ResultBean;
import com.welrirel.sgl.ad.AdConfig;
import com.welrirel.sgl.net.api.Api;
import com.welrirel.sgl.net.api.ApiManager;
import com.welrirel.sgl.net.bean.OtherConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * DomainManager.startInit: a domain works when it answers 200 (pingDomain); the first working one of the
 * pool (useType 1) becomes ApiConfig's domain and ApiManager's base url; the ones that fail are reported.
 * A pool that comes through the server is decrypted with a hidden cipher and arrives empty, so the pool is
 * handed to the app's own DefaultConsumer as the answer's plain obj, by a test Api in ApiManager.service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class DomainManagerTest {
    private MockWebServer alive;
    private MockWebServer failing;
    private String refused;
    private Api serviceBefore;
    private String domainBefore;
    /** Calls made on the test Api: "pool" or "report". */
    private final BlockingQueue<String> calls = new LinkedBlockingQueue<>();

    private static MockWebServer server(int code) throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(code);
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        return server;
    }

    @Before
    public void start() throws Exception {
        alive = server(200);
        failing = server(503);
        MockWebServer gone = server(200);
        refused = gone.url("/").toString();
        gone.shutdown();
        serviceBefore = ApiManager.Companion.getService();
        domainBefore = ApiConfig.apiDomain;
        OtherConfig config = new OtherConfig();
        config.setBaseDTO(new OtherConfig.BaseDTO());
        AdConfig.INSTANCE.setMAdConfigBean(config);
    }

    @After
    public void stop() throws Exception {
        alive.shutdown();
        failing.shutdown();
        ApiManager.Companion.setService(serviceBefore);
        ApiConfig.apiDomain = domainBefore;
    }

    /** Puts a test Api in ApiManager that answers the pool call with [poolJson] and records the report. */
    private Api answerPool(String poolJson) {
        ResultBean answer = new ResultBean();
        answer.setObj(poolJson);
        Api api = (Api) Proxy.newProxyInstance(Api.class.getClassLoader(), new Class<?>[]{Api.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getDomainPool")) {
                        calls.add("pool");
                        return poolJson == null ? Observable.empty() : Observable.just(answer);
                    }
                    if (method.getName().equals("reportInvalidDomains")) {
                        calls.add("report");
                        return Observable.empty();
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        ApiManager.Companion.setService(api);
        return api;
    }

    private static String pool(String... domains) {
        return "[{\"useType\":1,\"dmList\":[\"" + String.join("\",\"", domains) + "\"]}]";
    }

    @Test
    public void picksTheFirstDomainAnswering200AndSwitchesApiManagerToIt() throws Exception {
        String working = alive.url("/").toString();
        Api testApi = answerPool(pool(refused, failing.url("/").toString(), working));

        DomainManager.Companion.getInstance().startInit();

        // the failing ones are reported, through the service now pointed at the working domain
        RecordedRequest request;
        do {
            request = alive.takeRequest(20, TimeUnit.SECONDS);
            assertNotNull("no report reached the working domain", request);
        } while (!request.getPath().equals("/api/domain/reportInvalid"));
        assertEquals(working, ApiConfig.apiDomain);
        assertNotSame(testApi, ApiManager.Companion.getService());
        assertEquals("pool", calls.poll());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void noneWorkingLeavesApiManagerAsItWasAndReportsThemAll() throws Exception {
        Api testApi = answerPool(pool(refused, failing.url("/").toString()));

        DomainManager.Companion.getInstance().startInit();

        assertEquals("pool", calls.poll(20, TimeUnit.SECONDS));
        assertEquals("report", calls.poll(20, TimeUnit.SECONDS));
        assertSame(testApi, ApiManager.Companion.getService());
        assertEquals(domainBefore, ApiConfig.apiDomain);
    }

    @Test
    public void storedApiDomainIsSplitByAHiddenSeparatorSoNoneOfItIsPingedThenThePoolIsFetched() throws Exception {
        // selectApiDomain splits base.api_domain on a hidden (empty) separator: single characters, none a url
        AdConfig.INSTANCE.getMAdConfigBean().getBaseDTO().setApi_domain(alive.url("/").toString());
        Api testApi = answerPool(null);

        DomainManager.Companion.getInstance().startInit();

        assertEquals("pool", calls.poll(20, TimeUnit.SECONDS));
        assertEquals(0, alive.getRequestCount());
        assertSame(testApi, ApiManager.Companion.getService());
        assertEquals(domainBefore, ApiConfig.apiDomain);
    }
}
