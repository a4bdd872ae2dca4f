/*
 * Follow-up after the bubble video: hides the bubble, then shows the auto dialog.
 */
package com.welrirel.sgl.mvp.ui.fragment

internal class BubbleDialogOkAction(private val fragment: VideoFragment) : () -> Unit {
    override fun invoke() {
        fragment.hideBubble()
        fragment.showAutoDialog()
    }
}
