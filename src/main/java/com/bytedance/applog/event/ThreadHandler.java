/*
 * Callback that maps an event's type, name and JSON to an EventPolicy and reports a priority.
 */
package com.bytedance.applog.event;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public interface ThreadHandler {
    EventPolicy evaluate(int type, @NonNull String name, @NonNull JSONObject json);

    int getPriority();
}
