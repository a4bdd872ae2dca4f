package com.hz.sdk.core;

/**
 * Server settings of the SDK: the domain its requests (net.BaseRequest) go to. The app sets it
 * when it has picked a working domain.
 */
public final class ApiConfig {
    public static volatile String apiDomain = "";

    private ApiConfig() {
    }
}
