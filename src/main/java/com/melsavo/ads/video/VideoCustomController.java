/*
 * A singleton KsCustomController that answers the video SDK's privacy queries. Every can* method
 * returns the one shared flag AppContextHolder.permissionAllowed, so all capabilities turn on or
 * off together when that flag changes. The getters supply device identifiers read through
 * DeviceParameter using the application context.
 */
package com.melsavo.ads.video;

import com.hz.sdk.core.AppContextHolder;
import com.hz.sdk.core.device.DeviceParameter;
import com.kwad.sdk.api.KsCustomController;

public class VideoCustomController extends KsCustomController {
    private VideoCustomController() {
    }

    /**
     * Class-loading builds INSTANCE once, lazily, on the first getInstance call, and the JVM makes
     * that construction thread-safe without locking.
     */
    private static class InstanceHolder {
        private static final VideoCustomController INSTANCE = new VideoCustomController();
    }

    public static VideoCustomController getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public boolean canUseMacAddress() {
        return AppContextHolder.permissionAllowed;
    }

    @Override
    public boolean canUseNetworkState() {
        return AppContextHolder.permissionAllowed;
    }

    @Override
    public boolean canUseStoragePermission() {
        return AppContextHolder.permissionAllowed;
    }

    @Override
    public boolean canReadInstalledPackages() {
        return AppContextHolder.permissionAllowed;
    }

    @Override
    public boolean canReadLocation() {
        return AppContextHolder.permissionAllowed;
    }

    /**
     * The value returned for the MAC address is produced by DeviceParameter.getImei2 from the
     * application context.
     */
    @Override
    public String getMacAddress() {
        return DeviceParameter.getImei2(AppContextHolder.getContext());
    }

    @Override
    public String getAndroidId() {
        return DeviceParameter.getAndroidId(AppContextHolder.getContext());
    }

    @Override
    public boolean canUsePhoneState() {
        return AppContextHolder.permissionAllowed;
    }

    @Override
    public boolean canUseOaid() {
        return AppContextHolder.permissionAllowed;
    }

    @Override
    public String getOaid() {
        return DeviceParameter.getDeviceOaid();
    }

}
