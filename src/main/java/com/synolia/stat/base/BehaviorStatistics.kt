/*
 * A result callback in which onError and onFailure both default to onFail, so implementers need
 * only onSuccess and onFail.
 */
package com.synolia.stat.base

/**
 * 统计请求结果回调
 */
interface BehaviorStatistics {

    fun onSuccess(s: String)

    fun onFail(s: String)

    fun onError(s: String) = onFail(s)

    fun onFailure(s: String) = onFail(s)
}
