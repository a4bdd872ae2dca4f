/*
 * Binds each menu row from a MyItemBean, with the icon taken from a drawable resource id and the
 * label from its name.
 */
package com.welrirel.sgl.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvotia.framework.base.adapter.BaseRvAdapter
import com.welrirel.sgl.R
import com.welrirel.sgl.net.bean.MyItemBean

/** The menu of the "my" tab: an icon before its name. */
class MyAdapter(data: MutableList<MyItemBean>) :
    BaseRvAdapter<MyItemBean, BaseViewHolder>(R.layout.item_my, data) {
    override fun convert(holder: BaseViewHolder, item: MyItemBean) {
        super.convert(holder, item)
        // iconRes is used directly as a drawable resource id.
        holder.setImageResource(R.id.icon, item.iconRes)
        holder.setText(R.id.name, item.name)
    }
}
