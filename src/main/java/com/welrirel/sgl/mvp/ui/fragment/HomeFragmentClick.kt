package com.welrirel.sgl.mvp.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.lanvotia.framework.exception.getLastClickTime
import com.lanvotia.framework.exception.setLastClickTime
import com.welrirel.sgl.mvp.ui.activity.RDetailActivity
import com.welrirel.sgl.mvp.ui.activity.RMainActivity
import com.welrirel.sgl.mvp.ui.activity.RWithDActivity
import com.welrirel.sgl.utils.AppDownloader

/*
 * The home tab's buttons. Each ignores a click within intervalMillis of the last one it took
 * (checkable views excepted), like RMainActivityClickListener.
 */

abstract class HomeFragmentClick(
    private val targetView: View,
    private val intervalMillis: Long
) : View.OnClickListener {

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - targetView.getLastClickTime() <= intervalMillis && targetView !is Checkable) {
            return
        }
        targetView.setLastClickTime(now)
        onClicked()
    }

    protected abstract fun onClicked()
}

/** "Install" of the empty installed list: back to the list of apps to try. */
class HomeFragmentClick1(targetView: View, intervalMillis: Long, private val fragment: HomeFragment) :
    HomeFragmentClick(targetView, intervalMillis) {
    override fun onClicked() {
        fragment.mViewBinding.rbAppList.isChecked = true
    }
}

/** The records: income and withdrawals. */
class HomeFragmentClick3(targetView: View, intervalMillis: Long, private val fragment: HomeFragment) :
    HomeFragmentClick(targetView, intervalMillis) {
    override fun onClicked() {
        val activity = fragment.getAttachActivity()
        activity.startActivityForResult(
            Intent(activity, RDetailActivity::class.java),
            RMainActivity.INCOME_ACTIVITY_REQUEST_CODE
        )
    }
}

/** Withdraw. */
class HomeFragmentClick5(targetView: View, intervalMillis: Long, private val fragment: HomeFragment) :
    HomeFragmentClick(targetView, intervalMillis) {
    override fun onClicked() {
        val activity = fragment.getAttachActivity()
        activity.startActivityForResult(
            Intent(activity, RWithDActivity::class.java),
            RMainActivity.WITHDRAWAL_ACTIVITY_REQUEST_CODE
        )
    }
}

/** The customer group the home tab loaded (getGroupInfo). */
class HomeFragmentClick8(targetView: View, intervalMillis: Long, private val fragment: HomeFragment) :
    HomeFragmentClick(targetView, intervalMillis) {
    override fun onClicked() {
        AppDownloader.openCustomer(fragment.getAttachActivity(), HomeFragment.getCustomerBean(), true)
    }
}
