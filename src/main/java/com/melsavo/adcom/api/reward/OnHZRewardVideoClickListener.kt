/*
 * Single-method listener for reward video clicks, also passing a clicked flag.
 */
package com.melsavo.adcom.api.reward

interface OnHZRewardVideoClickListener {

    /**
     * 激励视频广告点击回调
     */
    fun onRewardVideoClick(clicked:Boolean)
}
