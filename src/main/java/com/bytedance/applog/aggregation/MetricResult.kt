/*
 * Holds one group's running count, sum, time span, raw values and interval bucket counts, and
 * turns them into JSON with toJson.
 */
package com.bytedance.applog.aggregation

import org.json.JSONArray
import org.json.JSONObject

/**
 * The aggregated state of one group of a metric (the keys are in AggregationMetricKeys).
 */
data class MetricResult(
    val name: String,
    val groupId: String,
    val aggTypes: Int,
    val params: Map<String, Any?>?,
    val startTime: Long,
    var endTime: Long = startTime,
    var count: Int = 0,
    var sum: Double = 0.0,
    val valueArray: MutableList<Number> = mutableListOf(),
    val interval: List<Number>? = null,
    val intervalCounts: IntArray? = interval?.let { IntArray(it.size + 1) }
) {
    // A zero count gives 0.0 instead of dividing; for example, a sum of 10.0 over a count of 4
    // gives 2.5.
    val avg: Double get() = if (count == 0) 0.0 else sum / count

    fun toJson(): JSONObject = JSONObject().apply {
        put(METRICS_NAME, name)
        put(METRICS_GROUP_ID, groupId)
        put(METRICS_AGG_TYPES, aggTypes)
        put(METRICS_START_TIME, startTime)
        put(METRICS_END_TIME, endTime)
        put(METRICS_COUNT, count)
        put(METRICS_SUM, sum)
        params?.let { put(METRICS_PARAMS, JSONObject(it)) }
        // The raw values are written only when aggTypes has the TYPE_MERGE bit set, while params
        // and interval counts are written only when they are present.
        if (aggTypes and Aggregator.TYPE_MERGE != 0) put(METRICS_VALUE_ARRAY, JSONArray(valueArray))
        intervalCounts?.let { put(METRICS_INTERVAL, JSONArray(it.toList())) }
    }
}
