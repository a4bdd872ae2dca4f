package com.lanvotia.framework.base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Single-layout list adapter of the app (BRVAH): one [layoutResId] for every item of [data].
 * Subclasses bind an item in [convert] (calling super first).
 */
abstract class BaseRvAdapter<T, VH : BaseViewHolder>(layoutResId: Int, data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VH>(layoutResId, data) {

    override fun convert(holder: VH, item: T) {
    }
}
