package com.lanvotia.framework.base.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * List adapter with a layout per item type (BRVAH): subclasses map each type to its layout with
 * addItemType and bind items in convert. The adapter works on the caller's own list, so items the
 * caller adds to [data] show after a notify call.
 */
abstract class BaseRvMultiAdapter<T : MultiItemEntity>(data: List<T>) :
    BaseMultiItemQuickAdapter<T, BaseViewHolder>(asMutable(data))

@Suppress("UNCHECKED_CAST")
private fun <T> asMutable(data: List<T>): MutableList<T> = data as? ArrayList<T> ?: data.toMutableList()
