/*
 * Click handler that throttles repeated clicks on a view, then launches RWithDActivity from the
 * fragment's activity and asks for a result with request code 15004.
 */
package com.welrirel.sgl.mvp.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lanvotia.framework.exception.getLastClickTime
import com.lanvotia.framework.exception.setLastClickTime
import com.welrirel.sgl.mvp.ui.activity.RWithDActivity

class MyFragmentClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val fragment: MyFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        // Throttle example: with delayMillis 500 and a last click at 1000, a click at 1300 is
        // ignored; Checkable targets skip the throttle entirely.
        if (now - target.getLastClickTime() > delayMillis || target is Checkable) {
            target.setLastClickTime(now)
            val tv = target as TextView
            fragment.mActivity
                .startActivityForResult(Intent(fragment.mActivity, RWithDActivity::class.java), 15004)
        }
    }
}
