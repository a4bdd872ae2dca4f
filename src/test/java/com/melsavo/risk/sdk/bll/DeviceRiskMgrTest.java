/*
 * Exercises the device risk manager against Robolectric shadows by turning on one device signal at
 * a time (the ADB setting, a VPN transport, the HTTP proxy property, accessibility, an emulator
 * build fingerprint) and checking that getDeviceRisk grows by the expected count from a baseline.
 * All the checks run in order in one test method on the same singleton manager, so each block
 * undoes its change before the next one runs. Otherwise the next assertion would count two risks
 * instead of one.
 */
package com.melsavo.risk.sdk.bll;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;

import com.hz.sdk.core.CoreSdk;
import com.melsavo.adcom.testing.ShadowDebugLogger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAccessibilityManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDebugLogger.class, instrumentedPackages = "com.hz.sdk.core.utils")
public class DeviceRiskMgrTest {
    private Application app;
    private DeviceRiskMgr mgr;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // CoreSdk is initialised with the application before the manager singleton is fetched and
        // given the application through init.
        CoreSdk.init(app);
        mgr = DeviceRiskMgr.Companion.getInstance();
        mgr.init(app);
    }

    /**
     * Asks the manager for its risk list again on every call, so each assertion sees the state set
     * just before it.
     */
    private int risks() {
        return mgr.getDeviceRisk().size();
    }

    @Test
    public void eachDeviceCheckAddsARiskWhenTheDeviceShowsIt() {
        // Baseline for this host, taken after setUp; every assertion is relative to it, so one
        // signal on gives clean + 1.
        int clean = risks();
        ContentResolver resolver = app.getContentResolver();

        Settings.Global.putInt(resolver, Settings.Global.ADB_ENABLED, 1);
        assertEquals("adb", clean + 1, risks());
        // Reset without an assertion; left on, the VPN check below would read clean + 2.
        Settings.Global.putInt(resolver, Settings.Global.ADB_ENABLED, 0);

        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        Network network = cm.getActiveNetwork();
        // A fresh capabilities object carrying only the VPN transport, attached to the active
        // network so the manager sees that network as a VPN.
        NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadowOf(cm).setNetworkCapabilities(network, vpn);
        assertEquals("vpn", clean + 1, risks());
        // An empty capabilities object drops the VPN transport; the next line checks against clean
        // to prove the reset worked.
        shadowOf(cm).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance());
        assertEquals(clean, risks());

        // The JVM proxy host property alone is enough here; the finally clears it even when the
        // assertion fails, so it cannot leak into later checks.
        System.setProperty("http.proxyHost", "10.0.0.2");
        try {
            assertEquals("proxy", clean + 1, risks());
        } finally {
            System.clearProperty("http.proxyHost");
        }

        AccessibilityManager am = app.getSystemService(AccessibilityManager.class);
        shadowOf(am).setEnabled(true);
        // The main looper is idled so that any change delivered through it has run before
        // counting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("accessibility", clean + 1, risks());
        shadowOf(am).setEnabled(false);
        shadowOf(Looper.getMainLooper()).idle();

        // Already on when init runs: no change follows, the state at init counts.
        ShadowAccessibilityManager.reset(); // drops the listener that setUp's init added
        shadowOf(am).setEnabled(true);
        mgr.init(app);
        assertEquals("accessibility at init", clean + 1, risks());
        // Turned off with the looper idled so the emulator block starts again from the baseline.
        shadowOf(am).setEnabled(false);
        shadowOf(Looper.getMainLooper()).idle();

        // An emulator build is both an abnormal device and what the antifake check looks for.
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:15/AE3A/1:userdebug/test-keys");
        assertEquals("emulator", clean + 2, risks());
        // Restoring the default build values is expected to remove both emulator-related risks
        // together.
        ShadowBuild.reset();
        assertEquals(clean, risks());
    }
}
