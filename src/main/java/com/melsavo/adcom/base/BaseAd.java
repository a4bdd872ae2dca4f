/*
 * Base state shared by ad objects: placement id, ad type, a weakly held activity and an info
 * record built in the constructor. The placement id is reused as the record's network placement
 * id. Readiness combines the enabled and loaded flags, which are protected so subclasses can
 * update them.
 */
package com.melsavo.adcom.base;

import android.app.Activity;

import com.melsavo.adcom.api.base.HZBaseApi;
import com.melsavo.adcom.bean.YWAdInfo;

import java.lang.ref.WeakReference;

public abstract class BaseAd implements HZBaseApi {

    /**
     * Weak so a pending ad does not keep the activity alive; null for ads built without an
     * activity and after destroy.
     */
    protected WeakReference<Activity> activityRef;
    protected boolean enabled = true;
    protected String placeId;
    protected YWAdInfo adInfo;
    protected int adType;
    protected boolean loaded;
    // Valid until shown or destroyed
    protected boolean active = true;
    protected boolean loading;

    /**
     * The type argument becomes both placeId and the info record's network placement id.
     */
    protected BaseAd(Activity activity, String type, int adType, String hzPlaceId) {
        this.placeId = type;
        this.adType = adType;
        this.activityRef = new WeakReference<>(activity);
        this.adInfo = new YWAdInfo(type, adType);
        adInfo.setHzPlaceId(hzPlaceId);
        adInfo.setNetworkPlacementId(type);
    }

    protected BaseAd(String type, int adType, String hzPlaceId) {
        this.placeId = type;
        this.adType = adType;
        this.adInfo = new YWAdInfo(type, adType);
        adInfo.setHzPlaceId(hzPlaceId);
        adInfo.setNetworkPlacementId(type);
    }

    /**
     * Leaves hzPlaceId unset on the info record, so its getHzPlaceId returns null.
     */
    protected BaseAd(String type, int adType) {
        this.placeId = type;
        this.adType = adType;
        this.adInfo = new YWAdInfo(type, adType);
        adInfo.setNetworkPlacementId(type);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public boolean isVaild() {
        return active;
    }

    /**
     * True only when both enabled and loaded; active is not consulted.
     */
    @Override
    public boolean isReady() {
        return enabled && loaded;
    }

    @Override
    public void destroy() {
        // Only an enabled ad releases its activity reference; the flags and the info record are
        // left as they are.
        if (enabled) {
            //移除Activity的引用
            if (activityRef != null) {
                activityRef.clear();
                activityRef = null;
            }
        }
    }

}
