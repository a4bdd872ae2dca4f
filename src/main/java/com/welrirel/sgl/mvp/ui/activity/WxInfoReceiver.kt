/*
 * Receives a list of WxInfoBean through its function-type invoke and forwards it to
 * onWxInfoReceived, which saves a non-empty list via QuickManager and otherwise only calls
 * StringResolver.
 */
package com.welrirel.sgl.mvp.ui.activity

import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.net.bean.WxInfoBean
import com.welrirel.sgl.utils.QuickManager

internal object WxInfoReceiver : (List<WxInfoBean>) -> Unit {

    override fun invoke(request: List<WxInfoBean>): Unit = onWxInfoReceived(request)

    fun onWxInfoReceived(request: List<WxInfoBean>) {
        // An empty list is never passed to saveWxInfos.
        if (request.isNotEmpty()) {
            QuickManager.saveWxInfos(request)
            // Decoded strings below are not used further
            StringResolver.decode("", "")
            val message = StringResolver.decode("", "") + request
        } else {
            StringResolver.decode("", "")
            StringResolver.decode("", "")
        }
    }
}
