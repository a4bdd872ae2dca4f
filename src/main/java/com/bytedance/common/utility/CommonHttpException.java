package com.bytedance.common.utility;

/**
 * A request that failed: the HTTP status (0 when there was no answer) and the reason.
 */
public class CommonHttpException extends Exception {

    private final int responseCode;

    public CommonHttpException(int responseCode, String message) {
        super(message);
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
