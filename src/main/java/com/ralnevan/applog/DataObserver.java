package com.ralnevan.applog;

/**
 * Told when AppLog learns the device id.
 */
public interface DataObserver {
    void onDeviceIdLoaded(String did);
}
