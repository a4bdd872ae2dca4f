/*
 * A fluent builder that fills a single LogEvent through setters, each of which returns the builder
 * for chaining. build hands back that same event rather than a copy.
 */
package com.bytedance.applog.logger;

import java.util.List;

public class LogRecordBuilder {
    /**
     * One event is created per builder, and every setter writes into this same instance.
     */
    private final LogEvent event;

    public LogRecordBuilder() {
        this.event = new LogEvent();
        // The event is stamped with the wall-clock time in milliseconds at construction, and a
        // later setTimestamp call overwrites that value.
        setTimestamp(System.currentTimeMillis());
    }

    public LogRecordBuilder setMessage(String message) {
        this.event.setMessage(message);
        return this;
    }

    public LogRecordBuilder setTimestamp(long timestamp) {
        this.event.setTimestamp(timestamp);
        return this;
    }

    /**
     * No new object is made here, so repeated build calls return one instance, and setters called
     * after build still change it.
     */
    public LogEvent build() {
        return this.event;
    }

    public LogRecordBuilder setTags(List<String> tags) {
        this.event.setTags(tags);
        return this;
    }

    public LogRecordBuilder setLevel(int level) {
        this.event.setLevel(level);
        return this;
    }

    public LogRecordBuilder setThreadName(String threadName) {
        this.event.setThreadName(threadName);
        return this;
    }

    public LogRecordBuilder setThrowable(Throwable throwable) {
        this.event.setThrowable(throwable);
        return this;
    }

    public LogRecordBuilder setAppId(String appId) {
        this.event.setAppId(appId);
        return this;
    }

    public LogRecordBuilder setCategory(int category) {
        this.event.setCategory(category);
        return this;
    }



}
