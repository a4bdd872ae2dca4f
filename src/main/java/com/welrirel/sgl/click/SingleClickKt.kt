package com.welrirel.sgl.click

import android.view.View
import android.widget.Checkable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.welrirel.sgl.R

/**
 * Forwards item child clicks to [listener], dropping clicks that follow the previous one
 * within [time] milliseconds. Checkable adapters are never throttled.
 */
fun <T : BaseQuickAdapter<*, *>> T.singleItemClick(
    listener: OnItemChildClickListener,
    time: Long = 800L
) {
    setOnItemChildClickListener { adapter, view: View, position ->
        val curTime = System.currentTimeMillis()
        if ((curTime - lastClickTime) > time || this is Checkable) {
            lastClickTime = curTime
            listener.onItemChildClick(adapter, view, position)
        }
    }
}

inline fun <T : BaseQuickAdapter<*, *>> T.singleItemClick(
    time: Long = 800L,
    crossinline block: (T) -> Unit
) {
    setOnItemChildClickListener { _, _, _ ->
        val curTime = System.currentTimeMillis()
        if ((curTime - lastClickTime) > time || this is Checkable) {
            lastClickTime = curTime
            block(this)
        }
    }
}

// Time of the last accepted click, stored as a tag on the adapter's RecyclerView.
var <T : BaseQuickAdapter<*, *>> T.lastClickTime: Long
    get() = (recyclerView.getTag(R.id.single_item_click_tag) as? Long) ?: 0L
    set(value) {
        recyclerView.setTag(R.id.single_item_click_tag, value)
    }
