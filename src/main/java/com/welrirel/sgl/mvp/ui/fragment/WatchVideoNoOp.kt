/*
 * Singleton callback that does nothing when invoked, used for watch-video hooks.
 */
package com.welrirel.sgl.mvp.ui.fragment

object WatchVideoNoOp : () -> Unit {
    override fun invoke() = Unit
}
