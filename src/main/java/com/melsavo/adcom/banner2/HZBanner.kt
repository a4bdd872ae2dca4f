/*
 * Declares a banner ad contract that takes a wrapper listener and always exposes a non-null
 * bannerView.
 */
package com.melsavo.adcom.banner2

import android.view.View
import com.melsavo.adcom.api.base.HZBaseApi
import com.melsavo.adcom.warpper.OnHZBannerWarpperListener

/**
 * Banner 广告
 */
interface HZBanner : HZBaseApi {

    fun setListener(listener: OnHZBannerWarpperListener)

    val bannerView: View

}
