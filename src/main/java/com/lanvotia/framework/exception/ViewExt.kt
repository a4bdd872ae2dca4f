package com.lanvotia.framework.exception

import android.content.res.Resources
import android.view.View
import android.widget.Checkable
import com.app.framework.R

/** This many density-independent pixels in pixels of this device. */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

/**
 * Time of the view's last accepted click, kept as a tag on the view.
 * ([getLastClickTime]/[setLastClickTime] give the same value in function form.)
 */
var <T : View> T.lastClickTime: Long
    @JvmName("lastClickTimeOf")
    get() = getTag(R.id.framework_last_click_time) as? Long ?: 0L
    @JvmName("lastClickTimeIs")
    set(value) = setTag(R.id.framework_last_click_time, value)

/** [lastClickTime] of this view: the form callers use as a member. */
fun View.getLastClickTime(): Long = lastClickTime

fun View.setLastClickTime(time: Long) {
    lastClickTime = time
}

/**
 * Sets a click listener that drops clicks coming within [time] milliseconds of the last accepted
 * one. Checkable views are never throttled.
 */
fun <T : View> T.singleClick(time: Long = 800, block: (T) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime > time || this is Checkable) {
            lastClickTime = currentTimeMillis
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}
