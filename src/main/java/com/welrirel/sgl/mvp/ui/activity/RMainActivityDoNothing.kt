/*
 * No-op callback for call sites that need a () -> Unit but no action.
 */
package com.welrirel.sgl.mvp.ui.activity

object RMainActivityDoNothing : () -> Unit {
    override fun invoke() {

    }
}
