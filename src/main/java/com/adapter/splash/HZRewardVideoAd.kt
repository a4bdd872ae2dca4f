/*
 * Reward video facade that builds a WindmillRewardAdapter from the place ids and source type and
 * passes each call to it. load stamps the reward video load time in AdBizStatManager before
 * loading, and setting token also starts a load. Listeners are wrapped in RewardListener, and show
 * goes to the adapter's showAd. destroy nulls the adapter, so later calls do nothing and the
 * getters return false.
 */
package com.adapter.splash

import android.app.Activity
import com.melsavo.adcom.api.base.HZBaseApi
import com.melsavo.adcom.api.reward.HZPlatformRewardAd
import com.melsavo.adcom.api.reward.OnHZRewardVideoListener
import com.melsavo.adcom.banner.RewardListener
import com.melsavo.adcom.stat.AdBizStatManager
import com.melsavo.sdk.sigmob.WindmillRewardAdapter

/**
 * 激励视频广告, forwarding every call to the Windmill implementation.
 */
class HZRewardVideoAd @JvmOverloads constructor(
    activity: Activity,
    var mPlaceId: String?,
    hzPlaceId: String? = "",
    sourceType: Int = 0
) : HZBaseApi {

    var mRewardVideoApi: HZPlatformRewardAd? = WindmillRewardAdapter(activity, mPlaceId, hzPlaceId, sourceType)

    // 设置广告 token，随后开始加载
    var token: String? = null
        set(value) {
            field = value
            // Each assignment starts a load, even one that repeats the current value or sets null.
            load()
        }

    override val isLoaded: Boolean
        get() = mRewardVideoApi?.isLoaded ?: false

    override val isVaild: Boolean
        get() = mRewardVideoApi?.isVaild ?: false

    override val isReady: Boolean
        get() = mRewardVideoApi?.isReady ?: false

    override fun load() {
        mRewardVideoApi?.also {
            // The time is recorded only while an adapter is held.
            AdBizStatManager.getInstance().loadRewardVideoTime = System.currentTimeMillis()
            it.load()
        }
    }

    fun setListener(listener: OnHZRewardVideoListener) {
        mRewardVideoApi?.setListener(RewardListener(listener))
    }

    fun show(activity: Activity, hzPlaceId: String) {
        // The caller's activity and place id go to showAd.
        mRewardVideoApi?.showAd(activity, hzPlaceId)
    }

    override fun destroy() {
        mRewardVideoApi?.destroy()
        mRewardVideoApi = null
        mPlaceId = null
    }
}
