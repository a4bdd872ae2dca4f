/*
 * Binds each withdrawal amount option: its title, its description, an optional remark, and a
 * selection mark driven by the item's isSelect flag.
 */
package com.welrirel.sgl.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvotia.framework.base.adapter.BaseRvAdapter
import com.welrirel.sgl.R
import com.welrirel.sgl.net.bean.ShareCashBean

/** The amounts the invite money can be withdrawn in; the selected one is marked. */
class ShareCashAdapter(data: MutableList<ShareCashBean>) :
    BaseRvAdapter<ShareCashBean, BaseViewHolder>(R.layout.item_share_cash, data) {
    override fun convert(holder: BaseViewHolder, item: ShareCashBean) {
        super.convert(holder, item)
        holder.setText(R.id.tv_title, item.showAmount)
        holder.setText(R.id.tv_desc, item.desc)
        holder.setText(R.id.tv_tips, item.remark)
        // A null or empty remark makes the tips view gone, so it takes no space in the row.
        holder.setGone(R.id.tv_tips, item.remark.isNullOrEmpty())
        holder.setVisible(R.id.icon, item.isSelect)
        // The same isSelect flag sets the container's selected state, alongside the icon's
        // visibility.
        holder.getView<android.view.View>(R.id.container).isSelected = item.isSelect
    }
}
