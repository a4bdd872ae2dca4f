/*
 * Invoking this singleton callback calls onOk, whose body is empty, so it has no effect.
 */
package com.welrirel.sgl.mvp.ui.fragment

/**
 * 处理弹窗确认按钮点击事件的 OnOkAction 对象。
 */
object OnOkAction : Function0<Unit> {
    override fun invoke() {
        onOk()
    }

    // 处理弹窗确认按钮点击事件
    private fun onOk() {
    }
}
