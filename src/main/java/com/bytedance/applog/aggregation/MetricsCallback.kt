/*
 * Receives aggregated metric results as one list per call.
 */
package com.bytedance.applog.aggregation

interface MetricsCallback {
    fun onMetricsResult(metrics: List<MetricResult>)
}
