/*
 * Opens RWithDActivity for a result when clicked, with the same click throttle keyed on
 * targetView's lastClickTime. Clicks within inVal milliseconds of the last accepted one are
 * ignored.
 */
package com.welrirel.sgl.mvp.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lanvotia.framework.exception.lastClickTime
import com.welrirel.sgl.mvp.ui.activity.RWithDActivity

class RedGroupFragmentClickToWithdraw(
    private val targetView: View,
    private val inVal: Long,
    private val fragment: RedGroupFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val cur = System.currentTimeMillis()
        // The timestamp is stored only when a click passes the check, so a burst of rapid clicks
        // launches the activity once.
        if (cur - (targetView as View).lastClickTime > inVal || targetView is Checkable) {
            (targetView as View).lastClickTime = cur
            (targetView as ImageView)
            // The call goes through the activity, so the result reaches fragment.act's
            // onActivityResult with request code 15004, not the fragment's.
            fragment.act.startActivityForResult(
                Intent(
                    fragment.act,
                    RWithDActivity::class.java
                ), 15004
            )

        }
    }
}
