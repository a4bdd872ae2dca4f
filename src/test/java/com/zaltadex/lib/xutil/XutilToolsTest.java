/*
 * Tests assorted xutil helpers under Robolectric, with AppContextHolder set to the application
 * before each test. BluetoothController and WifiConnector are singletons shared across tests, so
 * each test that uses one releases it at the end. Recording.listener turns the Bluetooth
 * listener's calls into method names in a queue. Waits.until polls until its condition holds.
 */
package com.zaltadex.lib.xutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.os.SystemClock;

import com.hz.sdk.core.AppContextHolder;
import com.melsavo.adcom.testing.Recording;
import com.melsavo.adcom.testing.Waits;
import com.zaltadex.lib.xutil.activity.ActivityStackManager;
import com.zaltadex.lib.xutil.bluetooth.BluetoothController;
import com.zaltadex.lib.xutil.common.ObjectUtils;
import com.zaltadex.lib.xutil.wifi.connect.WifiConnection;
import com.zaltadex.lib.xutil.wifi.connect.WifiConnector;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XutilToolsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(app);
    }

    @Test
    public void anEmptyActivityStackHasNoTopActivity() {
        // A new manager holds no activities, so the top activity is null. finishCurrentActivity on
        // the empty stack must not throw, or the test fails.
        ActivityStackManager stack = new ActivityStackManager();
        assertNull(stack.getTopActivity());
        stack.finishCurrentActivity();
    }

    @Test
    public void aCastToAnotherClassFails() {
        // An Integer and a String differ in class, so the result is null. With two Strings, the
        // first argument comes back unchanged.
        assertNull(ObjectUtils.castIfSameClass(1, "sample"));
        assertEquals("text", ObjectUtils.castIfSameClass("text", "sample"));
    }

    @Test
    public void bluetoothIsReportedOnAndDiscoveryListensOnce() throws Exception {
        // The shadowed default adapter is switched on first, so the controller finds Bluetooth
        // already enabled.
        BluetoothAdapter.getDefaultAdapter().enable();
        LinkedBlockingQueue<String> heard = new LinkedBlockingQueue<>();
        BluetoothController.StateListener listener = Recording.listener(BluetoothController.StateListener.class, heard);
        BluetoothController controller = BluetoothController.getInstance();
        controller.setListener(listener).setAdapterEnabled(false);
        // onEnabled is heard even though false was passed, since the adapter was enabled above.
        // The poll allows up to five seconds because the callback may arrive later.
        assertEquals("onEnabled", heard.poll(5, TimeUnit.SECONDS));

        // Receivers are counted before discovery. Two discoverDevices calls with the same listener
        // must add exactly one receiver, not two.
        int receivers = shadowOf(app).getRegisteredReceivers().size();
        controller.discoverDevices(listener);
        controller.discoverDevices(listener);
        assertEquals(receivers + 1, shadowOf(app).getRegisteredReceivers().size());
        controller.release();
    }

    @Test
    public void wifiCheckWaitsWhileJoiningAndReportsTheFailure() {
        List<Boolean> results = new ArrayList<>();
        // Puts the connection into the connecting state that the check treats as still joining.
        WifiConnection.startConnect("home", "secret");
        assertEquals(WifiConnection.STATE_CONNECTING, WifiConnection.getConnectState());
        // Each Boolean the connector reports is appended to results.
        WifiConnector connector = WifiConnector.getInstance().setListener(results::add);
        connector.startConnectCheck();
        // The first check runs on the background executor; joining, it schedules the next check for later.
        Waits.until(() -> !results.isEmpty()
                || shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > SystemClock.uptimeMillis());
        // No result is reported while the join is still pending.
        assertTrue(results.isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21)); // the join times out
        // Once the simulated time passes, exactly one result arrives, and it is false.
        assertEquals(List.of(false), results);
        connector.release();
    }
}
