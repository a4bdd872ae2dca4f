/*
 * Countdown listener for RxTimerUtils that ignores each tick and acts only once the countdown
 * completes.
 */
package com.welrirel.sgl.mvp.ui.fragment

import com.app.framework.utils.RxTimerUtils
import com.lanvotia.framework.widegt.ToastUtils
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.ad.RewardVideo
import com.welrirel.sgl.mvp.ui.activity.RMainActivity

class RedGroupFragmentTickListener(
) : RxTimerUtils.OnRxCountdown {

    /**
     * The remaining time is unused, so nothing updates while the countdown runs.
     */
    override fun doNext(remainder: Long) {

    }

    /**
     * Shows a toast, destroys the RewardVideo singleton, then sets the static
     * RMainActivity.redVisible flag to true.
     */
    override fun onComplete() {
        ToastUtils.showToast(StringResolver.resolve("", ""))
        RewardVideo.getInstance().onDestroy()
        RMainActivity.redVisible = true
    }
}
