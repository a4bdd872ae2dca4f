package com.bytedance.applog.logger;

import android.util.Log;

import java.util.List;

/**
 * One log message with its level, category, app ID, thread, tags and time. Levels run from 0
 * (trace) to 5 (fatal) and map to android.util.Log priorities VERBOSE to ASSERT.
 */
public class LogEvent {

    static final String TAG = "AppLog";

    private String appId;
    private int level;
    private int category;
    private String threadName;
    private Throwable throwable;
    private List<String> tags;
    private String message;
    private long timestamp;

    public static LogRecordBuilder builder() {
        return new LogRecordBuilder();
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getThreadName() {
        return threadName;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    private int priority() {
        return Math.max(Log.VERBOSE, Math.min(Log.ASSERT, Log.VERBOSE + level));
    }

    /**
     * Writes the message line, with its thread and tags, to the Android log.
     */
    public void emitNative() {
        Log.println(priority(), TAG, "[" + threadName + "] " + (tags == null ? "" : tags + " ") + message);
    }

    /**
     * Writes the stack trace of the throwable, when there is one.
     */
    public void emitNativeDetail() {
        if (throwable != null) {
            Log.println(priority(), TAG, Log.getStackTraceString(throwable));
        }
    }

    @Override
    public String toString() {
        return "LogEvent{appId=" + appId + ", level=" + level + ", category=" + category + ", message=" + message + "}";
    }
}
