/*
 * Binds income records and turns rows flagged isAd into native ad slots. Each ad row's container
 * is queued in adLayouts, and a debounced Runnable posted on MainThreadExecutor loads ads into the
 * queued containers 500 ms after the last one arrived. The queue is then cleared. Other rows show
 * a formatted time, a title and, for currency type 1, a "+" gold amount with a unit.
 */
package com.welrirel.sgl.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvotia.framework.base.adapter.BaseRvAdapter
import com.app.framework.utils.MainThreadExecutor
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.ad.NativeExpressTask
import com.welrirel.sgl.net.bean.IncomeBean
import com.welrirel.sgl.utils.SDKInit
import java.text.SimpleDateFormat
import java.util.Locale

class IncomeAdapter(private val activity: Activity, data: MutableList<IncomeBean>) :
    BaseRvAdapter<IncomeBean, BaseViewHolder>(R.layout.item_income_list, data) {

    /**
     * Ad containers waiting for the next batched load. They are emptied after every load attempt
     * that runs.
     */
    private val adLayouts: MutableList<ViewGroup> = ArrayList()

    // Collects ad slots and loads them together once binding settles
    private fun addAdLayout(layout: LinearLayout) {
        adLayouts.add(layout)
        // Cancelling before posting restarts the 500 ms delay. For example, slots added at 0, 100
        // and 200 ms produce one load at about 700 ms.
        MainThreadExecutor.removeCallbacks(loadAd)
        MainThreadExecutor.postDelayed(loadAd, 500)
    }

    /**
     * A single Runnable instance, so removeCallbacks matches the exact object that postDelayed
     * queued.
     */
    private val loadAd = Runnable { loadFeedAd() }

    private fun loadFeedAd() {
        if (activity.isDestroyed) return
        // With more than 3 pending slots, only the last two receive ads. For example, 5 pending
        // gives pos 3 and subList(3, 5). With 3 or fewer pending, all of them are filled.
        val pos = if (adLayouts.size > 3) {
            adLayouts.size - 2
        } else 0

        val task = NativeExpressTask()
        task.placeId = SDKInit.config.ad.feedID
        task.loadAd(
            activity,
            SDKInit.config.ad.page_centre,
            adLayouts.subList(pos, adLayouts.size),
            callback = object : NativeExpressTask.OnNativeExpressCallback {
                override fun onFail() {
                }

                override fun onSuccess() {
                }

            }
        )
        // Clearing here makes the next bound ad row start a fresh batch.
        adLayouts.clear()

    }

    override fun convert(helper: BaseViewHolder, item: IncomeBean) {
        // Rows are recycled, so the container is emptied and visibility is reset to the non-ad
        // state before branching.
        helper.itemView.findViewById<LinearLayout>(R.id.adLayout).removeAllViews()
        helper.setGone(R.id.adLayout, true)
        helper.setVisible(R.id.cl_item, true)
        if (item.isAd) {
            helper.setVisible(R.id.adLayout, true)
            helper.setGone(R.id.cl_item, true)
            addAdLayout(helper.itemView.findViewById<View>(R.id.adLayout) as LinearLayout)
        } else {
            helper.setGone(R.id.adLayout, true)
            helper.setVisible(R.id.cl_item, true)
            // createTime is formatted with a pattern from StringResolver, using Locale.CHINA.
            helper.setText(
                R.id.tv_time,
                SimpleDateFormat(StringResolver.decodeString("", ""), Locale.CHINA)
                    .format(item.createTime)
            )
            helper.setText(R.id.tv_title, item.title)

            // The amount and unit fields are written only when currencyType is 1.
            if (item.currencyType == 1) {
                if (StringResolver.decodeString("", "") == item.title) {
                    helper.setText(R.id.tv_title, item.title)
                    helper.setText(R.id.tv_money, "+" + item.gold)
                    helper.setText(R.id.tv_unit, activity.getString(R.string.unit_text))

                } else {
                    helper.setText(R.id.tv_title, item.title)
                    helper.setText(R.id.tv_money, "+" + item.gold)
                    helper.setText(R.id.tv_unit, activity.getString(R.string.unit_text))
                }

            }
        }


    }
}
