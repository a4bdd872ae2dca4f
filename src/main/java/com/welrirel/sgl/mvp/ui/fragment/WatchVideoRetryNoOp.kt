/*
 * Singleton callback that does nothing when invoked, used for watch-video retry hooks.
 */
package com.welrirel.sgl.mvp.ui.fragment

object WatchVideoRetryNoOp : () -> Unit {
    override fun invoke() = Unit
}
