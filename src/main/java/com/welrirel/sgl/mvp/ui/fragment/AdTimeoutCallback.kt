package com.welrirel.sgl.mvp.ui.fragment

import com.app.framework.utils.RxCountdown
import com.lanvotia.framework.widegt.ToastUtils
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.ad.RewardVideo
import com.welrirel.sgl.mvp.ui.activity.RMainActivity
import com.welrirel.sgl.utils.SDKInit

/**
 * The home tab's reward video did not start in time: the request is given up, and for the
 * double-gain video with gold waiting the reward dialog shows without the video.
 */
class AdTimeoutCallback(
    private val adId: String,
    private val fragment: HomeFragment
) : RxCountdown.TickListener {

    override fun doNext(remainder: Long) = Unit

    override fun onComplete() {
        ToastUtils.showToast(StringResolver.resolve("", ""))
        RewardVideo.getInstance().onDestroy()
        RMainActivity.isWhiteColor = true
        val doubleGain = SDKInit.config.ad?.double_gain ?: StringResolver.resolve("", "")
        if (adId == doubleGain && fragment.totalRewardGold > 0) {
            fragment.oddNum = 0
            fragment.showRewardDialog(false)
        }
    }
}
