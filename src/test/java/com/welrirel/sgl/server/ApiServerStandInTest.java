package com.welrirel.sgl.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The server stand-in's rules, through HTTP as the app's Retrofit calls reach it. */
public class ApiServerStandInTest {
    private final ApiServerStandIn standIn = new ApiServerStandIn();
    private final OkHttpClient client = new OkHttpClient();
    private MockWebServer server;

    @Before
    public void start() throws Exception {
        server = ApiServerStandIn.start(standIn, 0);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private JsonObject post(String call, String body) throws Exception {
        Request request = new Request.Builder().url(server.url(ApiServerStandIn.PREFIX + call))
                .post(RequestBody.create(MediaType.get("application/json"), body)).build();
        try (Response response = client.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static JsonObject obj(JsonObject result) {
        assertEquals(ApiServerStandIn.successCode(), result.get("code").getAsString());
        return JsonParser.parseString(result.get("obj").getAsString()).getAsJsonObject();
    }

    @Test
    public void signInThenRewardThenWithdrawal() throws Exception {
        JsonObject signIn = obj(post("user/bindWechat", "{\"wxUserId\":\"wx-a\",\"userName\":\"A\"}"));
        assertTrue(signIn.get("hzToken").getAsString().length() > 0);

        JsonObject reward = obj(post("reward/after", "{}"));
        assertEquals(ApiServerStandIn.REWARD_GOLD, reward.get("gold").getAsInt());
        assertEquals(ApiServerStandIn.REWARD_GOLD, obj(post("user/info", "{}")).get("gold").getAsInt());

        JsonObject applied = obj(post("withdraw/apply", "{\"withdrawId\":1}"));
        assertEquals(0.3f, applied.get("amount").getAsFloat(), 1e-6);
        JsonObject info = obj(post("user/info", "{}"));
        assertEquals(0, info.get("gold").getAsInt());
        assertEquals(0.3f, info.get("withdrawAmount").getAsFloat(), 1e-6);
        assertEquals(2, standIn.statistics().get("user/info").intValue());
    }

    @Test
    public void refusals() throws Exception {
        // nobody signed in yet: a user call is refused, a public one is answered
        JsonObject unknown = post("reward/after", "{}");
        assertEquals("401", unknown.get("code").getAsString());
        assertTrue(!unknown.has("obj"));
        assertEquals(ApiServerStandIn.successCode(), post("domain/pool", "").get("code").getAsString());

        // not enough gold for the chosen option: refused and nothing is taken
        obj(post("user/bindWechat", "{\"wxUserId\":\"wx-b\"}"));
        obj(post("reward/before", "{}"));
        JsonObject tooMuch = post("withdraw/apply", "{\"withdrawId\":2}");
        assertEquals("460", tooMuch.get("code").getAsString());
        assertEquals(ApiServerStandIn.REWARD_GOLD, obj(post("user/info", "{}")).get("gold").getAsInt());

        // the same WeChat user signs in to the same account; a banned one is refused
        String userId = standIn.currentUserId();
        obj(post("user/bindWechat", "{\"wxUserId\":\"wx-b\"}"));
        assertEquals(userId, standIn.currentUserId());
        standIn.ban(userId);
        assertNotEquals(ApiServerStandIn.successCode(), post("user/info", "{}").get("code").getAsString());
    }
}
