package com.hz.sdk.core.net;

/**
 * Receives the body of a successful response.
 */
public interface SuccessCallback {
    void onSuccess(String result);
}
