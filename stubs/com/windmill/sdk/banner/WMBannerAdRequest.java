// Stand-in for the Windmill ad SDK (com.windmill.sdk): a banner ad request.
package com.windmill.sdk.banner;

import com.windmill.sdk.models.WMAdRequest;

import java.util.Map;

public class WMBannerAdRequest extends WMAdRequest {
    public WMBannerAdRequest(String placementId, String userId, Map<String, Object> options) {
        super(placementId, userId, options);
    }
}
