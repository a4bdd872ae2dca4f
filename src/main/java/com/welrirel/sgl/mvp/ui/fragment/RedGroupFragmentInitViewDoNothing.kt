/*
 * Singleton no-op () -> Unit: invoking it runs an empty body and has no effect.
 */
package com.welrirel.sgl.mvp.ui.fragment

object RedGroupFragmentInitViewDoNothing : () -> Unit {
    override fun invoke() {
        doNothing()
    }

    fun doNothing(){
    }
}
