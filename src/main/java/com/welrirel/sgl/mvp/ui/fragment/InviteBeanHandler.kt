/*
 * Receives the invite data that VideoPresenter.getInviteBean returns and picks the next screen:
 * the share activity when the data qualifies, otherwise the invite dialog.
 */
package com.welrirel.sgl.mvp.ui.fragment

import android.content.Intent
import com.welrirel.sgl.mvp.ui.activity.RShareActivity
import com.welrirel.sgl.net.bean.InviteTotalBean
import com.welrirel.sgl.widegt.dialogs.InviteDialog
import com.welrirel.sgl.mvp.presenter.VideoPresenter

/**
 * 处理返回的邀请对话框数据的 InviteBeanHandler 类。根据返回的邀请对话框数据，决定显示邀请对话框还是进入分享页面。
 */
class InviteBeanHandler(private val fragment: VideoFragment) :
    Function1<InviteTotalBean?, Unit> {
    override fun invoke(inviteBean: InviteTotalBean?) {
        // 处理返回的邀请对话框数据
        if (inviteBean != null && ((inviteBean?.inviteMode == 1 && inviteBean.conditionList != null && inviteBean.conditionList.size > 0) || inviteBean.inviteMode == 2)) {
            // 满足邀请条件时进入分享页面
            fragment.act.startActivityForResult(
                Intent(
                    fragment.context,
                    RShareActivity::class.java
                ), 15003
            )
            // Returning here keeps the dialog from opening as well. The share screen's result
            // comes back to fragment.act under request code 15003.
            return
        }
        // 否则显示邀请对话框
        InviteDialog(
            fragment.act,
            fragment.mPresenter as VideoPresenter?,
            false
        ).show()
    }

}
