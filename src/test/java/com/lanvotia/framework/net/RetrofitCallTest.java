/*
 * Sends real HTTP requests through a service built by RetrofitProvider against a MockWebServer on
 * the loopback address. It checks how the call adapter turns each response into one outcome on a
 * MultiConsumer: success, the server's own error code and message, a parse error, an unknown error
 * for a refused connection, or an unknown error when a required obj is absent. Results come back
 * on the main looper, so each test subscribes a Recorder and then drives that looper until the
 * Recorder holds data or a code. registerService runs in both setUp and tearDown so that no cached
 * service tied to an earlier server's port outlives its test.
 */
package com.lanvotia.framework.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.framework.StringDecryptor;
import com.lanvotia.framework.exception.ErrorCodeEnum;
import com.lanvotia.framework.net.bean.ResultBean;
import com.lanvotia.framework.net.rxjava.RxResultHelper;
import com.lanvotia.framework.net.url.RetrofitProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;

import io.reactivex.Observable;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.http.GET;

/** A request through RetrofitProvider's service, its call adapter (RxResultHelper) and a MultiConsumer. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitCallTest {

    /**
     * A single GET on the relative path "result", resolved against the base URL passed to
     * getService.
     */
    public interface Api {
        @GET("result")
        Observable<ResultBean> result();
    }

    /** Records what the consumer hands on. */
    static class Recorder extends MultiConsumer<ResultBean> {
        ResultBean data;
        String code;
        String msg;

        Recorder() {
            super(false);
        }

        @Override
        public void onSucceed(ResultBean data, int index) {
            this.data = data;
        }

        @Override
        public void onFailed(String code, String msg, int index) {
            this.code = code;
            this.msg = msg;
        }

        /**
         * Either callback setting its field ends the wait in await; a failure reported with a null
         * code would not, and await would then run to its 10 s limit.
         */
        boolean done() {
            return data != null || code != null;
        }
    }

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // Port 0 lets the system choose a free port; server.url later reports the port actually
        // used.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        RetrofitProvider.registerService(Api.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        RetrofitProvider.registerService(Api.class);
    }

    private Api api() {
        // The base URL carries the port chosen in setUp, so the service must point at this test's
        // server.
        return RetrofitProvider.getService(Api.class, server.url("/").toString());
    }

    /** Runs the main looper (where results are delivered) until the consumer has an outcome. */
    private static void await(Recorder recorder) throws InterruptedException {
        // The wait is bounded to 10 s, so a result that never arrives fails the assertions instead
        // of hanging the run; the short sleep gives the network thread time between idles.
        long end = System.currentTimeMillis() + 10_000;
        while (!recorder.done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static String body(String code, String msg, String obj) {
        // Builds the JSON envelope that ResultBean is read from; timestamp is fixed at 42 so the
        // test can see it parsed as a number.
        return "{\"code\":\"" + code + "\",\"msg\":\"" + msg + "\",\"timestamp\":42,\"obj\":\"" + obj + "\"}";
    }

    @Test
    public void successCodeHandsOnTheResult() throws Exception {
        // the success code is the decoder's answer for the code's hidden literal
        server.enqueue(new MockResponse().setBody(body(StringDecryptor.decrypt("", ""), "fine", "")));
        Recorder recorder = new Recorder();
        api().result().subscribe(recorder);
        await(recorder);

        assertNotNull(recorder.data);
        assertEquals("fine", recorder.data.getMsg());
        assertEquals(42, recorder.data.getTimestamp());
        assertNull(recorder.code);
        // The base "/" plus the relative "result" gives the path "/result".
        assertEquals("/result", server.takeRequest().getPath());
    }

    @Test
    public void serverErrorCodeReachesOnFailed() throws Exception {
        // 4001 is only a code other than the success code, so the server's code and message must
        // reach onFailed unchanged.
        server.enqueue(new MockResponse().setBody(body("4001", "token expired", "")));
        Recorder recorder = new Recorder();
        api().result().subscribe(recorder);
        await(recorder);

        assertNull(recorder.data);
        assertEquals("4001", recorder.code);
        assertEquals("token expired", recorder.msg);
    }

    @Test
    public void unreadableBodyIsAParseError() throws Exception {
        // code is an object where a string is expected, so reading the body fails and the outcome
        // is PARSE_ERROR.
        server.enqueue(new MockResponse().setBody("{\"code\":{\"nested\":1}}"));
        Recorder recorder = new Recorder();
        api().result().subscribe(recorder);
        await(recorder);

        assertEquals(String.valueOf(ErrorCodeEnum.PARSE_ERROR.getCode()), recorder.code);
        assertEquals(ErrorCodeEnum.PARSE_ERROR.getMessage(), recorder.msg);
    }

    @Test
    public void refusedConnectionIsAnUnknownError() throws Exception {
        Api api = api();
        // The service is built first and the server is then stopped, so the request fails on
        // connecting and ends as UNKNOWN_ERROR.
        server.shutdown();
        Recorder recorder = new Recorder();
        api.result().subscribe(recorder);
        await(recorder);

        assertNull(recorder.data);
        assertEquals(String.valueOf(ErrorCodeEnum.UNKNOWN_ERROR.getCode()), recorder.code);
    }

    @Test
    public void successWithoutObjIsUnknownWhenTheObjIsRequired() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"code\":\"" + StringDecryptor.decrypt("", "") + "\",\"msg\":\"fine\"}"));
        Recorder recorder = new Recorder();
        // handleResultAll is composed on top of the adapter; a success code with no obj field then
        // ends as UNKNOWN.
        api().result().compose(RxResultHelper.INSTANCE.handleResultAll()).subscribe(recorder);
        await(recorder);

        assertEquals(String.valueOf(ErrorCodeEnum.UNKNOWN.getCode()), recorder.code);
    }

    @Test
    public void serviceIsKeptUntilRegisteredAgain() {
        Api first = api();
        // A different base URL still returns the cached instance, so the cache is keyed by
        // interface, not by URL.
        assertSame(first, RetrofitProvider.getService(Api.class, "http://127.0.0.1:1/"));
        RetrofitProvider.registerService(Api.class);
        // registerService drops the cached instance, so the next getService builds a new one.
        assertNotSame(first, api());
    }
}
