// Stand-in for the Windmill ad SDK (com.windmill.sdk): what every ad request carries. A request
// whose placement id is null or empty names no known placement and its load fails.
package com.windmill.sdk.models;

import com.windmill.sdk.WindMillError;

import java.util.Map;

public abstract class WMAdRequest {
    private final String placementId;
    private final String userId;
    private final Map<String, Object> options;

    protected WMAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getUserId() {
        return userId;
    }

    public Map<String, Object> getOptions() {
        return options;
    }

    /** The error a load of this request ends in, or null when the placement is known. */
    public WindMillError loadError() {
        if (placementId == null || placementId.isEmpty()) {
            return new WindMillError(WindMillError.ERROR_PLACEMENT_ID_EMPTY, "placement id is empty");
        }
        return null;
    }
}
