package com.app.framework.exception

import android.content.res.Resources

/**
 * A length of [dp] density-independent pixels in pixels of this device (GlideUtils' default
 * corner radius: dimenResToPx(6)).
 */
fun dimenResToPx(dp: Int): Int =
    (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
