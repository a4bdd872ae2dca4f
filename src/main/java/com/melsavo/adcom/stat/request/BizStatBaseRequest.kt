/*
 * Shared base for business-statistics requests. getParams takes the base defaults, adds a JSON
 * array built by the subclass's getJSONArray when the set has entries, and returns the map as
 * signed by RequestSigner. Subclasses choose the array format. getAdType and the companion keys
 * help them turn ad space type names into numeric codes and name fields.
 */
package com.melsavo.adcom.stat.request

import app.annotations.meta.NonNull2
import app.annotations.meta.Nullable2
import com.melsavo.adcom.stat.bean.AdBizInfo
import com.hz.sdk.core.json.JSet
import com.hz.sdk.core.net.BaseRequest
import com.hz.sdk.core.utils.RequestSigner
import com.welrirel.sgl.StringResolver
import org.json.JSONArray

abstract class BizStatBaseRequest(@NonNull2 private val adBizInfoSet: JSet<AdBizInfo>) :
    BaseRequest() {

    @NonNull2
    override fun getParams(): Map<String, Any> {
        val defaultParams = defaultParams
        // An empty set adds no array entry at all rather than an empty array, and getJSONArray is
        // then not called.
        if (adBizInfoSet != null && adBizInfoSet.size > 0) {
            defaultParams[StringResolver.resolve("", "")] = getJSONArray(adBizInfoSet)
        }
        return RequestSigner.buildSignedParams(defaultParams)
    }

    @NonNull2
    protected abstract fun getJSONArray(@NonNull2 adBizInfoSet: JSet<AdBizInfo>): JSONArray

    /**
     * Compares type against the resolved names in order and returns the first match's code. A null
     * or unrecognized type yields 0, a value that none of the constants use.
     */
    protected fun getAdType(@Nullable2 type: String?): Int {
        when (type) {
            StringResolver.resolve("", "") -> return AD_SPACE_TYPE_INTERSTITIAL
            StringResolver.resolve("", "") -> return AD_SPACE_TYPE_REWARDED_VIDEO
            StringResolver.resolve("", "") -> return AD_SPACE_TYPE_FULL_VIDEO
            StringResolver.resolve("", "") -> return AD_SPACE_TYPE_DRAW_VIDEO
            StringResolver.resolve("", "") -> return AD_SPACE_TYPE_SPLASH
            StringResolver.resolve("", "") -> return AD_SPACE_TYPE_BANNER
            StringResolver.resolve("", "") -> return AD_SPACE_TYPE_NATIVE_EXPRESS
        }
        return 0
    }

    companion object {
        @NonNull2
        @JvmField
        val AD_STAT_ADP: String = StringResolver.resolve("", "")
        @NonNull2
        @JvmField
        val AD_STAT_AD_TYPE: String = StringResolver.resolve("", "")
        @NonNull2
        @JvmField
        val AD_STAT_PLACE_ID: String = StringResolver.resolve("", "")
        private const val AD_SPACE_TYPE_SPLASH = 7          //开屏
        private const val AD_SPACE_TYPE_BANNER = 1          //banner
        private const val AD_SPACE_TYPE_DRAW_VIDEO = 2      //信息流
        private const val AD_SPACE_TYPE_FULL_VIDEO = 3      //全屏视频
        private const val AD_SPACE_TYPE_INTERSTITIAL = 4    //插屏
        private const val AD_SPACE_TYPE_NATIVE_EXPRESS = 5  //模板信息
        private const val AD_SPACE_TYPE_REWARDED_VIDEO = 6  //激励视频
    }
}
