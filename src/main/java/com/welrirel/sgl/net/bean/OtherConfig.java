/*
 * Groups remote configuration into six nested sections: ad, alipay, base, qq, umeng and wechat,
 * each a plain Serializable holder of ids, keys and switches. The outer object only stores
 * references to the sections, and any of them stays null until set, so readers must check before
 * chaining calls such as getAd().getSplashID(). The only logic is in BaseDTO.getAdmin_domain_h5,
 * which substitutes a resource string for an empty value and keeps it. Every nested class is also
 * Serializable, which Java serialization of the outer object requires for any non-null section.
 */
package com.welrirel.sgl.net.bean;

import android.text.TextUtils;

import com.welrirel.sgl.R;
import com.welrirel.sgl.utils.ResourceUtils;

import java.io.Serializable;

/**
 * Neither this class nor its nested sections declare a serialVersionUID. Changing any section's
 * fields therefore changes the derived id, and stored copies no longer deserialize.
 */
public class OtherConfig implements Serializable {

    private AdDTO ad;
    private AlipayDTO alipay;
    /**
     * The field is named base while its accessors say BaseDTO. Java serialization goes by the
     * field name, and bean-style property tools go by the accessor name.
     */
    private BaseDTO base;
    private QqDTO qq;
    private UmengDTO umeng;
    private WechatDTO wechat;

    public AdDTO getAd() {
        return ad;
    }

    public AlipayDTO getAlipay() {
        return alipay;
    }

    public BaseDTO getBaseDTO() {
        return base;
    }

    public QqDTO getQq() {
        return qq;
    }

    public UmengDTO getUmeng() {
        return umeng;
    }

    public WechatDTO getWechat() {
        return wechat;
    }

    public void setAd(AdDTO ad) {
        this.ad = ad;
    }

    public void setAlipay(AlipayDTO alipay) {
        this.alipay = alipay;
    }

    public void setBaseDTO(BaseDTO baseDTO) {
        this.base = baseDTO;
    }

    public void setQq(QqDTO qq) {
        this.qq = qq;
    }

    public void setUmeng(UmengDTO umeng) {
        this.umeng = umeng;
    }

    public void setWechat(WechatDTO wechat) {
        this.wechat = wechat;
    }

    /**
     * Holds ad placement ids and ad-related switches. Most values are Strings, including ones that
     * read like numbers or flags, such as splash_interval. Nothing here parses or checks them, so
     * each reader must convert the text and handle null or malformed values itself. videoContentId
     * and shortVideoId are long and default to 0 when unset.
     */
    public static class AdDTO implements Serializable {

        private String appid;
        private String appkey;
        private String splashIdPangle;
        private String splashID;
        private String bannerID;
        private String feedID;
        private String interstitialID;
        private String fullID;
        private String feedDialogID;
        private String rewardID;
        private String defaultSplashConfig;
        private String videoAppId;
        private long videoContentId;
        private long shortVideoId;
        /**
         * These snake_case fields have no private modifier, so code in this package can read or
         * write them directly without the accessors.
         */
        String red_group;
        String double_gain;
        String splash_interval;
        String app_inner_timer;
        String page_centre;
        String pop_bottom;
        String zhaocaivideo;

        public String getApp_inner_timer() {
            return app_inner_timer;
        }

        public String getAppid() {
            return appid;
        }

        public String getAppkey() {
            return appkey;
        }

        public String getBannerID() {
            return bannerID;
        }

        public String getDefaultSplashConfig() {
            return defaultSplashConfig;
        }

        public String getDouble_gain() {
            return double_gain;
        }

        public String getFeedDialogID() {
            return feedDialogID;
        }

        public String getFeedID() {
            return feedID;
        }

        public String getFullID() {
            return fullID;
        }

        public String getInterstitialID() {
            return interstitialID;
        }

        public String getPage_centre() {
            return page_centre;
        }

        public String getPop_bottom() {
            return pop_bottom;
        }

        public String getRed_group() {
            return red_group;
        }

        public String getRewardID() {
            return rewardID;
        }

        public long getShortVideoId() {
            return shortVideoId;
        }

        public String getSplashID() {
            return splashID;
        }

        public String getSplashIdPangle() {
            return splashIdPangle;
        }

        public String getSplash_interval() {
            return splash_interval;
        }

        public String getVideoAppId() {
            return videoAppId;
        }

        public long getVideoContentId() {
            return videoContentId;
        }


        public String getZhaocaivideo() {
            return zhaocaivideo;
        }

        public String getReward_video_after() {
            return reward_video_after;
        }

        /**
         * Private, unlike the other snake_case fields above, so it can only be reached through its
         * accessors.
         */
        private String reward_video_after;

        public void setReward_video_after(String reward_video_after) {
            this.reward_video_after = reward_video_after;
        }

        public void setApp_inner_timer(String app_inner_timer) {
            this.app_inner_timer = app_inner_timer;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setAppkey(String appkey) {
            this.appkey = appkey;
        }

        public void setBannerID(String bannerID) {
            this.bannerID = bannerID;
        }

        public void setDefaultSplashConfig(String defaultSplashConfig) {
            this.defaultSplashConfig = defaultSplashConfig;
        }

        public void setDouble_gain(String double_gain) {
            this.double_gain = double_gain;
        }

        public void setFeedDialogID(String feedDialogID) {
            this.feedDialogID = feedDialogID;
        }

        public void setFeedID(String feedID) {
            this.feedID = feedID;
        }

        public void setFullID(String fullID) {
            this.fullID = fullID;
        }

        public void setInterstitialID(String interstitialID) {
            this.interstitialID = interstitialID;
        }

        public void setPage_centre(String page_centre) {
            this.page_centre = page_centre;
        }

        public void setPop_bottom(String pop_bottom) {
            this.pop_bottom = pop_bottom;
        }

        public void setRed_group(String red_group) {
            this.red_group = red_group;
        }

        public void setRewardID(String rewardID) {
            this.rewardID = rewardID;
        }

        public void setShortVideoId(long shortVideoId) {
            this.shortVideoId = shortVideoId;
        }

        public void setSplashID(String splashID) {
            this.splashID = splashID;
        }

        public void setSplashIdPangle(String splashIdPangle) {
            this.splashIdPangle = splashIdPangle;
        }

        public void setSplash_interval(String splash_interval) {
            this.splash_interval = splash_interval;
        }

        public void setVideoAppId(String videoAppId) {
            this.videoAppId = videoAppId;
        }

        public void setVideoContentId(long videoContentId) {
            this.videoContentId = videoContentId;
        }

        public void setZhaocaivideo(String zhaocaivideo) {
            this.zhaocaivideo = zhaocaivideo;
        }
    }

    /**
     * Holds two string identifiers, pid and appId, stored as given with no checks.
     */
    public static class AlipayDTO implements Serializable {

        private String pid;
        private String appId;

        public String getAppId() {
            return appId;
        }

        public String getPid() {
            return pid;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }
    }

    /**
     * Holds the api and admin domains plus szlm_api_key. api_domain has no fallback and stays null
     * when unset, while admin_domain_h5 gets a fallback when it is read.
     */
    public static class BaseDTO implements Serializable {

        private String api_domain;
        private String admin_domain_h5;
        private String szlm_api_key;


        // Falls back to the bundled base URL when the server sent none
        public String getAdmin_domain_h5() {
            // TextUtils.isEmpty is true for both null and a zero-length string, so either one
            // triggers the fallback; a string of spaces does not.
            if (TextUtils.isEmpty(admin_domain_h5)) {
                // The fallback is written back into the field, so the lookup runs once per
                // instance, and a serialized copy made after this read carries the fallback value.
                // A later setAdmin_domain_h5 with null or an empty string is replaced again on the
                // next read.
                admin_domain_h5 = ResourceUtils.getString2(R.string.base_url);
            }
            return admin_domain_h5;
        }

        public String getApi_domain() {
            return api_domain;
        }

        public String getSzlm_api_key() {
            return szlm_api_key;
        }

        public void setAdmin_domain_h5(String admin_domain_h5) {
            this.admin_domain_h5 = admin_domain_h5;
        }

        public void setApi_domain(String api_domain) {
            this.api_domain = api_domain;
        }

        public void setSzlm_api_key(String szlm_api_key) {
            this.szlm_api_key = szlm_api_key;
        }
    }

    /**
     * Holds an app id and secret as plain strings. The secret is kept in memory and is included in
     * Java serialization of this section.
     */
    public static class QqDTO implements Serializable {

        private String appId;
        private String appSecret;

        public String getAppId() {
            return appId;
        }

        public String getAppSecret() {
            return appSecret;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAppSecret(String appSecret) {
            this.appSecret = appSecret;
        }
    }

    /**
     * Has the same shape as QqDTO plus a channel string. Its accessors are getmChannel and
     * setmChannel, so bean-property tools see the property name mChannel.
     */
    public static class UmengDTO implements Serializable {

        private String mChannel;
        private String appId;
        private String appSecret;

        public String getAppId() {
            return appId;
        }

        public String getAppSecret() {
            return appSecret;
        }

        public String getmChannel() {
            return mChannel;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAppSecret(String appSecret) {
            this.appSecret = appSecret;
        }

        public void setmChannel(String mChannel) {
            this.mChannel = mChannel;
        }
    }

    /**
     * Has the same shape as QqDTO: an app id and secret, stored and returned unchanged.
     */
    public static class WechatDTO implements Serializable {

        private String appId;
        private String appSecret;

        public String getAppId() {
            return appId;
        }

        public String getAppSecret() {
            return appSecret;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAppSecret(String appSecret) {
            this.appSecret = appSecret;
        }
    }
}
