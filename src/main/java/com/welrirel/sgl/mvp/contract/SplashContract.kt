/*
 * Specifies an MVP contract whose presenter loads a list of WxInfoBean entries and binds a WeChat
 * account from string parameters.
 */
package com.welrirel.sgl.mvp.contract

import com.welrirel.sgl.base.mvp.imp.IBaseModel
import com.welrirel.sgl.base.mvp.imp.IBasePresenter
import com.welrirel.sgl.base.mvp.imp.IBaseView
import com.welrirel.sgl.net.bean.WxInfoBean

interface SplashContract {
    interface Model : IBaseModel

    interface Presenter : IBasePresenter {
        fun getWxList(onSuccess: (resultBean: List<WxInfoBean>) -> Unit, onFailed: () -> Unit)
        /**
         * The success callback here receives no result, so only the outcome of the bind is
         * reported.
         */
        fun bindWechat(map:Map<String,String>, bindWechatSuccess: () -> Unit, bindWechatFail: () -> Unit)
    }

    interface View : IBaseView
}
