/*
 * Builds the JSON body of an ad business statistics request from a set of AdBizInfo records handed
 * to BizStatBaseRequest. getAction supplies the action name, and getJSONArray turns each record
 * into one JSON object. Records whose ad unit, place, action type and timestamp match a record
 * already output are skipped.
 */
package com.melsavo.adcom.stat.request

import android.text.TextUtils
import com.melsavo.adcom.stat.bean.AdBizInfo
import com.hz.sdk.core.json.JSet
import com.welrirel.sgl.StringResolver
import org.json.JSONArray
import org.json.JSONObject

/***
 * Description: 广告业务统计请求
 */
class AdBizStatRequest(adBizInfoSet: JSet<AdBizInfo>) : BizStatBaseRequest(adBizInfoSet) {

    override fun getAction(): String {
        return StringResolver.resolve("", "")
    }


    /**
     * Walks the set in iteration order and appends one object per kept record; an empty set yields
     * an empty array.
     */
    override fun getJSONArray(adBizInfoSet: JSet<AdBizInfo>): JSONArray {
        val jsonArray = JSONArray()
        // Maps each dedup key to the object already added for it; only the
        // unit/place/type/timestamp key is ever stored.
        val show = HashMap<String, JSONObject>()
        for (adBizInfo in adBizInfoSet) {
            // 去重键：行为 + 广告位 + 行为类型 + 时间戳
            val key: String = "${adBizInfo.adUnitId}${adBizInfo.placeId}${adBizInfo.actionType}${adBizInfo.timestamp}"
            // 点击去重键：行为类型 + uuid
            val clkKey: String = "${adBizInfo.actionType}${adBizInfo.uuid}"
            // The first record in iteration order wins. For example, two records with unit "u1",
            // place "p1", type 1 and timestamp 100 both give "u1p11100", so only the first is
            // output.
            if (show.containsKey(clkKey) || show.containsKey(key)) {
                continue
            }
            val jObj = JSONObject()

            jObj.put(StringResolver.resolve("", ""), getAdType(adBizInfo.adType))
            jObj.put(StringResolver.resolve("", ""), adBizInfo.adUnitId)
            // A null or empty place id is written as an empty string, so the field is always
            // present.
            jObj.put(StringResolver.resolve("", ""), if (TextUtils.isEmpty(adBizInfo.placeId)) "" else adBizInfo.placeId)
            jObj.put(StringResolver.resolve("", ""), adBizInfo.requestId)
            jObj.put(StringResolver.resolve("", ""), adBizInfo.capSign)
            jObj.put(StringResolver.resolve("", ""), adBizInfo.uuid)
            jObj.put(StringResolver.resolve("", ""), adBizInfo.actionType)
            jObj.put(StringResolver.resolve("", ""), adBizInfo.loadTime)
            jObj.put(StringResolver.resolve("", ""), adBizInfo.userTime)
            jObj.put(StringResolver.resolve("", ""), adBizInfo.appId)
            jObj.put(StringResolver.resolve("", ""), adBizInfo.createType)
            jObj.put(StringResolver.resolve("", ""), adBizInfo.timestamp)
            jObj.put(StringResolver.resolve("", ""), adBizInfo.transId)
            jObj.put(StringResolver.resolve("", ""), adBizInfo.adnEcpm)
            jObj.put(StringResolver.resolve("", ""), adBizInfo.networkType)
            jObj.put(StringResolver.resolve("", ""), adBizInfo.adShowId)
            jObj.put(StringResolver.resolve("", ""), adBizInfo.segmentId)
            jObj.put(StringResolver.resolve("", ""), adBizInfo.adTogether)
            // Only action type 1 carries the ecpm value; every other type writes an empty string
            // under the same field.
            if (adBizInfo.actionType == 1) {
                jObj.put(StringResolver.resolve("", ""), adBizInfo.ecpm)
            } else {
                jObj.put(StringResolver.resolve("", ""), "")
            }

            StringResolver.resolve("", "")
            val message = StringResolver.resolve("", "") + jObj
            // Storing the key after the object is built is what makes later records with the same
            // key skip.
            show[key] = jObj //曝光去重
            jsonArray.put(jObj)
        }
        return jsonArray
    }
}
