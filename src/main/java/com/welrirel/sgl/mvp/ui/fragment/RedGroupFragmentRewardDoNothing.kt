/*
 * Singleton no-op () -> Unit; invoking it does nothing and holds no state.
 */
package com.welrirel.sgl.mvp.ui.fragment

object RedGroupFragmentRewardDoNothing : () -> Unit {
    override fun invoke() {
        doNothing()
    }

    fun doNothing(){
    }

}
