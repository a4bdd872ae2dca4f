package com.bytedance.applog.event;

/**
 * What an event handler decides for one event.
 */
public enum EventPolicy {
    ACCEPT,
    DENY
}
