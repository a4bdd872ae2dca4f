// Stand-in for the Umeng share / sign-in SDK (com.umeng.socialize), a closed SDK no registry
// serves. getPlatformInfo() signs in without any network or other app: on the main looper it hands
// back a fixed-shape profile whose ids are derived from the app's package, the platform's app id
// (PlatformConfig), the device's ANDROID_ID and the platform, so that one device always gets the
// same user.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static UMShareAPI instance;

    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    /** The stand-in leaves no other app waiting for a result, so there is nothing to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (platform == null) {
            Log.w("UMShareAPI", "getPlatformInfo() without a platform");
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, profile(platform));
        });
    }

    private Map<String, String> profile(SHARE_MEDIA platform) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String device = androidId == null ? "" : androidId;
        String openId = id(context.getPackageName() + "/" + PlatformConfig.getWeixinAppId() + "/" + device + "/" + platform);
        String unionId = id(device + "/" + platform);
        Map<String, String> data = new HashMap<>();
        data.put("uid", unionId);
        data.put("openid", openId);
        data.put("unionid", unionId);
        data.put("name", "user" + openId.substring(0, 6));
        data.put("gender", "");
        data.put("iconurl", "");
        data.put("accessToken", id(openId + "/token"));
        data.put("refreshToken", id(openId + "/refresh"));
        data.put("expiration", String.valueOf(System.currentTimeMillis() + 7200_000L));
        return data;
    }

    private static String id(String seed) {
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }
}
