package stat.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.hz.sdk.core.ApiConfig;
import com.hz.sdk.core.AppContextHolder;
import com.hz.sdk.core.task.TaskManager;
import com.hz.sdk.core.utils.KeyValueStore;
import com.synolia.stat.base.BehaviorStatistics;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        ApiConfig.apiDomain = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        ApiConfig.apiDomain = "";
        server.shutdown();
    }

    @Test
    public void submittedEventsAreSentInABatchOfFive() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        for (int i = 0; i < 4; i++) {
            EventReporter.instance.submitEvent("click_" + i, null);
        }
        drainEventQueue();
        assertEquals(0, server.getRequestCount());

        EventReporter.instance.submitEvent("click_4", null);

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void aOnceADayEventIsStoredOnlyOnce() throws Exception {
        EventReporter.INSTANCE.addEvent("open", "home", true);
        EventReporter.INSTANCE.addEvent("open", "home", true);
        EventReporter.INSTANCE.addEvent("tab", "video", false);
        EventReporter.INSTANCE.addEvent("tab", "video", false);
        drainEventQueue();

        assertEquals(3, storedEvents().length());
    }

    @Test
    public void anEventActionIsSentAndAnswered() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        CountDownLatch answered = new CountDownLatch(1);
        StringBuilder answer = new StringBuilder();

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

        assertTrue(answered.await(10, TimeUnit.SECONDS));
        assertEquals("{\"code\":0}", answer.toString());
        assertEquals(1, server.getRequestCount());
    }

    private static JSONArray storedEvents() throws Exception {
        return new JSONArray(KeyValueStore.getDefault().getString("", "[]"));
    }

    /** Events are recorded one after another on the SDK's event thread. */
    private static void drainEventQueue() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        TaskManager.getInstance().executeGameSingleTask(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }
}
