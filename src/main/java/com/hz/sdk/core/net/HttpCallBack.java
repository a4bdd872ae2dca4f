package com.hz.sdk.core.net;

/**
 * The name some callers give SuccessCallback.
 */
public interface HttpCallBack extends SuccessCallback {
}
