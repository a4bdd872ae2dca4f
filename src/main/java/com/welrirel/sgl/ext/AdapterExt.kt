package com.welrirel.sgl.ext

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.welrirel.sgl.click.singleItemClick

/** Item child clicks without the repeated ones, as [singleItemClick] filters them. */
fun <T : BaseQuickAdapter<*, *>> T.setOnItemChildSingleClickListener(listener: OnItemChildClickListener) {
    singleItemClick(listener)
}
