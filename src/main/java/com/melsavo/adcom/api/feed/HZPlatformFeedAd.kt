package com.melsavo.adcom.api.feed

import android.app.Activity
import android.view.View

/**
 * 信息流广告（平台实现）; HZFeedAd's members under the adapter's names.
 */
interface HZPlatformFeedAd : HZFeedAd {

    fun setPlaceId2(placeId2: String)

    fun load()

    fun render(activity: Activity?, placeId2: String)

    fun setAdListener(feedAdListener: OnHZFeedListener)

    val adView: View

    override val view: View
        get() = adView

    override fun setFeedListener(listener: OnHZFeedListener) = setAdListener(listener)

    override fun show(activity: Activity?, hzPlaceId: String) = render(activity, hzPlaceId)
}
