/*
 * Shows messages in a custom layout and keeps only one on screen at a time. Every showToast
 * overload ends in the nullable-text version. That version cancels the toast held in the shared
 * toast field, inflates custom_toast, fills its text view, then stores and shows a new Toast.
 */
package com.lanvotia.framework.widegt

import android.text.Html
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.app.framework.BaseApp
import com.app.framework.R
import com.app.framework.StringDecryptor

object ToastUtils {
    private var toast: Toast? = null

    fun showToast(resId: Int, duration: Int) {
        showToast(BaseApp.instance.resources.getString(resId), duration)
    }

    fun showToast(text: String) {
        showToast(text, Toast.LENGTH_LONG)
    }

    fun showToast(resId: Int) {
        // This overload goes through the String version and so always uses LENGTH_LONG, while the
        // resId-and-duration version lets the caller choose.
        showToast(BaseApp.instance.resources.getString(resId));
    }

    fun showToast(text: String?, duration: Int = Toast.LENGTH_SHORT) {
        // Null text does nothing, and any toast already showing stays up.
        if (text != null) {
            if (toast != null) {
                // Cancelling the previous toast first stops rapid calls from queueing messages
                // behind one another.
                toast?.cancel()
            }
            val inflater = BaseApp.instance
                .getSystemService(StringDecryptor.decrypt("JqmIbXa0aQ1KZrQhJDVPmqjYk/0U4oYvTrLerqHBboc=","ef9fdbb5488fa34e283e5621207aea48")) as LayoutInflater

            val view = inflater.inflate(R.layout.custom_toast, null)
            val textview: TextView = view.findViewById(R.id.text)
            // Text that contains the decrypted marker is rendered as HTML, and any other text is
            // shown as plain characters.
            textview.text =
                if (text.contains(StringDecryptor.decrypt("Ediz8SsP1wYLpg/WOWuh0n7Zo6L1M90h0G9JRMEOTjxsul71URM/nuMyLdPAyIbg","58ede6495797d844ef87f47256f88d76"))) {
                    Html.fromHtml(text)
                } else {
                    text
                }
            toast = Toast(BaseApp.instance)
            toast?.duration = duration;
            toast?.view = view
            toast?.show()
        }
    }

}
