/*
 * Binds an invited user's name, a prefixed wxUserId, a "+" reward amount with a unit string, and
 * an avatar into each row. The avatar is loaded from item.avatar when present, otherwise the
 * bundled ic_setting_avatar image is shown.
 */
package com.welrirel.sgl.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvotia.framework.base.adapter.BaseRvAdapter
import com.welrirel.sgl.App
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.net.bean.MyInviteBean
import com.welrirel.sgl.utils.ImageLoader
import com.welrirel.sgl.widegt.RadiusImageView

class MyInviteAdapter(data: MutableList<MyInviteBean.AprtListDTO>) :
    BaseRvAdapter<MyInviteBean.AprtListDTO, BaseViewHolder>(R.layout.item_my_invite, data) {
    override fun convert(helper: BaseViewHolder, item: MyInviteBean.AprtListDTO) {
        super.convert(helper, item)
        helper.setText(R.id.tv_user_name, item.userName)
        helper.setText(
            R.id.tv_user_id,
           StringResolver.decodeString("", "") + item.wxUserId
        )
        helper.setText(R.id.tv_money, "+" + item.masterRewardAmount)
        helper.setText(R.id.tv_unit, StringResolver.decodeString("", ""))

        val iconUser = helper.itemView.findViewById<View>(R.id.icon_user) as RadiusImageView
        // TextUtils.isEmpty treats both null and "" as empty, so either case goes to the fallback
        // branch.
        if (!TextUtils.isEmpty(item.avatar)) {
            // R.mipmap.ic_setting_avatar is passed as the last argument alongside the avatar URL.
            ImageLoader.loadImageWithOptions(
                App.getContext(),
                item.avatar,
                iconUser,
                -1,
                R.mipmap.ic_setting_avatar
            )
        } else {
            // A recycled row gets the default image explicitly, so it does not keep the previous
            // user's avatar.
            ImageLoader.loadResource(App.getContext(), R.mipmap.ic_setting_avatar, iconUser)
        }
    }
}
