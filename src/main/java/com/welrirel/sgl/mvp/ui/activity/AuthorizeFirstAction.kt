/*
 * Wraps an activity so that invoking it calls RSplashActivity.onFirstAction with that activity.
 */
package com.welrirel.sgl.mvp.ui.activity

internal class AuthorizeFirstAction(private val activity: RSplashActivity) : () -> Unit {
    override fun invoke() {
        RSplashActivity.onFirstAction(activity)
    }
}
