package com.welrirel.sgl.net.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hz.sdk.core.utils.RequestSigner;
import com.lanvotia.framework.exception.HttpErrorException;
import com.lanvotia.framework.net.bean.ResultBean;
import com.app.framework.BaseApp;
import com.welrirel.sgl.server.ApiServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The app's own Retrofit service (ApiManager's, handed out by ApiRepository) against the server
 * stand-in, switched to the stand-in's port by ApiManager.setBaseUrl as DomainManager does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class ApiRepositoryTest {
    private final ApiServerStandIn standIn = new ApiServerStandIn();
    private MockWebServer server;

    @Before
    public void start() throws Exception {
        server = ApiServerStandIn.start(standIn, 0);
        ApiManager.Companion.setBaseUrl(server.url("/").toString());
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** Runs the call; its answer comes on the main thread (io2Main), so the main looper is idled meanwhile. */
    private static Object await(Observable<?> call) throws InterruptedException {
        AtomicReference<Object> outcome = new AtomicReference<>();
        call.subscribe(outcome::set, outcome::set);
        for (int i = 0; i < 1000 && outcome.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no answer", outcome.get());
        return outcome.get();
    }

    @Test
    public void signInThenCallsThroughTheAppsService() throws Exception {
        ResultBean signIn = (ResultBean) await(ApiRepository.getInstance().getApi()
                .bindWechat(RequestSigner.buildDefaultSignedParams()));
        assertEquals(Integer.valueOf(1), standIn.statistics().get("user/bindWechat"));
        assertNotNull(standIn.currentUserId());
        assertEquals(ApiServerStandIn.successCode(), signIn.getCode());
        // RxResultHelper.handleResult decrypts obj with AesCrypto, whose cipher name is a hidden (empty)
        // string: Cipher.getInstance("") fails, AesCrypto hands back null, so obj arrives null.
        assertNull(signIn.getObj());

        // ApiRepository's mapped call: getJavaBean(null) is null, which RxJava's map turns into an error
        Object config = await(ApiRepository.getInstance().getDynamicConfig());
        assertTrue(config instanceof NullPointerException);
        assertEquals(Integer.valueOf(1), standIn.statistics().get("config/dynamic"));
    }

    @Test
    public void refusalArrivesAsHttpErrorExceptionWithTheServersCode() throws Exception {
        // nobody signed in: the stand-in refuses a user call with 401
        Object answer = await(ApiRepository.getInstance().getApi().getUserInfo(RequestSigner.buildDefaultSignedParams()));
        assertTrue(answer instanceof HttpErrorException);
        assertEquals("401", ((HttpErrorException) answer).getCode());
    }
}
