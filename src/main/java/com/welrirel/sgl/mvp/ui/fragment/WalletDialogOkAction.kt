/*
 * Follow-up after the wallet video: hides the wallet, then shows the auto dialog.
 */
package com.welrirel.sgl.mvp.ui.fragment

internal class WalletDialogOkAction(private val fragment: VideoFragment) : () -> Unit {
    override fun invoke() {
        fragment.hideWallet()
        fragment.showAutoDialog()
    }
}
