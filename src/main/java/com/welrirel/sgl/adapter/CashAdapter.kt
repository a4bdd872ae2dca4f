/*
 * Binds withdrawal records in a list and mixes native express ads in among them. A record item
 * shows its title, formatted creation time, negative amount and a status text chosen by its status
 * code. An ad item hides the record layout and puts its ad container in the adLayouts queue. The
 * loadAd runnable is posted twice on the main thread, at once and after 500 ms, and passes queued
 * containers to NativeExpressTask. The queue is cleared after each request.
 */
package com.welrirel.sgl.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvotia.framework.base.adapter.BaseRvAdapter
import com.app.framework.utils.MainThreadExecutor
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.ad.NativeExpressTask
import com.welrirel.sgl.net.bean.CashListBean
import com.welrirel.sgl.utils.SDKInit
import sj.mblog.LogHelper
import java.text.SimpleDateFormat
import java.util.Locale

class CashAdapter(private val activity: Activity, list: MutableList<CashListBean>) :
    BaseRvAdapter<CashListBean, BaseViewHolder>(R.layout.item_cash, list) {

    /**
     * Posting instead of loading at once lets several ad rows bound in one pass go into a single
     * request, and the 500 ms repost catches rows bound shortly after.
     */
    private fun addAdLayout(adLayout: LinearLayout) {
        adLayouts.add(adLayout)
        MainThreadExecutor.post(loadAd)
        MainThreadExecutor.postDelayed(loadAd, 500)

    }

    override fun convert(helper: BaseViewHolder, item: CashListBean) {
        super.convert(helper, item)
        // The row is first reset to its record state, with the reused ad container emptied and
        // hidden, so both branches start from the same state.
        helper.itemView.findViewById<LinearLayout>(R.id.adLayout).removeAllViews()
        helper.setGone(R.id.adLayout, true)
        helper.setVisible(R.id.cl_item, true)
        if (!item.isAd) {
            helper.setGone(R.id.adLayout, true)
            helper.setVisible(R.id.cl_item, true)

            helper.setText(R.id.tv_title, item.title)
            helper.setText(
                R.id.tv_time, SimpleDateFormat(StringResolver.resolve("", ""), Locale.CHINA)
                    .format(item.createTime)
            )
            // The amount is shown as a debit; showAmount 10 gives -10.
            helper.setText(R.id.tv_money, "-${item.showAmount}")
            helper.setText(R.id.tv_unit, StringResolver.resolve("", ""))
            // Codes 0 and 2 hide the problem icon and codes 1 and 3 show it; any other value
            // changes neither the status text nor the icon.
            when (item.status) {
                0 -> {
                    helper.setText(R.id.tv_status, StringResolver.resolve("", ""))
                    helper.setGone(R.id.icon_problem, true)
                }
                1 -> {
                    helper.setText(R.id.tv_status, StringResolver.resolve("", ""))
                    helper.setVisible(R.id.icon_problem, true)
                }
                2 -> {
                    helper.setText(R.id.tv_status, StringResolver.resolve("", ""))
                    helper.setGone(R.id.icon_problem, true)
                }
                3 -> {
                    helper.setText(R.id.tv_status, StringResolver.resolve("", ""))
                    helper.setVisible(R.id.icon_problem, true)
                }
            }
        } else {
            helper.setVisible(R.id.adLayout, true)
            helper.setGone(R.id.cl_item, true)

            // The container is queued each time an ad item is bound, so binding the same row again
            // queues it again.
            addAdLayout(helper.itemView.findViewById(R.id.adLayout))
        }
    }

    /**
     * addAdLayout fills this queue and requestAds drains it.
     */
    private val adLayouts = mutableListOf<ViewGroup>()

    /**
     * One Runnable is used for both posts, so the immediate run and the delayed run each call
     * requestAds.
     */
    private val loadAd = Runnable {
        requestAds(this@CashAdapter)
    }


    companion object {
        /**
         * Takes the adapter as a parameter and reads its private activity and queue; with an empty
         * queue it still calls loadAd with an empty list.
         */
        private fun requestAds(ad: CashAdapter) {
            // with more than three pending layouts, only the last two are filled
            val start = if (ad.adLayouts.size > 3) ad.adLayouts.size - 2 else 0
            LogHelper.logInfo(StringResolver.resolve("", ""))
            // With five queued layouts, start is 3, so layouts 3 and 4 are sent and 0 to 2 are
            // dropped by the clear below; with three or fewer, start is 0 and all are sent.
            NativeExpressTask().apply { placeId = SDKInit.config.ad.feedID }
                .loadAd(
                    ad.activity,
                    SDKInit.config.ad.page_centre,
                    ad.adLayouts.subList(start, ad.adLayouts.size),
                    callback = object : NativeExpressTask.OnNativeExpressCallback {
                        // Both callbacks are empty, so the adapter does nothing whether the load
                        // fails or succeeds.
                        override fun onFail() {}

                        override fun onSuccess() {}
                    })
            // The queue is emptied after every request, so the delayed run only sends containers
            // queued after the first run.
            ad.adLayouts.clear()
        }
    }

}
