// Stand-in for the Umeng share / sign-in SDK (com.umeng.socialize): the app's keys for each
// platform.
package com.umeng.socialize;

public class PlatformConfig {
    private static volatile String weixinAppId = "";
    private static volatile String weixinAppSecret = "";

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId == null ? "" : appId;
        weixinAppSecret = appSecret == null ? "" : appSecret;
    }

    static String getWeixinAppId() {
        return weixinAppId;
    }
}
