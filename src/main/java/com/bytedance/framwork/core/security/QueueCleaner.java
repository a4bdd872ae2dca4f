package com.bytedance.framwork.core.security;

import java.util.Iterator;
import java.util.Queue;

/**
 * Queue helper: removes the entries that a filter matches against a criteria.
 */
public final class JjIUJVu106JjIUJVu396u106_2 {

    /**
     * Tells whether one entry matches the criteria.
     */
    public interface feyxefu101feyxefu903u101_2<T, K> {
        boolean feyxefāfeyxefःā(T object, K criteria);
    }

    private JjIUJVu106JjIUJVu396u106_2() {
    }

    /**
     * Removes every entry of the queue that the filter matches against the criteria.
     */
    public static <T, K> void feyxefāfeyxefःā(Queue<T> queue, K criteria, feyxefu101feyxefu903u101_2<T, K> filter) {
        if (queue == null || filter == null) {
            return;
        }
        Iterator<T> iterator = queue.iterator();
        while (iterator.hasNext()) {
            if (filter.feyxefāfeyxefःā(iterator.next(), criteria)) {
                iterator.remove();
            }
        }
    }
}
