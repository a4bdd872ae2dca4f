// Stand-in for the video content SDK (com.kwad.sdk.api): the app's hook that tells the SDK what it
// may read from the device and hands it device values.
package com.kwad.sdk.api;

public abstract class KsCustomController {
    public abstract boolean canReadLocation();

    public abstract boolean canUsePhoneState();

    public abstract boolean canUseOaid();

    public abstract String getOaid();

    public abstract boolean canUseMacAddress();

    public abstract String getMacAddress();

    public abstract String getAndroidId();

    public abstract boolean canUseNetworkState();

    public abstract boolean canUseStoragePermission();

    public abstract boolean canReadInstalledPackages();
}
