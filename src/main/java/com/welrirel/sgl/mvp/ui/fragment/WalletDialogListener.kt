/*
 * Does the same as BubbleDialogListener but for the wallet. On OK, when isWhiteColor is true, the
 * flag is cleared and a video is watched with WalletDialogOkAction as the follow-up. Otherwise,
 * and on cancel, only the auto dialog is shown, and both paths clear isClick first.
 */
package com.welrirel.sgl.mvp.ui.fragment

import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.cancel.CancelCallback
import com.welrirel.sgl.mvp.ui.activity.RMainActivity

internal class WalletDialogListener(private val fragment: VideoFragment) : CancelCallback {
    override fun onOk() {
        RMainActivity.isClick = false
        if (RMainActivity.isWhiteColor) {
            // Cleared before the video starts, so a repeated OK falls through to showAutoDialog.
            RMainActivity.isWhiteColor = false
            fragment.watchVideo(
                StringResolver.resolve("", ""),
                WalletDialogOkAction(fragment)
            )
        } else {
            fragment.showAutoDialog()
        }
    }

    override fun onCancel() {
        RMainActivity.isClick = false
        fragment.showAutoDialog()
    }
}
