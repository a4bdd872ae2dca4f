// Stand-in for the Windmill ad SDK (com.windmill.sdk): a splash ad request.
package com.windmill.sdk.splash;

import com.windmill.sdk.models.WMAdRequest;

import java.util.Map;

public class WMSplashAdRequest extends WMAdRequest {
    public WMSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        super(placementId, userId, options);
    }
}
