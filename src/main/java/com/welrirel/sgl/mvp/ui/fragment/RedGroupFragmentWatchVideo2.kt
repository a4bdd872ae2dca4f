/*
 * Dismisses the no-network dialog when invoked as a no-argument function, clears the fragment's
 * dialogIsShow flag at once, and 500 ms later calls the fragment's watchVideo with the captured
 * values and false as the fourth argument.
 */
package com.welrirel.sgl.mvp.ui.fragment

import com.app.framework.utils.MainThreadExecutor
import com.welrirel.sgl.widegt.dialogs.NoNetworkDialog
import kotlin.jvm.internal.Lambda

internal class RedGroupFragmentWatchVideo2(
    private val dialog: NoNetworkDialog,
    private val fragment: RedGroupFragment,
    private val isLock: Boolean,
    private val placemnet: String,
    private val ecpm: Int,
    private val callback: () -> Unit
) : Lambda<Unit>(0), () -> Unit {

    fun dismissAndWatchVideo() {
        dialog.dismiss()
        // Start the video shortly after the dialog has been dismissed
        MainThreadExecutor.postDelayed({
            runWatchVideo(
                fragment,
                isLock,
                placemnet,
                ecpm,
                callback
            )
        }, 500L)
        // Runs before the video starts, because postDelayed only schedules the call and returns
        // immediately.
        fragment.dialogIsShow = false
    }

    /**
     * Lets an instance be passed wherever a () -> Unit is expected.
     */
    override fun invoke() {
        dismissAndWatchVideo()
    }

    companion object {
        private fun runWatchVideo(
            fragment: RedGroupFragment,
            isLock: Boolean,
            placemnet: String,
            ecpm: Int,
            callback: () -> Unit
        ) {
            fragment.watchVideo(isLock, placemnet, ecpm, false, callback)
        }
    }
}
