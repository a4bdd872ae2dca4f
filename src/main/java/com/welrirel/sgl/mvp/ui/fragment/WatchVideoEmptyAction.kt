/*
 * Does nothing. It stands in wherever a () -> Unit callback is required.
 */
package com.welrirel.sgl.mvp.ui.fragment

internal object WatchVideoEmptyAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
