/*
 * Retry action for a NoNetworkDialog. It dismisses the dialog, clears isClick and sets
 * isWhiteColor to true, then calls watchVideo again with the flag, text and callback it holds.
 */
package com.welrirel.sgl.mvp.ui.fragment

import com.welrirel.sgl.mvp.ui.activity.RMainActivity
import com.welrirel.sgl.widegt.dialogs.NoNetworkDialog

internal class WatchVideoRetryAction(
    private val dialog: NoNetworkDialog,
    private val fragment: VideoFragment,
    private val flag: Boolean,
    private val text: String,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        RMainActivity.isClick = false
        // Set before watchVideo, so the retried call sees isWhiteColor as true.
        RMainActivity.isWhiteColor = true
        fragment.watchVideo(flag, text, callback)
    }
}
