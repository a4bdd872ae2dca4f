package com.melsavo.adcom.warpper

import com.melsavo.adcom.banner2.OnHZBannerClickListener
import com.melsavo.adcom.banner2.OnHZBannerListener
import com.melsavo.adcom.bean.YWAdInfo

/**
 * What a banner adapter reports to its wrapper (BannerListenerWrapper).
 */
interface OnHZBannerWarpperListener : OnHZBannerListener, OnHZBannerClickListener {

    fun setHzAdInfo(adInfo: YWAdInfo?)
}
