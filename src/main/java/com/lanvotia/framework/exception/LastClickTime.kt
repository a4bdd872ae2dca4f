@file:JvmName("LastClickTime")

package com.lanvotia.framework.exception

import android.view.View

/** [lastClickTime] of [view]: the form callers use as a plain function. */
fun getLastClickTime(view: View): Long = view.lastClickTime

fun setLastClickTime(view: View, time: Long) {
    view.lastClickTime = time
}
