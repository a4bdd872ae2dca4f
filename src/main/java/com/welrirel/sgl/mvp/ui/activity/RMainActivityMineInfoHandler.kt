/*
 * Stores the latest user info on RMainActivity, then posts it as a UserInfoMessage so subscribers
 * refresh; a null bean is stored and posted too.
 */
package com.welrirel.sgl.mvp.ui.activity

import com.app.framework.utils.EventBusUtils
import com.welrirel.sgl.ebus.UserInfoMessage
import com.welrirel.sgl.net.bean.MineInfo

object RMainActivityMineInfoHandler : (MineInfo?) -> Unit {
    override fun invoke(bean: MineInfo?) {
        RMainActivity.mineInfo = bean
        //刷新数据
        EventBusUtils.post(UserInfoMessage(bean))
    }
}
