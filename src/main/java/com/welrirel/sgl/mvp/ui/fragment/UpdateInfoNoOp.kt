/*
 * Singleton callback that does nothing when invoked, used for update-info hooks.
 */
package com.welrirel.sgl.mvp.ui.fragment

object UpdateInfoNoOp : () -> Unit {
    override fun invoke() = Unit
}
