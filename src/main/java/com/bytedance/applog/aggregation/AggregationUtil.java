/*
 * Empty holder class; its private constructor stops any instance from being created.
 */
package com.bytedance.applog.aggregation;

@SuppressWarnings("unused")
public final class AggregationUtil {
    private AggregationUtil() {
    }

}
