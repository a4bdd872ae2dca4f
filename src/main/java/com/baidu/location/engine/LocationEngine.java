package com.baidu.location.engine;

import android.location.Location;

import com.baidu.location.gnss.LocationStore;

/**
 * The location engine: publishes each fix it gets, with its source and time, to LocationStore.
 */
public class LocationEngine {

    public void onLocation(Location location, String source) {
        LocationStore.setEngineHolder(this);
        LocationStore.setLocation(location);
        LocationStore.setSource(source);
        LocationStore.setTime(location == null ? 0L : location.getTime());
    }
}
