/*
 * Fluent builder that collects an event name, an optional tag and JSON parameters, then turns them
 * into an EventRecord tied to the context's app id. Each setter returns the builder so calls can
 * be chained. track builds the record, logs the event name and hands the record to the context for
 * dispatch, while buildRecord only builds and logs.
 */
package com.bytedance.applog.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.bdtracker.EventRecord;
import com.bytedance.bdtracker.StringHelper;
import com.bytedance.bdtracker.TrackerContext;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("UnusedReturnValue")
public class EventBuilder {
    public final TrackerContext context;
    public JSONObject params;
    public String eventTag;
    public String eventName;

    public EventBuilder(@NonNull TrackerContext context) {
        this.context = context;
    }

    public EventBuilder setEventTag(@Nullable String eventTag) {
        this.eventTag = eventTag;
        return this;
    }

    public EventBuilder addParam(@NonNull String key, @Nullable Object value) {
        // The params object is created on the first addParam, so an event that never had a
        // parameter sends null instead of a JSON string.
        if (params == null) {
            params = new JSONObject();
        }
        // A JSONException is printed and swallowed, and the builder is still returned; org.json
        // removes the key when value is null.
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public EventBuilder setEventName(@NonNull String eventName) {
        this.eventName = eventName;
        return this;
    }

    public void track() {
        EventRecord builtEventRecord = buildRecord();
        context.logger.log(4, StringHelper.newBuilder("EventBuilder track: ").append(eventName).toString());
        context.dispatchRecord(builtEventRecord);
    }

    public EventRecord buildRecord() {
        EventRecord eventRecord = new EventRecord(
                context.appId,
                eventName,
                false,
                params != null ? params.toString() : null,
                0);
        eventRecord.tag = eventTag;
        context.logger.log(4, "EventBuilder build: {}", eventRecord);
        return eventRecord;
    }
}
