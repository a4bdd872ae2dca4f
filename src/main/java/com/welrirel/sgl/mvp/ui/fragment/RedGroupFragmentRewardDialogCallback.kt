/*
 * Dialog listener that shows the stored code as a long gold toast. Confirm and cancel do the same
 * thing, so the user's choice does not change the outcome.
 */
package com.welrirel.sgl.mvp.ui.fragment

import com.welrirel.sgl.listener.DialogOkOrNotListener
import com.welrirel.sgl.utils.ToastGoldUtils

class RedGroupFragmentRewardDialogCallback(private val code: Int) : DialogOkOrNotListener {
    override fun onOk() {
        ToastGoldUtils.showGoldToastLong("$code")
    }

    override fun onCancel() {
        ToastGoldUtils.showGoldToastLong("$code")
    }
}
