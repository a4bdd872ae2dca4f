package com.welrirel.sgl.mvp.ui.activity

import com.welrirel.sgl.StringResolver

internal object AuthorizeLogAction : () -> Unit {
    override fun invoke() {
        // Decoded strings are not used further
        StringResolver.decode("", "")
        StringResolver.decode("", "")
    }
}
