/*
 * Singleton no-op () -> Unit: each invoke calls an empty doNothing and changes nothing.
 */
package com.welrirel.sgl.mvp.ui.fragment

object RedGroupFragmentNoRepeatDoNothing : () -> Unit {
    override fun invoke() {
        doNothing()
    }

    fun doNothing(){
    }

}
