/*
 * Gives out metrics whose aggregate calls fold values into groups in the cache. Each group is
 * keyed by the metric name plus its dimension values. The work runs through one runner, posted to
 * a Handler on the looper or run inline without one. Because flush goes through the same runner,
 * it sees every value posted before it, then empties the cache and passes the groups to the
 * callback.
 */
package com.bytedance.applog.aggregation

import android.os.Handler
import android.os.Looper

/**
 * Folds the values of its metrics into the cache on the looper's thread (on the caller's thread
 * without a looper) and hands the groups to the callback on [flush].
 */
class AggregationImpl(private val cache: AggregationCache, looper: Looper?) : Aggregator {
    private var callback: MetricsCallback? = null

    /**
     * With no looper a block runs at once on the caller's thread.
     */
    private val runner: BlockRunner = if (looper == null) {
        object : BlockRunner {
            override fun post(block: () -> Unit) = block()
        }
    } else {
        val handler = Handler(looper)
        object : BlockRunner {
            override fun post(block: () -> Unit) {
                handler.post(block)
            }
        }
    }

    override fun createMetric(
        metricsName: String,
        types: Int,
        dimensions: List<String>?,
        interval: List<Number>?
    ): Metric = object : Metric {
        override fun aggregate(value: Number?, params: Map<String, Any?>?) {
            // The time is taken at the call, before posting, so a delayed block still records the
            // moment the value arrived.
            val time = System.currentTimeMillis()
            runner.post {
                val groupParams = dimensions?.associateWith { params?.get(it) }
                // For name "load", dimensions ["page"] and params {page=home}, the key is
                // "load#page=home". A missing param gives "page=null", null dimensions give
                // "load", and an empty list gives "load#".
                val groupId = metricsName + (groupParams?.entries?.joinToString(",", "#") ?: "")
                val result = cache.get(groupId)
                    ?: MetricResult(metricsName, groupId, types, groupParams, time, interval = interval)
                result.endTime = time
                // count includes calls with a null value, while sum and the buckets use only
                // non-null values.
                result.count++
                if (value != null) {
                    result.sum += value.toDouble()
                    // Only with the merge flag are the raw values kept.
                    if (types and Aggregator.TYPE_MERGE != 0) result.valueArray.add(value)
                    result.intervalCounts?.let { counts ->
                        val index = interval!!.indexOfFirst { value.toDouble() < it.toDouble() }
                        // The bucket is the first bound above the value, or the last one past
                        // every bound. With bounds [10, 100], 5 goes to bucket 0, 50 to bucket 1
                        // and 150 to bucket 2.
                        counts[if (index < 0) interval.size else index]++
                    }
                }
                cache.put(groupId, result)
            }
        }
    }

    override fun setCallback(callback: MetricsCallback) {
        this.callback = callback
    }

    fun flush() {
        runner.post {
            val results = cache.getAll()
            // The cache is cleared before the callback runs; with no callback set, the groups are
            // dropped.
            cache.clear()
            callback?.onMetricsResult(results)
        }
    }
}
