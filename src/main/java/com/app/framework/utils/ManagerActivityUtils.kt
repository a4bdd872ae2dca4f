/*
 * Keeps the list of open activities and relays their lifecycle events to listeners stored by key.
 * Assigning application registers one callbacks object with it; assigning another application
 * unregisters it from the old one first. Activities created before that assignment never enter the
 * list.
 */
package com.app.framework.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the app's open activities and hands their lifecycle events to the listeners added under a key.
 * Listening starts once [application] is set.
 */
class ManagerActivityUtils private constructor() {

    /**
     * Save-instance-state is not part of this interface and is not relayed.
     */
    interface ActivityLifeCallback {
        fun onCreated(activity: Activity, savedInstanceState: Bundle?)
        fun onStarted(activity: Activity)
        fun onResumed(activity: Activity)
        fun onPaused(activity: Activity)
        fun onStopped(activity: Activity)
        fun onDestroyed(activity: Activity)
    }

    companion object {
        /**
         * The lazy default is synchronized, so all callers get the same single instance.
         */
        @JvmStatic
        val instance: ManagerActivityUtils by lazy { ManagerActivityUtils() }
    }

    private val listeners = LinkedHashMap<String, ActivityLifeCallback>()
    private val activities = ArrayList<Activity>()

    var application: Application? = null
        set(value) {
            // The identity check stops the same application from registering the callbacks twice,
            // which would double every event.
            if (field === value) return
            field?.unregisterActivityLifecycleCallbacks(callbacks)
            field = value
            value?.registerActivityLifecycleCallbacks(callbacks)
        }

    /** The activity opened last that is still open. */
    val currentActivity: Activity?
        get() = activities.lastOrNull()

    fun addListener(key: String, callback: ActivityLifeCallback) {
        // An existing key is replaced, and a LinkedHashMap calls listeners in the order their keys
        // were first added.
        listeners[key] = callback
    }

    fun removeListener(key: String) {
        listeners.remove(key)
    }

    /**
     * A property initializer does not run the setter, and the setter runs only on later
     * assignment, by which time this object exists.
     */
    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activities.add(activity)
            // toList takes a snapshot, so a listener can add or remove listeners during dispatch
            // without breaking the loop.
            listeners.values.toList().forEach { it.onCreated(activity, savedInstanceState) }
        }

        override fun onActivityStarted(activity: Activity) {
            listeners.values.toList().forEach { it.onStarted(activity) }
        }

        override fun onActivityResumed(activity: Activity) {
            listeners.values.toList().forEach { it.onResumed(activity) }
        }

        override fun onActivityPaused(activity: Activity) {
            listeners.values.toList().forEach { it.onPaused(activity) }
        }

        override fun onActivityStopped(activity: Activity) {
            listeners.values.toList().forEach { it.onStopped(activity) }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Removing the activity on destroy keeps currentActivity pointing at a live screen.
            activities.remove(activity)
            listeners.values.toList().forEach { it.onDestroyed(activity) }
        }
    }
}
