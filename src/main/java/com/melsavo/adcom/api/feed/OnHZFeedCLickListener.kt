/*
 * Single-method listener notified of feed ad clicks, with an isRepeat flag.
 */
package com.melsavo.adcom.api.feed

interface OnHZFeedCLickListener {

    /**
     * 信息流广告点击回调
     * */
    fun onFeedClicked(isRepeat: Boolean)

}
