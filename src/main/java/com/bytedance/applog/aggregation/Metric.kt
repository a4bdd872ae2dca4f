package com.bytedance.applog.aggregation

/**
 * One metric made by [Aggregator.createMetric]; each value recorded is folded into the group
 * named by the metric and the values of its dimensions in params.
 */
interface Metric {
    fun aggregate(value: Number? = null, params: Map<String, Any?>? = null)
}
