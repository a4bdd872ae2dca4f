package com.melsavo.adcom.api.reward

import android.app.Activity
import com.melsavo.adcom.api.base.HZBaseApi
import com.melsavo.adcom.banner.RewardListener

/**
 * 激励视频广告（平台实现）
 */
interface HZPlatformRewardAd : HZBaseApi {

    fun setListener(listener: RewardListener)

    fun loadWithPlacementId(placementId: String)

    fun show()

    fun show(activity: Activity)

    fun showWithPlaceId(placeId: String)

    fun showAd(activity: Activity, placeId: String)
}
