/*
 * Finishes the host activity of the given RedGroupFragment when clicked, but ignores clicks
 * arriving within inVal milliseconds of the last accepted click on targetView.
 */
package com.welrirel.sgl.mvp.ui.fragment

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lanvotia.framework.exception.lastClickTime

class RedGroupFragmentClickToFinish(
    private val targetView: View,
    private val inVal: Long,
    private val fragment: RedGroupFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val cur = System.currentTimeMillis()
        // Checkable views skip the interval check. Example: with inVal 500 and the last accepted
        // click at 1000, a click at 1400 is dropped and one at 1600 goes through.
        if (cur - (targetView as View).lastClickTime > inVal || targetView is Checkable) {
            (targetView as View).lastClickTime = cur
            (targetView as ImageView)
            fragment.act.finish()

        }
    }
}
