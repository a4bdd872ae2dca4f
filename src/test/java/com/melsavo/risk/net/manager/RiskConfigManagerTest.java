/*
 * Runs RiskConfigManager end to end against a MockWebServer that answers every request with one
 * strategy, rule 7. The rule's conditions cover an installed hook tool, a missing bank app, the
 * city Hangzhou, an ad-show count of 3, the domain api.example.com and a device check named by
 * DeviceRiskMgr.USB_FUNCTION_PTP, and its action sets an ad limit of 2. The test fakes those facts
 * on the Robolectric device, then calls init, requestRiskConfig and updateRiskConfig in that
 * order, waiting for the update listener after each. It then checks the hit keys, the ad limit and
 * the keys reported back to the server.
 */
package com.melsavo.risk.net.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.hz.sdk.core.ApiConfig;
import com.hz.sdk.core.AppContextHolder;
import com.hz.sdk.core.CoreSdk;
import com.hz.sdk.core.utils.SpHelper;
import com.melsavo.adcom.testing.ShadowDebugLogger;
import com.melsavo.risk.sdk.bll.DeviceRiskMgr;
import com.melsavo.risk.util.RiskDeviceHolder;
import com.zaltadex.lib.xutil.data.LocationHelper;

import org.junit.After;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.InetAddress;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.reactivex.observers.DefaultObserver;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RiskConfigManagerTest.CityGeocoder.class, ShadowDebugLogger.class}, instrumentedPackages = "com.hz.sdk.core.utils")
public class RiskConfigManagerTest {
    /** The city the device's last location resolves to. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        /**
         * This list is static so the test can set it before the code under test asks; it starts
         * empty, so a lookup made before then finds no city.
         */
        static List<Address> addresses = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Every coordinate gives the same list, so the test's location only has to exist, not
            // match Hangzhou's real position.
            return addresses;
        }
    }

    // The device rule names the adb check by the code's own name for it.
    private static final String STRATEGY = "[{\"riskSubId\":\"7\",\"riskCondition\":{"
            + "\"device\":[\"" + DeviceRiskMgr.USB_FUNCTION_PTP + "\"],"
            + "\"app\":{\"install\":[\"com.example.hooktool\"],\"notInstall\":[\"com.example.bank\"]},"
            + "\"city\":[\"Hangzhou\"],\"behavior\":{\"adShowNum\":3},\"domains\":[\"api.example.com\"]},"
            + "\"riskItem\":{\"ad\":{\"adLimit\":\"2\"}}}]";

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CoreSdk.init(app);
        // Both permissions are granted so that reading the phone state and the last known location
        // is allowed during matching.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        // Read and keep the device id first, as the app does at its start: with the stand-in decoder the
        // stored id's key is "" as well, and init stores a long there.
        AppContextHolder.getFallbackDeviceId();
        // Every path gets the same strategy body, so both the init fetch and the later
        // requestRiskConfig fetch see rule 7, and no request goes unanswered.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(STRATEGY);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        ApiConfig.apiDomain = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        ApiConfig.apiDomain = "";
        server.shutdown();
    }

    @Test
    public void aFetchedStrategyIsMatchedAgainstTheDeviceAndItsHitsReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo tool = new PackageInfo();
        tool.packageName = "com.example.hooktool";
        shadowOf(app.getPackageManager()).installPackage(tool);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.27);
        here.setLongitude(120.15);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Address city = new Address(Locale.CHINA);
        city.setLocality("Hangzhou");
        CityGeocoder.addresses = Collections.singletonList(city);
        // A value is stored for api.example.com, so the domain condition has something to compare
        // against.
        LocationHelper.putInt("api.example.com", 5);

        RiskConfigManager manager = RiskConfigManager.getInstance();
        BlockingQueue<String> heard = new LinkedBlockingQueue<>();
        // As the app's listener does: read the hit keys once the matching is over.
        manager.setUpdateListener(() -> heard.add(RiskDeviceHolder.INSTANCE.getRiskRootFile()));

        // The listener fires when matching ends, so polling heard waits for this first round.
        manager.init(() -> 10);
        assertNotNull(heard.poll(20, TimeUnit.SECONDS));
        // The strategy list holds the single parsed entry, whose riskSubId is "7".
        assertEquals("7", manager.getRiskBeans().get(0).getRiskSubId());

        CountDownLatch fetched = new CountDownLatch(1);
        // Only onComplete matters: the latch opens when this fetch finishes, and the listener is
        // then awaited again for the matching that follows.
        manager.requestRiskConfig(new DefaultObserver<Object>() {
            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                fetched.countDown();
            }
        });
        assertTrue(fetched.await(20, TimeUnit.SECONDS));
        assertNotNull(heard.poll(20, TimeUnit.SECONDS));
        // The count is at least 2 because init and requestRiskConfig each reach the server, and
        // other calls may add more.
        assertTrue(server.getRequestCount() >= 2);

        // With the stand-in decoder every hidden key is "": the fetch time (a long) stored under it stops
        // the matching where it reads the day (an int) under the same key. Clear it and match again.
        SpHelper.getDefault().remove2("");
        // This round must report every faked fact among the keys the listener reads.
        manager.updateRiskConfig();
        String keys = heard.poll(20, TimeUnit.SECONDS);
        // The five values that the faked device state meets; "3" comes from the adShowNum
        // condition.
        for (String hit : new String[] {"com.example.hooktool", "com.example.bank", "Hangzhou", "3", "api.example.com"}) {
            assertTrue(hit + " in " + keys, keys.contains(hit));
        }
        // The riskItem's adLimit of "2" has been applied to the holder.
        assertEquals("2", RiskDeviceHolder.INSTANCE.getAdLimit());

        // RiskStatManager reported the five new hits (one entry each) and remembers them.
        long deadline = System.currentTimeMillis() + 20_000;
        // The report is sent in the background, so this polls for up to 20 s until the remembered
        // keys are non-empty.
        while (manager.getHasRequestKey().isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        // Five hits give five commas, so each remembered entry carries its own separator.
        assertEquals(5, manager.getHasRequestKey().chars().filter(c -> c == ',').count());
    }
}
