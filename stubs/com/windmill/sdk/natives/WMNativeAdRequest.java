// Stand-in for the Windmill ad SDK (com.windmill.sdk): a native (feed) ad request.
package com.windmill.sdk.natives;

import com.windmill.sdk.models.WMAdRequest;

import java.util.Map;

public class WMNativeAdRequest extends WMAdRequest {
    private final int adCount;

    public WMNativeAdRequest(String placementId, String userId, int adCount, Map<String, Object> options) {
        super(placementId, userId, options);
        this.adCount = adCount;
    }

    public int getAdCount() {
        return adCount;
    }
}
