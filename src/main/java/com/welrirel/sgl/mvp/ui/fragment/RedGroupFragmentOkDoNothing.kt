/*
 * Singleton no-op () -> Unit; calling it performs no work and returns immediately.
 */
package com.welrirel.sgl.mvp.ui.fragment

object RedGroupFragmentOkDoNothing : () -> Unit {
    override fun invoke() {
        doNothing()
    }

    fun doNothing(){
    }
}
