package com.welrirel.sgl.mvp.ui.fragment

internal class OnRedClickAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action.invoke()
}
