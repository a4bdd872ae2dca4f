/*
 * Singleton () -> Unit callback that does nothing when invoked, used for double-gain hooks.
 */
package com.welrirel.sgl.mvp.ui.fragment

object DoubleGainNoOp : () -> Unit {
    override fun invoke() = Unit
}
