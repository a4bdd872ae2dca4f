package com.lanvotia.framework.exception;

/**
 * Codes and messages of the request failures that do not come from the server
 * (the server's own codes travel in {@link HttpErrorException}).
 */
public enum ErrorCodeEnum {

    UNKNOWN(1000, "Empty response"),
    UNKNOWN_ERROR(1001, "Unknown error"),
    NETWORK_ERROR(1002, "Network error"),
    UNKNOWN_HOST(1003, "Server not reachable"),
    PARSE_ERROR(1004, "Data could not be read"),
    TIMEOUT(1005, "Request timed out"),
    TIMEOUT_ERROR(1006, "Connection timed out");

    private final int code;
    private final String msg;

    ErrorCodeEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return msg;
    }

    public String getDetail() {
        return msg;
    }
}
