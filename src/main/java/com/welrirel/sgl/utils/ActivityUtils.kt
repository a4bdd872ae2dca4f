/*
 * Keeps an app-wide registry of live activities and works out whether the app is in the foreground
 * from lifecycle callbacks. registerActivityLifecycle installs one listener on
 * ManagerActivityUtils that adds activities to mActivities in onCreated, removes them in
 * onDestroyed, and remembers the resumed one weakly in onResumed. onStarted and onStopped keep
 * activityNum, which detects leaving and returning to the background. The finish, move and lookup
 * helpers walk mActivities and compare exact runtime classes, so registerActivityLifecycle must
 * run before any of them find anything.
 */
package com.welrirel.sgl.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

import com.app.framework.utils.ManagerActivityUtils
import com.welrirel.sgl.App
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.base.BaseActivity
import com.welrirel.sgl.manager.DynamicConfigManager

import java.lang.ref.WeakReference

import sj.mblog.LogHelper

@SuppressLint("StaticFieldLeak")
object ActivityUtils {

    /**
     * Started-but-not-stopped activities: onStarted adds one and onStopped subtracts one, so zero
     * means none is visible.
     */
    var activityNum = 0
    /**
     * Milliseconds timestamp taken when activityNum last dropped to zero.
     */
    var tempTime: Long = 0

    var isNotShowSystemUI = true
    // Set once every activity has stopped, cleared when one starts again
    var toBack = false
    /**
     * Filled by onCreated and emptied by onDestroyed; addActivity and removeActivity lock on this
     * list.
     */
    private val mActivities: MutableList<Activity?> = ArrayList()
    /**
     * Held weakly so an activity kept here can still be garbage collected, after which
     * currentActivity returns null.
     */
    private var currentActivityRef: WeakReference<Activity>? = null
    val currentActivity: Activity?
        get() = if (currentActivityRef == null) {
            null
        } else currentActivityRef!!.get()

    val activitySize: Int
        get() = mActivities.size

    fun removeActivity(activity: Activity?) {
        synchronized(mActivities) { mActivities.remove(activity) }
    }

    fun finishActivity(clazz: Class<out Activity>?) {
        if (clazz == null) {
            return
        }
        var tempActivity: Activity? = null
        // Matching uses the exact class, so subclasses never match; with two instances of the
        // class, the later one in the list wins and only it is finished and removed.
        for (activity in mActivities) {
            if (activity!!.javaClass == clazz) {
                tempActivity = activity
            }
        }
        if (tempActivity != null) {
            tempActivity.finish()
            mActivities.remove(tempActivity)
        }
    }

    /**
     * Finishes every registered activity and empties the list; an exception is printed and
     * swallowed, which can leave the list uncleared.
     */
    fun finishAllActivity() {
        try {
            val copyActivities = mActivities
            LogHelper.logArgs(
                StringResolver.resolve("", ""),
                copyActivities.size.toString() + " "
            )
            if (copyActivities.size > 0) {
                for (activity in copyActivities) {
                    LogHelper.logArgs(StringResolver.resolve("", ""), activity!!.javaClass.simpleName)
                    activity.finish()
                }
                // After this, the onDestroyed callbacks for these activities find nothing left to
                // remove.
                mActivities.clear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 将指定的Activity移到前台
     */
    fun moveActivityToFront(clazz: Class<out Activity>?) {
        if (clazz == null) {
            return
        }
        // One intent is started per matching instance. REORDER_TO_FRONT brings the existing
        // instance forward instead of creating one, and NEW_TASK is required when starting from a
        // non-activity context.
        for (activity in mActivities) {
            if (activity!!.javaClass == clazz) {
                val intent = Intent(App.getContext(), activity.javaClass)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                App.getContext().startActivity(intent)
            }
        }
    }

    fun moveActivityToBack(clazz: Class<out Activity>?) {
        if (clazz == null) {
            return
        }
        for (activity in mActivities) {
            if (activity!!.javaClass == clazz) {
                // moveTaskToBack(true) moves the whole task holding this activity, even when it is
                // not the task root.
                activity.moveTaskToBack(true)
            }
        }
    }

    /**
     * Returns false for null; otherwise true as soon as an instance of exactly this class is
     * registered.
     */
    fun hasActivity(clazz: Class<out Activity>?): Boolean {
        if (clazz == null) {
            return false
        }
        for (activity in mActivities) {
            if (activity!!.javaClass == clazz) {
                return true
            }
        }
        return false
    }

    fun addActivity(activity: Activity?) {
        synchronized(mActivities) { mActivities.add(activity) }
    }

    fun moveAllActivityToBack() {
        val copyActivities = mActivities
        if (copyActivities.size > 0) {
            for (activity in copyActivities) {
                // Activities that share a task move the same task back once each.
                activity!!.moveTaskToBack(true)
            }
        }
    }

    fun registerActivityLifecycle(application: Application) {
        ManagerActivityUtils.instance.addListener(
            StringResolver.resolve("", ""),
            object : ManagerActivityUtils.ActivityLifeCallback {

                override fun onDestroyed(activity: Activity) {
                    LogHelper.logDebugWithPrefix(
                        StringResolver.resolve("", ""),
                        StringResolver.resolve("", "") + activity.javaClass
                    )
                    removeActivity(activity)
                }

                override fun onStopped(activity: Activity) {
                    activityNum--
                    LogHelper.logDebugWithPrefix(
                        StringResolver.resolve("", ""),
                        StringResolver.resolve("", "") + activity.javaClass
                    )
                    // When going from A to B, B starts (1 to 2) before A stops (2 to 1), so the
                    // count stays positive; only stopping the last visible activity reaches zero.
                    if (activityNum == 0) {
                        toBack = true
                        LogHelper.logDebugWithPrefix(
                            StringResolver.resolve("", ""),
                            StringResolver.resolve("", "")
                        )
                        // Leaving the foreground stops the dynamic-config timer; onStarted
                        // restarts it.
                        DynamicConfigManager.getInstance().cancelTimerDisposable()
                        tempTime = System.currentTimeMillis()
                    }
                }

                override fun onStarted(activity: Activity) {
                    activityNum++
                    LogHelper.logDebugWithPrefix(
                        StringResolver.resolve("", ""),
                        StringResolver.resolve("", "") + activity.javaClass
                    )
                    // toBack is true only after the count has hit zero, so the timer restarts once
                    // on return, not on every activity start.
                    if (toBack) {
                        DynamicConfigManager.getInstance().startTimer()
                        toBack = false
                    }
                }

                override fun onPaused(activity: Activity) {
                    // Every pause of any activity overwrites this shared timestamp.
                    BaseActivity.lastPauseTime = System.currentTimeMillis()
                    LogHelper.logDebugWithPrefix(
                        StringResolver.resolve("", ""),
                        StringResolver.resolve("", "") + activity.javaClass
                    )
                }

                override fun onResumed(activity: Activity) {
                    LogHelper.logDebugWithPrefix(
                        StringResolver.resolve("", ""),
                        StringResolver.resolve("", "") + activity.javaClass
                    )
                    currentActivityRef = WeakReference(activity)
                }

                override fun onCreated(activity: Activity, savedInstanceState: Bundle?) {
                    LogHelper.logDebugWithPrefix(
                        StringResolver.resolve("", ""),
                        StringResolver.resolve("", "") + activity.javaClass
                    )
                    addActivity(activity)
                }
            })
        // The application is handed over after the listener has been added.
        ManagerActivityUtils.instance.application = application
    }
}
