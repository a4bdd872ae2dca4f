/*
 * Caches the fetched invite-total data on RMainActivity as shareConfigBean for later reads.
 */
package com.welrirel.sgl.mvp.ui.activity

import com.welrirel.sgl.net.bean.InviteTotalBean

object RMainActivityInviteTotalHandler : (InviteTotalBean) -> Unit {
    override fun invoke(bean: InviteTotalBean) {
        RMainActivity.shareConfigBean = bean
    }
}
