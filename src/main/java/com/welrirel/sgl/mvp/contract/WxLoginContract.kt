/*
 * Declares the view and presenter pair for the bind step; the presenter's one method takes string
 * parameters, an optional AppInfo list, and success and two-string failure callbacks.
 */
package com.welrirel.sgl.mvp.contract

import com.welrirel.sgl.base.mvp.imp.BaseView
import com.welrirel.sgl.base.mvp.imp.IBasePresenter
import com.welrirel.sgl.net.bean.AppInfo

interface WxLoginContract {

    interface View2 : BaseView

    interface Presenter : IBasePresenter {

        fun bindWechat(
            map: Map<String, String>, appInfoBeans: List<AppInfo>?,
            bindWechatSuccess: () -> Unit, bindWechatFaile: (String, String?) -> Unit
        )

    }
}
