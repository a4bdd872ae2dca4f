package com.app.framework.utils

import android.app.Activity

/**
 * The signed-in user's side of the framework.
 */
class UserManager private constructor() {

    /** The screen that requests show their loading state on: the activity opened last. */
    class CurrentView {
        val activity: Activity?
            get() = ManagerActivityUtils.instance.currentActivity
    }

    companion object {
        @JvmStatic
        val instance: UserManager by lazy { UserManager() }

        @JvmStatic
        val baseView = CurrentView()
    }

    /** Forgets what the framework stored for the user (SpUtils' default store). */
    fun logout() {
        SpUtils.clear(SpUtils.getDefaultPrefs())
    }
}
