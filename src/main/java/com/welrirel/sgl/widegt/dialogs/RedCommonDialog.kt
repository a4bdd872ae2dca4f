/*
 * Shows a non-cancelable dialog with a gold amount, an OK button, and a close button that appears
 * only after a delay from QuickManager. initView fills in the amount and schedules the close
 * button. initListener then wires both buttons; if it ran before initView, the still-null views
 * would get no listeners. Either button dismisses the dialog, calls AdMutex.checkMutexDialog, then
 * notifies the listener.
 */
package com.welrirel.sgl.widegt.dialogs

import android.app.Activity
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import app.ad.dialog.AdDialog
import com.lanvotia.framework.exception.getLastClickTime
import com.lanvotia.framework.exception.setLastClickTime
import com.app.framework.utils.MainThreadExecutor
import com.welrirel.sgl.R
import com.welrirel.sgl.ad.AdMutex
import com.welrirel.sgl.listener.DialogOkOrNotListener
import com.welrirel.sgl.mvp.ui.activity.RMainActivity
import com.welrirel.sgl.utils.QuickManager
import com.welrirel.sgl.widegt.MultipleTextView

open class RedCommonDialog(val context: Activity, val maxGold: Int, val adLocation: String, val dialogOkOrNotListener: DialogOkOrNotListener?) : AdDialog(context) {

    private var okView: TextView? = null
    private var maxGoldView: MultipleTextView? = null
    private var closeView: ImageView? = null

    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override val layoutId: Int
        get() = R.layout.dialog_red_common

    override fun initView() {
        AdMutex.instance.tryUpdateExecution()
        // 最大金币，未传入时取默认值
        maxGoldView = findViewById(R.id.max_gold_tv)
        // The local copy shadows the property, so the fallback never changes maxGold itself: 0 or
        // -5 shows RMainActivity.DEFAULTGOLD, while 150 shows "150".
        var maxGold = maxGold
        if (maxGold <= 0) {
            maxGold = RMainActivity.DEFAULTGOLD
        }
        maxGoldView?.setContentText("${maxGold}")
        maxGoldView?.setSuffixText("")

        closeView = findViewById(R.id.close_iv)
        okView = findViewById(R.id.ok_iv)
        // 关闭按钮延迟显示
        closeView?.visibility = View.INVISIBLE
        // The close button stays invisible until this posted task runs on the main thread, even if
        // the dialog has already been dismissed.
        MainThreadExecutor.postDelayed({ showCloseView(this) }, QuickManager.getDelayTime())
    }

    private fun showCloseView(dialog: RedCommonDialog) {
        dialog.closeView?.visibility = View.VISIBLE
    }

    override fun initListener() {
        // 点击按钮，800ms 内的重复点击被忽略（Checkable 除外）
        okView?.let { view ->
            view.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // For example, a first tap at 1000 ms is handled, and a second tap at 1500 ms is
                // dropped because 500 is not greater than 800.
                if (currentTimeMillis - view.getLastClickTime() > 800L || view is Checkable) {
                    view.setLastClickTime(currentTimeMillis)
                    dismiss()
                    // The dialog is dismissed and AdMutex is checked before the listener hears
                    // onConfirm.
                    AdMutex.instance.checkMutexDialog()
                    dialogOkOrNotListener?.onConfirm()
                }
            }
        }
        // 点击按钮，800ms 内的重复点击被忽略（Checkable 除外）
        closeView?.let { view ->
            view.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - view.getLastClickTime() > 800L || view is Checkable) {
                    view.setLastClickTime(currentTimeMillis)
                    dismiss()
                    AdMutex.instance.checkMutexDialog()
                    dialogOkOrNotListener?.onCancel()
                    // Closing also reports an ad failure for adLocation, after onCancel has run.
                    QuickManager.showAdFail(context, adLocation, null)
                }
            }
        }
    }
}
