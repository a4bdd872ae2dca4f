/*
 * Null-tolerant list helpers: emptiness checks treat a null list as empty, and a content check
 * compares two lists element by element in order.
 */
package com.bytedance.common.utility;

import java.util.List;

/**
 * <p/>
 * List related practical tools
 */
public final class ListUtils {

    /**
     * Whether List is empty
     *
     * @return
     */
    public static <T> boolean isEmpty(List<T> collection) {
        return collection == null || collection.size() == 0;
    }

    /**
     * Whether List has content
     *
     * @return
     */
    public static <T> boolean isNotEmpty(List<T> list) {
        return list != null && list.size() > 0;
    }

    public static <T> boolean isEqualContent(List<T> one, List<T> two) {
        // The same reference, including both null, counts as equal content.
        if (one == two) {
            return true;
        }
        if (one == null || two == null) {
            return false;
        }
        // Equal sizes keep two.get(i) in range in the loop below.
        if (one.size() != two.size()) {
            return false;
        }

        for (int i=0; i<one.size(); i++) {
            // Elements of one must be non-null; order matters, so [a, b] and [b, a] differ.
            if (!one.get(i).equals(two.get(i))) {
                return false;
            }
        }
        return true;
    }

}
