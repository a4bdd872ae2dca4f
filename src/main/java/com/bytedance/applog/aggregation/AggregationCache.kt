package com.bytedance.applog.aggregation

/**
 * Where an [Aggregator] keeps the groups of its metrics until they are flushed.
 */
interface AggregationCache {
    fun get(groupId: String): MetricResult?

    fun put(groupId: String, result: MetricResult)

    fun getAll(): List<MetricResult>

    fun clear()
}

class MemoryAggregationCache : AggregationCache {
    private val groups = LinkedHashMap<String, MetricResult>()

    override fun get(groupId: String): MetricResult? = groups[groupId]

    override fun put(groupId: String, result: MetricResult) {
        groups[groupId] = result
    }

    override fun getAll(): List<MetricResult> = groups.values.toList()

    override fun clear() = groups.clear()
}
