/*
 * Routes a home detail list to the success lambda and failures to the failure lambda, with
 * needDismiss chosen by the caller.
 */
package com.welrirel.sgl.mvp.presenter

import com.welrirel.sgl.net.DefaultConsumer
import com.welrirel.sgl.net.bean.HomeDetailBean

class HomeDetailListCallback(
    needDismiss: Boolean,
    private val onSuccess: (list: List<HomeDetailBean>) -> Unit,
    private val onFailure: () -> Unit,
) : DefaultConsumer<List<HomeDetailBean>>(needDismiss) {
    override fun onSucceed(data: List<HomeDetailBean>) {
        // Built but never used
        val message = "" + data
        onSuccess.invoke(data)
    }

    /**
     * Skips super.onFailed and drops code and msg.
     */
    override fun onFailed(code: String, msg: String?) {
        onFailure.invoke()
    }

}
