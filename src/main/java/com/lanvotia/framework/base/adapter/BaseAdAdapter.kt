/*
 * Gives multi-type RecyclerView adapters a shared ad row: item type 0 uses item_ad_layout, and
 * each bind empties the ad container and adds a TextView showing a resolved prefix followed by the
 * holder's adapter position. The same text is logged at debug level, and convert here handles only
 * type 0.
 */
package com.lanvotia.framework.base.adapter

import android.widget.TextView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvotia.framework.databinding.ItemAdLayoutBinding
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import sj.mblog.LogHelper

abstract class BaseAdAdapter<D : MultiItemEntity>(data: List<D>) : BaseRvMultiAdapter<D>(data) {

    init {
        // Registered during construction, so every subclass maps type 0 to the ad layout before
        // any row is bound.
        addItemType(0, R.layout.item_ad_layout)
    }

    override fun convert(holder: BaseViewHolder, item: D) {
        when (item.itemType) {
            0 -> {
                val adBinding = ItemAdLayoutBinding.bind(holder.itemView)
                // Holders are recycled, so clearing the container first keeps a reused row from
                // stacking an older TextView beside the new one.
                if (adBinding.adLayout.childCount > 0) {
                    adBinding.adLayout.removeAllViews()
                }
                adBinding.adLayout.addView(
                    TextView(context).apply {
                        text = "${StringResolver.resolve("", "")}${holder.adapterPosition}"
                    })
                LogHelper.logDebug(
                    "${StringResolver.resolve("", "")}${holder.adapterPosition}"
                )
            }
        }
    }
}
