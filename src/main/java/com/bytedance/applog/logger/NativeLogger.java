/*
 * A logger that builds a LogEvent for each call and sends it through the event's own emitNative
 * and emitNativeDetail methods. Unlike registry-based loggers, it does not check the observer
 * registry first, and it sets no app ID on the event.
 */
package com.bytedance.applog.logger;

import java.util.List;

public class NativeLogger extends BaseLoggerAdapter{

    /**
     * Defaults to NativeLoggerImpl and is replaced by the value given to the one-argument
     * constructor.
     */
    private String loggerName = "NativeLoggerImpl";

    public NativeLogger() {
    }

    public NativeLogger(String loggerId) {
        this.loggerName = loggerId;
    }

    @Override
    protected void logCore(int logLevel, int eventType, List<String> tags, Throwable throwable, String format, Object... args) {
        LogEvent logEvent = LogEvent.builder()
                .setLevel(logLevel)
                .setCategory(eventType)
                .setThreadName(Thread.currentThread().getName())
                .setThrowable(throwable)
                .setTags(mergeTags(tags))
                .setMessage(formatMessage(format, args))
                .build();

        // Every level is emitted the same way
        switch (logEvent.getLevel()) {
            // Every listed level falls through to default, so any level, for example 1, produces
            // the same two emit calls.
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
            default:
                logEvent.emitNative();
                logEvent.emitNativeDetail();
        }
    }


}
