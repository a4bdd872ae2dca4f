/*
 * Zero-argument callback passed to getInviteBean alongside InviteBeanHandler. Each call builds and
 * shows a new InviteDialog, using the fragment's activity and presenter.
 */
package com.welrirel.sgl.mvp.ui.fragment

import com.welrirel.sgl.mvp.presenter.VideoPresenter
import com.welrirel.sgl.widegt.dialogs.InviteDialog

/**
 * 显示邀请对话框的 InviteDialogAction 类。
 */
class InviteDialogAction(private val fragment: VideoFragment) :
    Function0<Unit> {
    override fun invoke() {
        InviteDialog(
            fragment.act,
            fragment.mPresenter as VideoPresenter?,
            false
        ).show()
    }

}
