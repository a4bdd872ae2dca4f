// Stand-in for the Windmill ad SDK (com.windmill.sdk), a closed SDK no registry serves: the error
// that its load and play callbacks carry.
package com.windmill.sdk;

public class WindMillError {
    public static final int ERROR_PLACEMENT_ID_EMPTY = 600001;

    private final int errorCode;
    private final String message;

    public WindMillError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "WindMillError{" + errorCode + ", " + message + "}";
    }
}
