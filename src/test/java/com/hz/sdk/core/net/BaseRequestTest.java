/*
 * Runs BaseRequest against a local HttpServer whose address is put in ApiConfig.apiDomain. "/ok"
 * stores the request body and answers 200 with {"code":0}, while "/fail" answers 500 with no body.
 * Each request is an anonymous BaseRequest whose action picks the path and whose params are
 * event=open and count=2. The last test runs a Worker and a TimeEventListener through TaskManager
 * and waits on a latch for both.
 */
package com.hz.sdk.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.hz.sdk.core.ApiConfig;
import com.hz.sdk.core.CoreSdk;
import com.hz.sdk.core.task.TaskManager;
import com.hz.sdk.core.task.TimeEventListener;
import com.hz.sdk.core.task.Worker;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class BaseRequestTest {
    private HttpServer server;
    /**
     * AtomicReference because the handler sets it on the server's thread and the test reads it on
     * its own.
     */
    private final AtomicReference<String> received = new AtomicReference<>();

    @Before
    public void setUp() throws IOException {
        CoreSdk.init(RuntimeEnvironment.getApplication());
        // Loopback address with port 0, so the system picks a free port that setUp then reads
        // back.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/ok", exchange -> {
            received.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "{\"code\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/fail", exchange -> {
            // A length of -1 sends the 500 with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        // apiDomain is static, so tearDown puts back "" to keep later tests from reaching this
        // stopped server.
        ApiConfig.apiDomain = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
        ApiConfig.apiDomain = "";
    }

    private static BaseRequest request(String action) {
        return new BaseRequest() {
            @Override
            public String getAction() {
                return action;
            }

            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new HashMap<>();
                params.put("event", "open");
                params.put("count", 2);
                return params;
            }
        };
    }

    @Test
    public void postsTheParamsAsJsonAndHandsOnTheAnswer() throws Throwable {
        AtomicReference<String> answer = new AtomicReference<>();
        request("ok").sendRequest("test", (HttpCallBack) answer::set);
        // Read straight after sendRequest returns, so the callback must already have been called
        // by then.
        assertEquals("{\"code\":0}", answer.get());
        // The params arrive as one JSON object, and count stays a number.
        JSONObject sent = new JSONObject(received.get());
        assertEquals("open", sent.getString("event"));
        assertEquals(2, sent.getInt("count"));
    }

    @Test
    public void anErrorAnswerIsThrownAndTheCallbackNotCalled() throws Throwable {
        try {
            // The action is given with a leading slash here and without one in the test above;
            // both reach their handler.
            request("/fail").sendRequest("test", result -> fail("no callback on HTTP 500"));
            fail("expected an IOException");
        } catch (IOException expected) {
            // An HTTP 500 comes back as an IOException whose message contains the status.
            assertTrue(expected.getMessage().contains("500"));
        }
    }

    @Test
    public void workersGetTheirArgumentsOnThePool() throws InterruptedException {
        // One count per task; the await below fails after five seconds if either is never run.
        CountDownLatch done = new CountDownLatch(2);
        Map<String, Object> seen = new HashMap<>();
        // work receives the values given to the constructor, "a" and 1, which join to "a1".
        TaskManager.getInstance().runOnThreadPool(new Worker("a", 1) {
            @Override
            public void work(Object... args) {
                // seen is a plain HashMap written from pool threads, so each write holds its lock.
                synchronized (seen) {
                    seen.put("worker", args[0] + "" + args[1]);
                }
                done.countDown();
            }
        });
        // onEvent receives the listener's name "b" as its first argument.
        TaskManager.getInstance().executeSingleTask(new TimeEventListener("b") {
            @Override
            public void onEvent(Object... args) {
                synchronized (seen) {
                    seen.put("listener", args[0]);
                }
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Read only after both tasks have counted down, so both entries are in place.
        assertEquals("a1", seen.get("worker"));
        assertEquals("b", seen.get("listener"));
    }
}
