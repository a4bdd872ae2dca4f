package com.baidu.location.geometry;

/**
 * Limits of the client's record caches.
 */
public class ClientInfo {

    /**
     * Most records a cache file holds before it wraps around.
     */
    public static int maxCount = LocationConfig.maxRecords;
}
