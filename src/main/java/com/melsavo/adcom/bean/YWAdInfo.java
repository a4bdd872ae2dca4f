/*
 * Mutable record describing one ad request and impression: placement ids, revenue figures as
 * strings, network type, a time value and a generated id. The uuid is built at construction and
 * rebuilt whenever setEcpm is called, so each new price gets a fresh id unless setUuid replaces it
 * afterwards. toString joins the fields into one string for logging.
 */
package com.melsavo.adcom.bean;

import com.melsavo.adcom.type.NetworkType;
import com.welrirel.sgl.StringResolver;

import java.util.UUID;

public class YWAdInfo {

    /**
     * Kept as text; nothing here parses it as a number.
     */
    String ecpm;
    String requestId;
    String adUnitId; //第三方平台内对应的AD代码位ID或key
    String networkPlacementId;
    String showId;
    String placeId;
    String segmentld; //分组ID
    String hzPlaceId;
    String adnEcpm;
    String transId;
    /**
     * Primitive, so it reads 0 until setUserTime is called.
     */
    long userTime;
    int adType;
    NetworkType networkType;
    /**
     * A random UUID with matches of a resolved pattern removed, followed by the current time in
     * milliseconds, so two ids made in the same millisecond still differ by their random part.
     */
    String uuid;

    public YWAdInfo(String placeId, int adType) {
        this.placeId = placeId;
        this.adType = adType;
        this.uuid = UUID.randomUUID().toString().replaceAll(StringResolver.resolve("", ""), "") + System.currentTimeMillis();
    }

    public int getAdType() {
        return adType;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAdnEcpm() {
        return adnEcpm;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getHzPlaceId() {
        return hzPlaceId;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public NetworkType getNetworkType() {
        return networkType;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSegmentld() {
        return segmentld;
    }

    public String getShowId() {
        return showId;
    }

    public String getTransId() {
        return transId;
    }

    /**
     * Boxes the primitive field, so it never returns null and gives 0 when unset.
     */
    public Long getUserTime() {
        return userTime;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdnEcpm(String adnEcpm) {
        this.adnEcpm = adnEcpm;
    }

    /**
     * Replaces the uuid as a side effect; an id passed to setUuid before setEcpm is lost.
     */
    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        this.uuid = UUID.randomUUID().toString().replaceAll(StringResolver.resolve("", ""), "") + System.currentTimeMillis();
    }

    public void setHzPlaceId(String hzPlaceId) {
        this.hzPlaceId = hzPlaceId;
    }

    public void setNetworkPlacementId(String networkPlacementId) {
        this.networkPlacementId = networkPlacementId;
    }

    public void setNetworkType(NetworkType networkType) {
        this.networkType = networkType;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSegmentld(String segmentld) {
        this.segmentld = segmentld;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    /**
     * Unboxes the argument, so passing null throws a NullPointerException.
     */
    public void setUserTime(Long userTime) {
        this.userTime = userTime;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Fields follow in declaration order after resolved labels; null fields appear as the text
     * null, and adnEcpm, userTime, adType and networkType get no closing quote.
     */
    @Override
    public String toString() {
        return StringResolver.resolve("", "") +
                ecpm + '\'' +
                StringResolver.resolve("", "") +
                requestId + '\'' +
                StringResolver.resolve("", "") +
                adUnitId + '\'' +
                StringResolver.resolve("", "") +
                networkPlacementId + '\'' +
                StringResolver.resolve("", "") +
                showId + '\'' +
                StringResolver.resolve("", "") +
                placeId + '\'' +
                StringResolver.resolve("", "") +
                segmentld + '\'' +
                StringResolver.resolve("", "") +
                hzPlaceId + '\'' +
                StringResolver.resolve("", "") +
                adnEcpm +
                StringResolver.resolve("", "") +
                userTime +
                StringResolver.resolve("", "") +
                adType +
                StringResolver.resolve("", "") +
                networkType +
                StringResolver.resolve("", "") +
                uuid + '\'' +
                '}';
    }
}
