package com.lanvotia.framework.widegt

/**
 * Short toasts through the framework's toast view ([ToastUtils]).
 */
object AppToast {

    @JvmStatic
    fun show(text: String?) {
        ToastUtils.showToast(text, android.widget.Toast.LENGTH_SHORT)
    }
}
