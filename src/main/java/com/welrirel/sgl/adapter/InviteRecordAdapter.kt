/*
 * Binds each invite reward row of the list: the title and description as given, the amount
 * formatted with a leading plus, and the creation day.
 */
package com.welrirel.sgl.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvotia.framework.base.adapter.BaseRvAdapter
import com.welrirel.sgl.R
import com.welrirel.sgl.net.bean.InviteRecordBean
import com.welrirel.sgl.utils.NumberUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One invite reward: what it was for, the amount earned and when. */
class InviteRecordAdapter(data: MutableList<InviteRecordBean.ListDTO>) :
    BaseRvAdapter<InviteRecordBean.ListDTO, BaseViewHolder>(R.layout.item_invite_record, data) {
    override fun convert(holder: BaseViewHolder, item: InviteRecordBean.ListDTO) {
        super.convert(holder, item)
        holder.setText(R.id.item_title, item.title)
        holder.setText(R.id.item_desc, item.desc)
        holder.setText(R.id.tv_money, "+" + NumberUtil.formatGold(item.amount.toString()))
        // The date goes into the tv_status view; createTime is read as epoch milliseconds and
        // shown as year-month-day in the device's default time zone.
        holder.setText(
            R.id.tv_status,
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(item.createTime))
        )
    }
}
