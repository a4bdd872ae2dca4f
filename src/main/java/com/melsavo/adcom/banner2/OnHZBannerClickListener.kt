/*
 * Callback interface receiving banner ad click events with a bySelf flag.
 */
package com.melsavo.adcom.banner2

interface OnHZBannerClickListener {

    /** 广告点击事件 **/
    fun onBannerClick(bySelf: Boolean)

}
