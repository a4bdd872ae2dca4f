/*
 * Shows a non-cancelable dialog that describes one app from an AppBean and offers its download.
 * When the base dialog hands over the inflated binding, onBindingCreated fills in the icon, name,
 * description, date and colored tags. It also wires a debounced close icon and a debounced
 * download text, starts a preloaded native ad in the ad container, and finally notifies the
 * optional OnShow listener. The listener must be registered through setOnShowListener before the
 * binding is created, or that notification is skipped.
 */
package com.welrirel.sgl.widegt.dialogs

import android.app.Activity
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import com.hz.sdk.core.AppContextHolder
import com.lanvotia.framework.exception.lastClickTime
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.ad.NativeExpressPrelaodAd
import com.welrirel.sgl.databinding.DialogDownloadBinding
import com.welrirel.sgl.net.bean.AppBean
import com.welrirel.sgl.utils.AppDownloader
import com.welrirel.sgl.utils.ImageLoader

class DownloadDialog(private val activity: Activity, private val appBean: AppBean) : BaseBindingDialog<DialogDownloadBinding>(activity) {

    /**
     * Set through the chainable setOnShowListener; null means no callback.
     */
    private var onShowListener: OnShow? = null

    /**
     * The OnAdShown callback is empty, so showing the ad changes nothing else in the dialog.
     */
    private fun loadAd(dialogBinding: DialogDownloadBinding) {
        NativeExpressPrelaodAd.show(activity, dialogBinding.adLayout, object : NativeExpressPrelaodAd.OnAdShown {
            override fun onShown() {}
        })
    }

    override fun onBindingCreated(dialogBinding: DialogDownloadBinding) {
        dialogBinding.run {
            // With back press and outside touches disabled, the close icon is the only dismissal
            // path in this code.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            adBtnDown.setData(AppContextHolder.getContext(), appBean.packageName, appBean.versionCode, appBean.name, appBean.icon, appBean.downloadUrl, 0, appBean)
            ImageLoader.loadImage(activity, appBean.icon, appIcon)
            nameTv.text = appBean.name ?: ""
            // The leading spaces indent the first line of the description; a null description
            // leaves only the spaces.
            tvDesc.text = "        " + (appBean.appDesc ?: "")
            if (!TextUtils.isEmpty(appBean.showDate)) {
                tvTime.text = StringResolver.resolve("", "") + (appBean.showDate ?: "")
            } else {
                // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift.
                tvTime.visibility = View.INVISIBLE
            }
            val closeView: View = iconClose
            closeView.setOnClickListener {
                // Ignore repeated clicks within 800 ms
                val currentTimeMillis = System.currentTimeMillis()
                // A click passes only when more than 800 ms have gone by since the last accepted
                // one, so clicks at 1000 and 1500 ms dismiss once. A Checkable view skips this
                // window.
                if (currentTimeMillis - closeView.lastClickTime > 800L || closeView is Checkable) {
                    closeView.lastClickTime = currentTimeMillis
                    dismiss()
                }
            }
            // Clearing first means the layout holds only this bean's tags, even if it already had
            // children.
            tagLayout.removeAllViews()
            appBean.tagNames?.let {
                if (it.size > 0) {
                    for ((index, value) in appBean.tagNames!!.withIndex()) {
                        val tagView = TextView(activity)
                        tagView.text = value
                        // Colors alternate by position, so tags at index 0, 1 and 2 get red, blue
                        // and red.
                        if (index % 2 == 0) {
                            tagView.setBackgroundResource(R.drawable.tag_red)
                            tagView.setTextColor(activity.resources.getColor(R.color.tag_red))
                        } else {
                            tagView.setBackgroundResource(R.drawable.tag_blue)
                            tagView.setTextColor(activity.resources.getColor(R.color.tag_blue))
                        }
                        // The dimension is already in pixels, so COMPLEX_UNIT_PX keeps it from
                        // being scaled a second time.
                        tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimensionPixelOffset(R.dimen.dp_9).toFloat())
                        val tagLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, activity.resources.getDimensionPixelOffset(R.dimen.dp_14))
                        tagLayoutParams.marginEnd = activity.resources.getDimensionPixelOffset(R.dimen.dp_4)
                        tagView.gravity = Gravity.CENTER
                        tagView.setPadding(activity.resources.getDimensionPixelOffset(R.dimen.dp_4), 0, activity.resources.getDimensionPixelOffset(R.dimen.dp_4), 0)
                        tagLayout.addView(tagView, tagLayoutParams)
                    }
                }
            }
            loadAd(dialogBinding)
            val downloadView: View = tvBottomTips
            downloadView.setOnClickListener {
                // Ignore repeated clicks within 800 ms
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - downloadView.lastClickTime > 800L || downloadView is Checkable) {
                    downloadView.lastClickTime = currentTimeMillis
                    // Uses the same 800 ms debounce as the close icon; the download starts from
                    // the bean's URL and the dialog stays open.
                    AppDownloader.download(activity, appBean.downloadUrl)
                }
            }
            // Runs last, after all views and click listeners are set.
            onShowListener?.onShow()
        }
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    fun setOnShowListener(onShowListener: OnShow): DownloadDialog {
        this.onShowListener = onShowListener
        return this
    }

    interface OnShow {
        fun onShow()
    }


}
