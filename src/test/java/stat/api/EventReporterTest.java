/*
 * Sends BehavStatImpl's reports to a local MockWebServer by pointing the static
 * ApiConfig.apiDomain at it. Each test queues one {"code":0} reply per request it expects. It then
 * waits on a latch that the callbacks count down, and finally checks how many requests reached the
 * server. tearDown resets the domain and stops the server, so no test posts to a server left over
 * from another.
 */
package stat.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hz.sdk.core.ApiConfig;
import com.hz.sdk.core.AppContextHolder;
import com.melsavo.adcom.testing.ShadowDebugLogger;
import com.synolia.stat.base.BehaviorStatistics;
import stat.base.IEventListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDebugLogger.class, instrumentedPackages = "com.hz.sdk.core.utils")
public class EventReporterTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own server.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        // Binding to loopback on port 0 lets the system pick a free port, and url("/") turns it
        // into the base address.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        ApiConfig.apiDomain = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        // Reset so later code does not post to a server that is being shut down.
        ApiConfig.apiDomain = "";
        server.shutdown();
    }

    @Test
    public void anEventActionIsSentAndAnswered() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        CountDownLatch answered = new CountDownLatch(1);
        StringBuilder answer = new StringBuilder();

        // onFail counts down too, so a failed request ends the wait at once and shows up as a body
        // mismatch rather than a ten-second timeout.
        BehavStatImpl.getInstance().requestEventAction(3, "withdraw", new BehaviorStatistics() {
            @Override
            public void onSuccess(String s) {
                answer.append(s);
                answered.countDown();
            }

            @Override
            public void onFail(String s) {
                answered.countDown();
            }
        });

        // The callback may come from another thread, so the wait is bounded at ten seconds.
        assertTrue(answered.await(10, TimeUnit.SECONDS));
        // onSuccess receives the reply body as the server sent it.
        assertEquals("{\"code\":0}", answer.toString());
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void aTimedEventIsSentAtItsStartAndItsEnd() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        // One count per call: both requests must succeed before the wait ends.
        CountDownLatch answered = new CountDownLatch(2);
        IEventListener listener = new IEventListener() {
            @Override
            public void onSuccess(String s) {
                answered.countDown();
            }

            @Override
            public void onFail(String s) {
            }
        };

        // Two calls for the same event, differing only in the second argument, each send their own
        // request, giving a count of 2.
        BehavStatImpl.getInstance().requestWZEventDetails("video", 0, new HashMap<>(), listener);
        BehavStatImpl.getInstance().requestWZEventDetails("video", 1, new HashMap<>(), listener);

        assertTrue(answered.await(10, TimeUnit.SECONDS));
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void aCustomEventActionIsSentWithItsParameters() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        CountDownLatch answered = new CountDownLatch(1);
        Map<String, Object> params = new HashMap<>();
        // A single parameter is enough to show that a custom action with parameters produces one
        // request and a successful reply.
        params.put("from", "home");

        BehavStatImpl.getInstance().requestWZEventAction("share", params, new IEventListener() {
            @Override
            public void onSuccess(String s) {
                answered.countDown();
            }

            @Override
            public void onFail(String s) {
            }
        });

        assertTrue(answered.await(10, TimeUnit.SECONDS));
        assertEquals(1, server.getRequestCount());
    }

}
