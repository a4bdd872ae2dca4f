/*
 * Shows a centred custom toast built from layout_gold_toast, whose text is the message with a plus
 * sign in front. Every entry point ends in showGoldToast. It first cancels the previous toast,
 * which is held only through a weak reference so it can still be garbage-collected, and then shows
 * the new one.
 */
package com.welrirel.sgl.utils

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.app.framework.BaseApp
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.widegt.MultipleTextView
import java.lang.ref.WeakReference

object ToastGoldUtils {
    private var toastReference: WeakReference<Toast>? = null
    fun showToastResource(resId: Int, duration: Int) {
        showGoldToast(BaseApp.instance.resources.getString(resId),duration)
    }

    fun showGoldToastLong(s: String) {
        showGoldToast(s,Toast.LENGTH_LONG)
    }

    fun showGoldToastLongResource(resId: Int) {
        val resource = BaseApp.instance.resources.getString(resId)
        showGoldToastLong(resource)
    }

    fun showGoldToast(s: String?, duration: Int = Toast.LENGTH_SHORT) {
        // A null message shows nothing and leaves any current toast on screen.
        if (s == null) return
        toastReference?.get()?.cancel()
        val inflater = BaseApp.instance.getSystemService(StringResolver.resolve("", "")) as LayoutInflater

        val view: View = inflater.inflate(R.layout.layout_gold_toast, null)
        val goldTv: MultipleTextView = view.findViewById(R.id.anim_gold_tv)
        // For example, "50" is shown as "+50" with an empty suffix.
        goldTv.setContentText("+$s")
        goldTv.setSuffixText("")
        val toast = Toast(BaseApp.instance)
        toastReference = WeakReference<Toast>(toast)
        toast.duration = duration
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.view = view
        toast.show()
    }
}
