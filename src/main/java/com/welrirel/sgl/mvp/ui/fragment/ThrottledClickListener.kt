/*
 * Throttles clicks on a target view. An accepted click stores the time on the view, reports an
 * event, and asks the fragment's VideoPresenter for invite data, passing InviteBeanHandler and
 * InviteDialogAction as callbacks.
 */
package com.welrirel.sgl.mvp.ui.fragment

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lanvotia.framework.exception.lastClickTime
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.mvp.presenter.VideoPresenter
import stat.api.EventReporter

/**
 * 节流点击监听器（防连点）
 */
class ThrottledClickListener(
    private val target: View,
    private val interval: Long,
    private val fragment: VideoFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // Checkable targets skip the throttle. With interval 500 and a last click at 1000, a click
        // at 1400 is ignored and one at 1501 passes.
        if ((now - target.lastClickTime) > interval || target is Checkable) {
            target.lastClickTime = now
            // The target must be an ImageView, or this cast throws.
            target as ImageView
            // Without a presenter, the click still resets the throttle time but does nothing else.
            if (fragment.mPresenter != null) {
                EventReporter.submitEvent(StringResolver.resolve("", ""), null)
                (fragment.mPresenter!! as VideoPresenter).getInviteBean(
                    InviteBeanHandler(fragment),
                    InviteDialogAction(fragment)
                )
            }
        }
    }
}
