/*
 * Shows a dialog that cannot be cancelled, with a progress bar driven by a 15-second decelerating
 * animation from 0 to 100. onBindingCreated starts the animation. Each update writes the value to
 * the bar. The dialog is dismissed once the value reaches 100, or at the next update after the
 * host activity is destroyed. setProgress2 lets callers set the bar directly instead.
 */
package com.welrirel.sgl.widegt.dialogs

import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import com.welrirel.sgl.databinding.DialogAdLoadingBinding

/**
 * 广告加载进度弹窗：进度走满或页面销毁时自动关闭
 */
class AdLoadingDialog(private val act: Activity) :
    BaseBindingDialog<DialogAdLoadingBinding>(act) {
    private var progressBar: ProgressBar? = null
    private var progressAnim: ValueAnimator? = null

    override fun onBindingCreated(binding: DialogAdLoadingBinding) {
        progressBar = binding.progressBar
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        startAnimation(binding)
    }

    companion object {
        private fun updateProgress(
            dialog: AdLoadingDialog,
            binding: DialogAdLoadingBinding,
            animation: ValueAnimator
        ) {
            // If the activity is destroyed, the bar is left alone, and the animation is cancelled
            // before dismissing so no further updates arrive.
            if (!dialog.act.isDestroyed) {
                val percent = animation.animatedValue as Int
                binding.progressBar.setProgress(percent)
                if (percent >= 100) {
                    dialog.progressAnim?.cancel()
                    dialog.dismiss()
                }
            } else {
                dialog.progressAnim?.cancel()
                dialog.dismiss()
            }
        }
    }

    private fun startAnimation(binding: DialogAdLoadingBinding) {
        progressAnim = ValueAnimator.ofInt(0, 100)
        progressAnim?.apply {
            this.duration = 15000
            this.repeatCount = 0
            this.interpolator = DecelerateInterpolator()
            this.addUpdateListener {
                updateProgress(this@AdLoadingDialog, binding, it)
            }
            this.start()
        }
        binding.progressBar.visibility = View.VISIBLE
    }

    fun setProgress2(i: Int) {
        progressBar?.let {
            it.setProgress(i)
            // Only exactly 100 dismisses here. Nothing happens at all before onBindingCreated has
            // stored progressBar.
            if (i == 100) {
                dismiss()
            }
        }
    }
}
