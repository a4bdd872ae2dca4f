/*
 * Clears the fragment's pending auto-dialog runnable, then shows the auto dialog.
 */
package com.welrirel.sgl.mvp.ui.fragment

internal class AutoDialogOkAction(private val fragment: VideoFragment) : () -> Unit {
    override fun invoke() {
        fragment.removeAutoDialogRunnable()
        fragment.showAutoDialog()
    }
}
