/*
 * Defines the table name and field-name strings for aggregated metrics records, plus an integer
 * database version.
 */
package com.bytedance.applog.aggregation

const val METRICS_AGG_TYPES = "agg_types"

const val METRICS_PARAMS = "params"

const val METRICS_VALUE_ARRAY = "value_array"

const val METRICS_TABLE_NAME = "metrics"

const val METRICS_START_TIME = "start_time"

const val METRICS_NAME = "name"

const val METRICS_END_TIME = "end_time"

const val METRICS_INTERVAL = "interval"

const val METRICS_SUM = "sum"

/**
 * The only numeric constant here; every other value is a string key.
 */
const val DB_VERSION = 1

const val METRICS_GROUP_ID = "group_id"

const val METRICS_COUNT = "count"
