package com.ralnevan.insight.db.model;

/**
 * One row of the upload log: a report that was delivered, when, and its kind.
 */
public class UploadRecord {
    public final String path;
    public final long time;
    public final String type;

    public UploadRecord(String path, long time, String type) {
        this.path = path;
        this.time = time;
        this.type = type;
    }
}
