/*
 * Wraps an activity so that invoking it calls RSplashActivity.onSecondAction with that activity.
 */
package com.welrirel.sgl.mvp.ui.activity

internal class AuthorizeSecondAction(private val activity: RSplashActivity) : () -> Unit {
    override fun invoke() {
        RSplashActivity.onSecondAction(activity)
    }
}
