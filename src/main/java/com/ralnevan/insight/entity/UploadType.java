package com.ralnevan.insight.entity;

/**
 * The type under which an upload round is recorded.
 */
public final class UploadType {

    private UploadType() {
    }

    public static String TYPE() {
        return "crash_upload";
    }
}
