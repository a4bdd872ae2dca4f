/*
 * Posts a no-argument block of work to whatever executor an implementation provides.
 */
package com.bytedance.applog.aggregation

interface BlockRunner {
    fun post(block: () -> Unit)
}
