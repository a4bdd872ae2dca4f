package com.welrirel.sgl.utils

import android.view.View

object ViewUtils {

    /** Puts a floating view (the red bag ball) above its siblings and shows it. */
    @JvmStatic
    fun initFloatView(view: View) {
        view.bringToFront()
        view.translationZ = view.resources.displayMetrics.density * 8
        view.visibility = View.VISIBLE
    }
}
