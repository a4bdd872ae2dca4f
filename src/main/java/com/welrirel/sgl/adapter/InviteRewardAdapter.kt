/*
 * Binds each invite task row: its title, the reward description, and the reward amount with a plus
 * sign.
 */
package com.welrirel.sgl.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvotia.framework.base.adapter.BaseRvAdapter
import com.welrirel.sgl.R
import com.welrirel.sgl.net.bean.InviteTotalBean
import com.welrirel.sgl.utils.NumberUtil

/** The invite tasks of the share screen: title, what to do, and the reward. */
class InviteRewardAdapter(data: MutableList<InviteTotalBean.ConditionListDTO>) :
    BaseRvAdapter<InviteTotalBean.ConditionListDTO, BaseViewHolder>(R.layout.item_invite_reward, data) {
    override fun convert(holder: BaseViewHolder, item: InviteTotalBean.ConditionListDTO) {
        super.convert(holder, item)
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_desc, item.rewardDesc)
        // rewardAmount is turned into a string for NumberUtil.formatGold, and the plus sign is put
        // before whatever that returns.
        holder.setText(R.id.tv_money, "+" + NumberUtil.formatGold(item.rewardAmount.toString()))
    }
}
