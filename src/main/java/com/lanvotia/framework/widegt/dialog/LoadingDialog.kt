/*
 * Loading dialog whose LoadingDialogBinding is inflated by BaseDialog and kept through initView.
 */
package com.lanvotia.framework.widegt.dialog

import android.content.Context
import com.lanvotia.framework.databinding.LoadingDialogBinding

class LoadingDialog(context: Context, themeResId: Int) :
    BaseDialog<LoadingDialogBinding>(context, themeResId) {

    /**
     * Assigned during onCreate; reading it earlier throws.
     */
    lateinit var binding: LoadingDialogBinding

    override fun initView(binding: LoadingDialogBinding) {
        this.binding = binding
    }
}
