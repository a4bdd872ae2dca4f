/*
 * Singleton no-op () -> Unit; invoking it has no effect and keeps no state.
 */
package com.welrirel.sgl.mvp.ui.fragment

object RedGroupFragmentWatchDoNothing : () -> Unit {
    override fun invoke() {
        doNothing()
    }

    fun doNothing(){
    }

}
