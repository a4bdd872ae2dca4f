/*
 * Wraps any () -> Unit. Invoking this object or calling runAction runs the wrapped action once per
 * call.
 */
package com.welrirel.sgl.mvp.ui.fragment

class RedGroupFragmentRedClickAction(private val action: () -> Unit) : () -> Unit {
    fun runAction() {
        action.invoke()
    }

    override fun invoke() {
        runAction()
    }
}
