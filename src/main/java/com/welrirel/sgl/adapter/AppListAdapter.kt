/*
 * Binds each AppBean to one row of a list. An entry with versionCode -1 shows a local icon and an
 * invite mark. Any other entry loads its icon through ImageLoader and feeds a download button with
 * its own fields. Tag names become styled TextViews that are rebuilt on every bind. A throttled
 * row click either opens RShareActivity for a result or shows a DownloadDialog on the activity
 * that ActivityUtils reports as current.
 */
package com.welrirel.sgl.adapter

import android.content.Intent
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hz.sdk.core.AppContextHolder
import com.lanvotia.framework.base.adapter.BaseRvAdapter
import com.lanvotia.framework.exception.getLastClickTime
import com.lanvotia.framework.exception.setLastClickTime
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.databinding.ItemAppListLayoutBinding
import com.welrirel.sgl.mvp.ui.activity.RShareActivity
import com.welrirel.sgl.net.bean.AppBean
import com.welrirel.sgl.utils.ActivityUtils
import com.welrirel.sgl.utils.ImageLoader
import com.welrirel.sgl.widegt.dialogs.DownloadDialog
import stat.api.EventReporter

class AppListAdapter(list: MutableList<AppBean>) :
    BaseRvAdapter<AppBean, BaseViewHolder>(R.layout.item_app_list_layout, list) {
    override fun convert(holder: BaseViewHolder, bean: AppBean) {
        super.convert(holder, bean)
        // The binding is made again from the holder's view on each bind, so every visibility below
        // is set in both branches for rows that are reused.
        val binding = ItemAppListLayoutBinding.bind(holder.itemView)

        // versionCode -1: the icon is a local drawable id and the item opens the share screen
        if (bean.versionCode == -1){
            binding.downloadButton.visibility = View.INVISIBLE
            binding.iconInvite.visibility = View.VISIBLE
            // Here icon holds the drawable id as text, so toInt throws NumberFormatException if
            // the text is not a whole number.
            binding.appIcon.setImageResource(bean.icon.toInt())
        } else{
            binding.downloadButton.visibility = View.VISIBLE
            binding.iconInvite.visibility = View.INVISIBLE
            // A null or empty icon skips the image load entirely.
            if(!bean.icon.isNullOrEmpty())
                ImageLoader.loadImage(
                    context, bean.icon, binding.appIcon
                )
        }

        // The button gets the application context from AppContextHolder, the bean's fields, the
        // constant 1 and the bean itself.
        binding.downloadButton.setData(
            AppContextHolder.getContext(),
            bean.packageName,
            bean.versionCode,
            bean.name,
            bean.icon,
            bean.downloadUrl,
            1,
            bean
        )
        // Clearing first is needed because rows are reused; without it, tags from earlier items
        // would pile up.
        binding.tagLayout.removeAllViews()
        bean.tagNames?.let {
            if (it.size > 0) {
                // ii counts the tags, so even positions get red and odd ones blue; three tags, for
                // example, come out red, blue, red.
                var ii = 0
                for (s in it) {
                    val tagView = TextView(context)
                    tagView.text = s
                    // alternate red and blue tags
                    if (ii % 2 == 0) {
                        tagView.setBackgroundResource(R.drawable.tag_red)
                        tagView.setTextColor(context.getResources().getColor(R.color.tag_red))
                    } else {
                        tagView.setBackgroundResource(R.drawable.tag_blue)
                        tagView.setTextColor(context.getResources().getColor(R.color.tag_blue))
                    }
                    // The size is given in raw pixels from the dp_9 dimension, so the resource
                    // value is used as it is rather than scaled again as sp.
                    tagView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.getResources().getDimensionPixelOffset(R.dimen.dp_9).toFloat()
                    )
                    // Each tag is as wide as its text and dp_14 tall, with a dp_4 gap after it and
                    // dp_4 padding on both sides.
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        context.getResources().getDimensionPixelOffset(R.dimen.dp_14)
                    )
                    layoutParams.marginEnd = context.getResources()
                        .getDimensionPixelOffset(R.dimen.dp_4)
                    tagView.gravity = Gravity.CENTER
                    tagView.setPadding(
                        context.getResources().getDimensionPixelOffset(R.dimen.dp_4),
                        0,
                        context.getResources().getDimensionPixelOffset(R.dimen.dp_4),
                        0
                    )
                    binding.tagLayout.addView(tagView, layoutParams)
                    ii++
                }
            }
        }

        // A null name or description shows as empty text.
        binding.nameTv.text = bean.name?:""
        binding.desTv.text = bean.appDesc?:""

            // A new listener is set on every bind and captures this bean, so a click acts on the
            // item the row shows now.
            holder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                val now = System.currentTimeMillis()
                // ignore repeated taps within 800 ms, except on checkable views
                if (now - view.getLastClickTime() <= 800 && view !is Checkable) {
                    return
                }

                // The time is stored only after the check passes, so a rejected tap does not
                // extend the window; with taps at 0, 500 and 900 ms, 500 is dropped and 900 is
                // accepted because 900 - 0 > 800.
                view.setLastClickTime(now)

                if (bean.versionCode == -1) {
                    // With no current activity nothing happens, and no event is reported.
                    ActivityUtils.currentActivity?.let { currentActivity ->
                        EventReporter.submitEvent(StringResolver.resolve("", ""), null)
                        // It is started with request code 15003, so the result comes back to the
                        // current activity's onActivityResult.
                        currentActivity.startActivityForResult(Intent(currentActivity, RShareActivity::class.java), 15003)

                    }

                } else {
                    // The dialog is built on the current activity, not on the adapter's context.
                    ActivityUtils.currentActivity?.let { currentActivity ->
                        val downloadDialog = DownloadDialog(currentActivity, bean)
                        downloadDialog.show()
                    }
                }
            }

        })

    }

}
