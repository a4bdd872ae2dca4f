/*
 * Declares the metric aggregation API: callers create metrics, register a result callback, and
 * build instances through the companion factory.
 */
package com.bytedance.applog.aggregation

import android.os.Looper

interface Aggregator {
    fun createMetric(
        metricsName: String,
        types: Int,
        dimensions: List<String>?,
        interval: List<Number>?
    ): Metric

    fun setCallback(callback: MetricsCallback)

    companion object Factory {
        // Each type is a distinct bit, so TYPE_COUNT or TYPE_SUM gives 0x03.
        const val TYPE_AVG = 0x04
        const val TYPE_COUNT = 0x01
        const val TYPE_SUM = 0x02
        const val TYPE_MERGE = 0x08
        const val TYPE_INTERVAL = 0x10


        // JvmOverloads gives Java callers a create(cache) overload that passes a null looper.
        @JvmOverloads
        fun create(cache: AggregationCache, looper: Looper? = null): Aggregator {
            return AggregationImpl(cache, looper)
        }
    }
}
