/*
 * Adds a tag, a duration and a time type to the custom event fields, each under the same-named
 * JSON key.
 */
package com.synolia.stat.bean;

import com.hz.sdk.core.json.JsonField;

public class CustomEventDetailsBean extends CustomEventBean {

    @JsonField(name = "eventTag")
    public String eventTag; // 事件标签

    @JsonField(name = "duration")
    public long duration; // 持续时间

    @JsonField(name = "timeType")
    public int timeType; // 事件时间类型
}
