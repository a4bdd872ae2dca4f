package com.welrirel.sgl.base.mvp

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.app.framework.utils.StatusBarUtil
import com.welrirel.sgl.base.BaseActivity

/**
 * An activity without a presenter: its view binding, an optional transparent status bar with the
 * content kept below it, and a plain initData().
 */
abstract class MVActivityImpl<VB : ViewBinding> : BaseActivity<VB>() {

    open fun isSwipeBackEnabled(): Boolean = true

    /** Keeps the content below the status bar. */
    open fun useStatusBarPadding(): Boolean = false

    open fun isStatusBarTransparent(): Boolean = false

    open fun initData() {}

    override fun initData(intent: Intent?) {
        initData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        if (isStatusBarTransparent()) {
            setStatusBarColor(true, true, Color.TRANSPARENT)
        }
        if (useStatusBarPadding()) {
            binding.root.setPadding(
                binding.root.paddingLeft, StatusBarUtil.getStatusBarHeight(),
                binding.root.paddingRight, binding.root.paddingBottom
            )
        }
    }
}
