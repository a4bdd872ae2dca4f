/*
 * Checks DeviceParameter against what Robolectric's Build and package manager report, after
 * CoreSdk.init in setUp. It also checks that manifest metadata under ChannelHelper.KEY_TAG
 * replaces the IMEI answer. Finally it checks that the member id set becomes the token, and that
 * an empty one is ignored.
 */
package com.hz.sdk.core.device;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import com.hz.sdk.core.CoreSdk;
import com.hz.sdk.core.channel.ChannelHelper;
import com.hz.sdk.core.utils.RomInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceParameterTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CoreSdk.init(app);
    }

    @Test
    public void givesWhatTheDeviceReports() {
        // The model is compared after trimming.
        assertEquals(Build.MODEL.trim(), DeviceParameter.INSTANCE.getDeviceModel());
        assertEquals(Build.BRAND, DeviceParameter.getDeviceBrand());
        assertEquals(Build.VERSION.RELEASE, DeviceParameter.getOsVersionName());
        assertEquals(Build.VERSION.SDK_INT, DeviceParameter.getOsApiLevel());
        assertEquals(RomInfo.getInstance().getRomVersion(), DeviceParameter.getRomVersion());
        assertEquals(app.getPackageName(), DeviceParameter.getAppId());
        assertEquals(1, DeviceParameter.getPlatformType(app));
        // Only checks that the network type code is at least 1, not which type it is.
        assertEquals(1, DeviceParameter.getNetworkTypeCode(app) >= 1 ? 1 : 0);
    }

    @Test
    public void aChannelValueInTheManifestTakesThePlaceOfTheDeviceValue() {
        // With no IMEI and no metadata the answer is "". The metadata is then edited in the
        // shadow's package info and picked up on the next call.
        assertEquals("", DeviceParameter.INSTANCE.getImei1());
        Bundle metaData = new Bundle();
        metaData.putString(ChannelHelper.KEY_TAG, "tag-from-channel");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = metaData;
        assertEquals("tag-from-channel", DeviceParameter.INSTANCE.getImei1());
    }

    @Test
    public void memberTokenIsKeptAndAnEmptyOneIgnored() {
        DeviceParameter.INSTANCE.setMemberId("member-1");
        assertEquals("member-1", CoreDeviceApi.getAdToken());
        // The empty id is ignored, so both getAdToken and getAppToken keep giving "member-1".
        DeviceParameter.INSTANCE.setMemberId("");
        assertEquals("member-1", DeviceParameter.INSTANCE.getAppToken());
    }
}
