/*
 * Runs EventSender against a local HttpServer that records each request's query and body and
 * replies with a status the test chooses. setUp fills the client's EventStore with one launch and
 * two events, so each test starts from three waiting records. A send must pack them into one body.
 * The server's answer decides whether the store is emptied or keeps the pack with its status and
 * fail count.
 */
package ca.da.ca.sender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.ralnevan.applog.UriConfig;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ca.da.ca.AppInfo2;
import ca.da.ca.store.EventRecord;
import ca.da.ca.store.EventStore;

@RunWith(RobolectricTestRunner.class)
public class EventSenderTest {
    private final List<String> queries = new ArrayList<>();
    private final List<String> bodies = new ArrayList<>();
    /**
     * Volatile because the handler reads it on the server's thread while a test sets it on its own
     * thread.
     */
    private volatile int answer = 200;
    private HttpServer server;
    private ClientContext client;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app_log/", exchange -> {
            queries.add(exchange.getRequestURI().toString());
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] reply = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(answer, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app_log/";
        Context context = RuntimeEnvironment.getApplication();
        // Both URL arrays given to UriConfig hold the same local address, so every request lands
        // on this server.
        client = new ClientContext(context, new AppInfo2(context, "10001", "test_channel"),
                new UriConfig(new String[]{url}, new String[]{url}, null));
        EventStore store = client.getEventStore();
        store.add(EventStore.KIND_LAUNCH, new JSONObject().put("page_key", "Main"));
        store.add(EventStore.KIND_EVENT, new JSONObject().put("event", "click"));
        store.add(EventStore.KIND_EVENT, new JSONObject().put("event", "share"));
    }

    @After
    public void tearDown() {
        // stop(0) closes the server at once instead of waiting for exchanges to finish.
        server.stop(0);
    }

    @Test
    public void sendsTheWaitingEventsAsOnePackWithTheUrlParameters() throws Exception {
        // send() returns true here and also on the 503 below, so delivery is judged from the body,
        // the query and the store, not from the result.
        assertTrue(new EventSender(client).send());

        assertEquals(1, bodies.size());
        JSONObject pack = new JSONObject(bodies.get(0));
        assertEquals(2, pack.getJSONArray("event_v3").length());
        assertEquals("Main", pack.getJSONArray("launch").getJSONObject(0).getString("page_key"));
        assertEquals("10001", pack.getJSONObject("header").getString("aid"));
        Uri uri = Uri.parse(queries.get(0));
        assertEquals("10001", uri.getQueryParameter("aid"));
        assertEquals("test_channel", uri.getQueryParameter("channel"));
        assertEquals("android", uri.getQueryParameter("device_platform"));
        // The query keeps aid, channel and device_platform but not resolution, even though the
        // device could supply it.
        assertNull("only the listed query keys are kept", uri.getQueryParameter("resolution"));
        assertTrue("a delivered pack leaves the store", client.getEventStore().loadEvents().isEmpty());
    }

    @Test
    public void aBusyServerRaisesTheDowngradeLevelAndKeepsThePack() {
        answer = 503;
        EventSender sender = new EventSender(client);
        // A 503 still gives true; the pack stays in the store as one record with status 503 and
        // fail count 1, and the downgrade level moves from 0 to 1.
        assertTrue(sender.send());

        assertEquals(1, sender.downgradeController.levelIndex);
        List<EventRecord> kept = client.getEventStore().loadEvents();
        assertEquals(1, kept.size());
        assertEquals(503, kept.get(0).status);
        assertEquals(1, kept.get(0).failCount);
    }

    @Test
    public void withoutANetworkNothingIsSent() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, send() returns false before any request is made, so the
        // server records no body.
        shadowOf(manager).setActiveNetworkInfo(null);

        assertFalse(new EventSender(client).send());
        assertTrue(bodies.isEmpty());
    }
}
