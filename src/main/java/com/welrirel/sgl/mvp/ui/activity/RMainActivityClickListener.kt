/*
 * Handles taps on a red-bag view on the main screen. Repeated taps inside the interval are
 * dropped. Once the view's circular countdown has finished, any pending ad-mutex dialog state is
 * cleared, RMainActivity.isClick is set and the presenter is asked for reward details, with a
 * reward dialog shown on success or on error. Before the countdown ends, only a
 * reward_readying_text toast appears.
 */
package com.welrirel.sgl.mvp.ui.activity

import android.view.View
import android.widget.Checkable
import com.lanvotia.framework.exception.getLastClickTime
import com.lanvotia.framework.exception.setLastClickTime
import com.lanvotia.framework.widegt.ToastUtils
import com.melsavo.adcom.type.HZAdType
import com.melsavo.sdk.sigmob.GMAdManagerHolder
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.ad.AdMutex
import com.welrirel.sgl.mvp.presenter.MainPresenter
import com.welrirel.sgl.net.bean.HomeRewardBean
import com.welrirel.sgl.utils.ResourceUtils
import com.welrirel.sgl.widegt.RedBagView
import sj.mblog.LogHelper

class RMainActivityClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val activity: RMainActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks inside the interval, except on checkable views
        if (currentTimeMillis - targetView.getLastClickTime() <= intervalMillis && targetView !is Checkable) {
            return
        }
        // Stamp the time before any other work so a second tap within intervalMillis is dropped
        // even while the reward request is still pending.
        targetView.setLastClickTime(currentTimeMillis)
        // targetView must be a RedBagView, or this cast throws.
        val view = targetView as RedBagView
        if (view.isCircularFinish()) {
            val adMutex = AdMutex.instance
            // When the mutex reports a pending dialog, its execution is cleared and the ad-shown
            // flag is reset before the new request starts.
            if (adMutex.checkMutexDialog()) {
                LogHelper.logInfo(StringResolver.decode("", ""))
                adMutex.clearExecution()
                GMAdManagerHolder.setAdShow(false)
            }
            RMainActivity.isClick = true
            (activity.presenter as MainPresenter?)?.getBeforeDetail(
                HZAdType.REWARD.type,
                { bean: HomeRewardBean ->
                    if (bean.gold > 0) {
                        // Positive gold shows dialog type 3 with that amount, so gold 50 shows 50.
                        RMainActivity.showRewardDialog(activity, 3, bean.gold)
                    } else {
                        // Zero or negative gold falls back to type 1 with the cached detail's
                        // maxGold, or RMainActivity.maxGold when no detail is cached.
                        val bean2 = RMainActivity.detailBean
                        RMainActivity.showRewardDialog(
                            activity, 1,
                            if (bean2 != null) bean2.maxGold else RMainActivity.maxGold
                        )
                    }
                },
                {
                    // The error callback shows the same type-1 fallback as the no-gold case.
                    val bean2 = RMainActivity.detailBean
                    RMainActivity.showRewardDialog(
                        activity, 1,
                        if (bean2 != null) bean2.maxGold else RMainActivity.maxGold
                    )
                }
            );
        } else {
            ToastUtils.showToast(ResourceUtils.getString2(R.string.reward_readying_text))
        }
    }

}
