// Stand-in for the Windmill ad SDK (com.windmill.sdk): what a shown ad reports about itself. The
// stand-in's ads come from no network and earn nothing, so the eCPM is "0".
package com.windmill.sdk.models;

import java.util.UUID;

public class AdInfo {
    public static final String NETWORK_NAME = "windmill";

    private final String placementId;
    private final String loadId;

    public AdInfo(String placementId) {
        this.placementId = placementId;
        this.loadId = UUID.randomUUID().toString();
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getLoadId() {
        return loadId;
    }

    public String getGroupId() {
        return "";
    }

    public String geteCPM() {
        return "0";
    }

    public String getNetworkName() {
        return NETWORK_NAME;
    }

    public int getNetworkId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String toString() {
        return "AdInfo{" + placementId + ", " + loadId + "}";
    }
}
