package com.ralnevan.insight.entity;

/**
 * The type under which an upload round is recorded.
 */
public final class TimeEventListener {

    private TimeEventListener() {
    }

    public static String TYPE() {
        return "crash_upload";
    }
}
