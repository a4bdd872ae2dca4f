package com.welrirel.sgl.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvotia.framework.base.adapter.BaseRvAdapter
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.net.bean.CashListBean
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The withdrawals of invite money, a page at a time (load more). A failed one (status 1 or 3)
 * shows the problem icon, whose click tells why.
 */
class ShareCashRecordAdapter(data: MutableList<CashListBean>) :
    BaseRvAdapter<CashListBean, BaseViewHolder>(R.layout.item_cash, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CashListBean) {
        super.convert(holder, item)
        holder.setGone(R.id.adLayout, true)
        holder.setText(R.id.tv_title, item.title)
        holder.setText(
            R.id.tv_time,
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(item.createTime)
        )
        holder.setText(R.id.tv_money, "-${item.showAmount}")
        holder.setText(R.id.tv_unit, StringResolver.resolve("", ""))
        holder.setText(R.id.tv_status, StringResolver.resolve("", ""))
        holder.setGone(R.id.icon_problem, !(item.status == 1 || item.status == 3))
    }
}
