package com.welrirel.sgl.mvp.ui.fragment

import com.app.framework.utils.RxTimerUtils
import com.lanvotia.framework.widegt.ToastUtils
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.ad.RewardVideo
import com.welrirel.sgl.mvp.ui.activity.RMainActivity
import com.welrirel.sgl.utils.SDKInit

class MyFragmentTickListener(
    private val gainType: String,
    private val fragment: MyFragment
) : RxTimerUtils.OnRxCountdown {

    override fun doNext(remainder: Long) = Unit

    override fun onComplete() {
        ToastUtils.showToast(StringResolver.resolve("", ""))
        RewardVideo.instance.onDestroy()
        RMainActivity.isWhiteColor = true
        val doubleGainValue = SDKInit.config.ad?.double_gain
            ?: StringResolver.resolve("", "")
        if (gainType == doubleGainValue && fragment.totalRewardGold > 0) {
            fragment.totalRewardGold = 0
            fragment.setCanWatch(false)
        }
    }
}
