/*
 * Forwards a customer list result from DefaultConsumer to the given success lambda, and any
 * failure to the failure lambda.
 */
package com.welrirel.sgl.mvp.presenter

import com.welrirel.sgl.net.DefaultConsumer
import com.welrirel.sgl.net.bean.CustomerBean

class CustomerListCallback(
    private val onSuccess: (list: List<CustomerBean>) -> Unit,
    private val onFailure: () -> Unit,
) : DefaultConsumer<List<CustomerBean>>(true) {
    override fun onSucceed(data: List<CustomerBean>) {
        // Built but never used
        val message = "" + data
        onSuccess.invoke(data)
    }

    /**
     * Skips super.onFailed, and code and msg are discarded.
     */
    override fun onFailed(code: String, msg: String?) {
        onFailure.invoke()
    }

}
