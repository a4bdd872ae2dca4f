/*
 * Shows the given solution text in a dialog that cannot be cancelled, so the user can close it
 * only with the close icon or the confirm button. Both buttons behave identically. They dismiss
 * the dialog and then call AdMutex.instance.checkMutexDialog().
 */
package com.welrirel.sgl.widegt.dialogs

import android.app.Activity
import android.view.View
import android.widget.Checkable
import com.lanvotia.framework.exception.getLastClickTime
import com.lanvotia.framework.exception.setLastClickTime
import com.welrirel.sgl.ad.AdMutex
import com.welrirel.sgl.databinding.DialogSolutionBinding

class SolutionDialog(
    val context: Activity,
    val solution: String
) : BaseBindingDialog<DialogSolutionBinding>(context) {

    override fun onBindingCreated(binding: DialogSolutionBinding) {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.tvContent.text = solution
        val cancelView: View = binding.iconClose
        // 800ms 内的重复点击忽略（Checkable 控件除外）
        cancelView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // For example, clicks at 1000 ms and 1500 ms leave only the first to act, because 500
            // is not above 800. The timestamp is stored only for clicks that pass.
            if (currentTimeMillis - cancelView.getLastClickTime() > 800L || cancelView is Checkable) {
                cancelView.setLastClickTime(currentTimeMillis)
                dismiss()
                AdMutex.instance.checkMutexDialog()
            }
        }
        val confirmView: View = binding.okRtv
        confirmView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - confirmView.getLastClickTime() > 800L || confirmView is Checkable) {
                confirmView.setLastClickTime(currentTimeMillis)
                dismiss()
                AdMutex.instance.checkMutexDialog()
            }
        }
    }
}
