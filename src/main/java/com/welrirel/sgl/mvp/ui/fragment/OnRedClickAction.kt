/*
 * Wraps a block as a () -> Unit, so invoking it just runs that block.
 */
package com.welrirel.sgl.mvp.ui.fragment

class OnRedClickAction(
    private val block: () -> Unit
) : () -> Unit {
    override fun invoke() = block()
}
