package com.welrirel.sgl.mvp.ui.fragment

import com.welrirel.sgl.mvp.ui.activity.RMainActivity
import com.welrirel.sgl.widegt.dialogs.NoNetworkDialog

class WatchVideoConfirmAction(
    private val dialog: NoNetworkDialog,
    private val fragment: MyFragment,
    private val isDouble: Boolean,
    private val source: String,
    private val onFinish: () -> Unit
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        RMainActivity.isClick = false
        RMainActivity.isWhiteColor = true
        fragment.watchVideoFromCallback(isDouble, source, onFinish)
    }
}
