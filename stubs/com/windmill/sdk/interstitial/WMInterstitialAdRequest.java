// Stand-in for the Windmill ad SDK (com.windmill.sdk): a interstitial ad request.
package com.windmill.sdk.interstitial;

import com.windmill.sdk.models.WMAdRequest;

import java.util.Map;

public class WMInterstitialAdRequest extends WMAdRequest {
    public WMInterstitialAdRequest(String placementId, String userId, Map<String, Object> options) {
        super(placementId, userId, options);
    }
}
