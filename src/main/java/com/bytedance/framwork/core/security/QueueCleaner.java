package com.bytedance.framwork.core.security;

import java.util.Iterator;
import java.util.Queue;

/**
 * Queue helper: removes the entries that a filter matches against a criteria.
 */
public final class QueueCleaner {

    /**
     * Tells whether one entry matches the criteria.
     */
    public interface Filter<T, K> {
        boolean matches(T object, K criteria);
    }

    private QueueCleaner() {
    }

    /**
     * Removes every entry of the queue that the filter matches against the criteria.
     */
    public static <T, K> void removeMatching(Queue<T> queue, K criteria, Filter<T, K> filter) {
        if (queue == null || filter == null) {
            return;
        }
        Iterator<T> iterator = queue.iterator();
        while (iterator.hasNext()) {
            if (filter.matches(iterator.next(), criteria)) {
                iterator.remove();
            }
        }
    }
}
