/*
 * Process-wide static registry holding a set of event sinks and a map of log processors keyed by
 * name. Both are concurrent collections, so registration, lookup and publishing can happen from
 * different threads. publish passes each event to every sink present when its iteration starts.
 */
package com.bytedance.applog.logger;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class ObserverRegistry {
    /**
     * The copy-on-write set drops duplicate sinks, and its iterators work on a snapshot, so a sink
     * added during publish misses that event.
     */
    private static final CopyOnWriteArraySet<EventSink> sinks = new CopyOnWriteArraySet<>();
    private static final Map<String, LogProcessor> entries =
            new ConcurrentHashMap<>();

    public static Iterator<EventSink> sinkIterator() {
        return sinks.iterator();
    }

    public static void publish(LogEvent event) {
        if (event == null) return;
        if (sinks.isEmpty()) return;
        Iterator<EventSink> iter = sinkIterator();

        while (iter.hasNext()) {
            EventSink sink = iter.next();
            sink.onEvent(event);
        }
    }

    private static boolean isNonEmpty(String value) {
        return value != null && value.length() > 0;
    }

    public static LogProcessor findEntry(String name) {
        // Null or empty names return null before the map is queried, because ConcurrentHashMap.get
        // throws on a null key.
        if (!isNonEmpty(name)) return null;
        return entries.get(name);
    }

    public static boolean isRegistryEmpty() {
        return sinks.isEmpty() && entries.isEmpty();
    }

    /**
     * A null name or processor throws NullPointerException, and a name that is already present has
     * its processor replaced.
     */
    public static void putEntry(String name, LogProcessor sink) {
        entries.put(name, sink);
    }

    public static void addSink(EventSink sink) {
        sinks.add(sink);
    }

    public static Iterator<LogProcessor> entryIterator() {
        return entries.values().iterator();
    }
}
