package com.bytedance.applog.logger;

/**
 * Gets every log event published through ObserverRegistry.
 */
public interface EventSink {
    void onEvent(LogEvent event);
}
