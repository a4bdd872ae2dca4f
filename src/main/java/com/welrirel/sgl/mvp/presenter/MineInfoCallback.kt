/*
 * Handles a MineInfo response: on success it stores userId through SharedPrefsHelper before
 * calling onSuccess, and on failure it runs the base handling first.
 */
package com.welrirel.sgl.mvp.presenter

import com.welrirel.sgl.net.DefaultConsumer
import com.welrirel.sgl.net.bean.MineInfo
import com.welrirel.sgl.utils.SharedPrefsHelper

class MineInfoCallback(
    private val onSuccess: (MineInfo) -> Unit,
    private val onFailure: () -> Unit,
) : DefaultConsumer<MineInfo?>() {
    override fun onFailed(code: String, msg: String?) {
        super.onFailed(code, msg)
        onFailure.invoke()
    }

    override fun onSucceed(info: MineInfo?) {
        // A null info triggers neither lambda.
        info?.run {
            SharedPrefsHelper.putString("", userId)
            onSuccess.invoke(this)
        }
    }

}
