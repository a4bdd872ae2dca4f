/*
 * Singleton no-op () -> Unit: each call runs an empty doNothing with no side effects.
 */
package com.welrirel.sgl.mvp.ui.fragment

object RedGroupFragmentVisibleDoNothing : () -> Unit {
    override fun invoke() {
        doNothing()
    }

    fun doNothing(){
    }

}
