/*
 * Singleton no-op () -> Unit whose invoke and doNothing both have empty effect.
 */
package com.welrirel.sgl.mvp.ui.fragment

object RedGroupFragmentResumeDoNothing : () -> Unit {
	override fun invoke() {
		doNothing()
	}

	fun doNothing() {
	}
}
