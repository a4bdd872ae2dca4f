/*
 * Banner ad contract whose bannerView may be null, so callers must check it.
 */
package com.melsavo.adcom.banner2

import android.view.View
import com.melsavo.adcom.api.base.HZBaseApi

/**
 * Banner 广告
 */
interface HZBannerApi : HZBaseApi {

    fun setListener(listener: OnHZBannerListener)

    val bannerView: View?

}
