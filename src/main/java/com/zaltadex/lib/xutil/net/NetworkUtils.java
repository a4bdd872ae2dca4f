package com.zaltadex.lib.xutil.net;

/**
 * The network helpers of com.hz.sdk.core.utils.NetworkUtils.
 */
public final class NetworkUtils extends com.hz.sdk.core.utils.NetworkUtils {
    private NetworkUtils() {
    }
}
