/*
 * Forwards a WxInfoBean list to optional lambdas and passes false to the base constructor; a null
 * lambda makes that outcome a no-op.
 */
package com.welrirel.sgl.mvp.presenter

import com.welrirel.sgl.net.DefaultConsumer
import com.welrirel.sgl.net.bean.WxInfoBean

class WxInfoListCallback(
    val onSuccess: ((List<WxInfoBean>) -> Unit)?,
    private val onFailure: (() -> Unit)?,
) : DefaultConsumer<List<WxInfoBean>>(false) {
    override fun onSucceed(data: List<WxInfoBean>) {
        onSuccess?.invoke(data)
    }

    override fun onFailed(code: String, msg: String?) {
        // Base failure handling runs before onFailure.
        super.onFailed(code, msg)
        onFailure?.invoke()
    }
}
