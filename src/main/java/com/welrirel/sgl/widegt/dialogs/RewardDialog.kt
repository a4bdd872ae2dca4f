/*
 * Shows a dialog that cannot be cancelled and that displays a reward gold amount, with an OK
 * button whose behaviour depends on oddNum. initView binds the views and fills their text. When
 * oddNum is positive, it shows a mark and reveals a close icon after a delay; it also pulses the
 * OK button until dismissal. initListener attaches click handlers that ignore repeated clicks;
 * both handlers do nothing if initView has not yet assigned their views. AdMutex is marked by
 * tryUpdateExecution in initView and cleared by each click.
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
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.ad.AdMutex
import com.welrirel.sgl.listener.DialogOkOrNotListener
import com.welrirel.sgl.utils.AnimationUtils
import com.welrirel.sgl.utils.QuickManager
import com.welrirel.sgl.widegt.MultipleTextView

open class RewardDialog(
    val context: Activity,
    val rewardGold: Int,
    val oddNum: Int,
    val dialogOkOrNotListener: DialogOkOrNotListener?
) : AdDialog(context) {

    /**
     * Back presses and outside touches do not close the dialog, so it stays open until code
     * dismisses it, as the click handlers do.
     */
    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    private var okView: TextView? = null
    private var maxGoldView: MultipleTextView? = null

    private var tvMark: TextView? = null
    private var iconClose: ImageView? = null

    /**
     * Runs from the delayed post in initView and makes the close icon visible.
     */
    private fun showCloseIcon(rewardDialog: RewardDialog) {
        rewardDialog.iconClose?.visibility = View.VISIBLE
    }

    override fun initListener() {
        okView?.let { view ->
            view.setOnClickListener {
                // Ignore repeated clicks within 800 ms
                val currentTimeMillis = System.currentTimeMillis()
                // A Checkable view bypasses the 800 ms check. For example, a click at 1000 ms and
                // another at 1500 ms gives a gap of 500, so the second click is dropped.
                if (currentTimeMillis - view.getLastClickTime() > 800L || view is Checkable) {
                    view.setLastClickTime(currentTimeMillis)
                    AdMutex.instance.clearExecution()
                    // The click time is already recorded, so a blocked click also blocks a retry
                    // within 800 ms.
                    if (QuickManager.isBusy() || AdMutex.instance.checkMutexDialog()) {
                        return@setOnClickListener
                    }
                    dismiss()
                    dialogOkOrNotListener?.onConfirm()
                    // The OK path shows a reward video only when oddNum is zero or negative.
                    if (oddNum <= 0) {
                        QuickManager.showRewardVideo(
                            context,
                            StringResolver.resolve("", ""),
                            null
                        )
                    }
                }
            }
        }
        iconClose?.let { view ->
            view.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - view.getLastClickTime() > 800L || view is Checkable) {
                    view.setLastClickTime(currentTimeMillis)
                    AdMutex.instance.clearExecution()
                    dialogOkOrNotListener?.onCancel()
                    dismiss()
                    // The close path shows the reward video whatever oddNum is, after onCancel has
                    // run.
                    QuickManager.showRewardVideo(context, StringResolver.resolve("", ""), null)
                }
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.dialog_reward

    override fun initView() {
        AdMutex.instance.tryUpdateExecution()
        maxGoldView = findViewById(R.id.max_gold_tv)
        maxGoldView?.setContentText(rewardGold.toString())
        maxGoldView?.setSuffixText("")

        okView = findViewById(R.id.ok_iv)
        tvMark = findViewById(R.id.tv_odd_num)
        iconClose = findViewById(R.id.icon_close)

        // With oddNum at zero or below, the mark keeps its layout space and the close icon is
        // removed. With a positive oddNum, the icon stays hidden until the delay from QuickManager
        // passes.
        if (oddNum <= 0) {
            tvMark?.visibility = View.INVISIBLE
            iconClose?.visibility = View.GONE
            okView?.text = StringResolver.resolve("", "")
        } else {
            tvMark?.visibility = View.VISIBLE
            tvMark?.text = StringResolver.resolve("", "") + oddNum + ""
            okView?.text = StringResolver.resolve("", "")
            iconClose?.visibility = View.INVISIBLE
            MainThreadExecutor.postDelayed(
                { showCloseIcon(this) },
                QuickManager.getDelayTime()
            )
        }
        // The pulse repeats forever: it stops when the dialog is dismissed.
        val pulse = AnimationUtils.startScaleAnimationRepeat(okView!!, floatArrayOf(1f, 1.2f, 1f), null)
        // Dialog keeps a single dismiss listener, so setting another one elsewhere would replace
        // this pulse cancellation.
        setOnDismissListener { pulse.cancel() }
        pulse.start()

    }


}
