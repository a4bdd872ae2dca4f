package com.welrirel.sgl.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvotia.framework.base.adapter.BaseRvAdapter
import com.welrirel.sgl.R
import com.welrirel.sgl.net.bean.InviteBean

/** The share targets of the invite dialogs: an icon over its name. */
class InviteAdapter(data: MutableList<InviteBean>) :
    BaseRvAdapter<InviteBean, BaseViewHolder>(R.layout.item_invite, data) {
    override fun convert(holder: BaseViewHolder, item: InviteBean) {
        super.convert(holder, item)
        holder.setImageResource(R.id.icon, item.iconRes)
        holder.setText(R.id.text, item.name)
    }
}
