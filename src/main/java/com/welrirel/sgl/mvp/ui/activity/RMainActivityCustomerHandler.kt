/*
 * Sets RMainActivity.isShowDialog to true only when qrCodeImg is neither null nor empty.
 */
package com.welrirel.sgl.mvp.ui.activity

import android.text.TextUtils
import com.welrirel.sgl.net.bean.CustomerBean

object RMainActivityCustomerHandler : (CustomerBean) -> Unit {
    override fun invoke(bean: CustomerBean) {
        RMainActivity.isShowDialog = !TextUtils.isEmpty(bean.qrCodeImg)
    }
}
