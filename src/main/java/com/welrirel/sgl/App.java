package com.welrirel.sgl;

import com.adapter.splash.HZAdSdk;
import com.app.framework.BaseApp;
import com.app.framework.utils.GsonUtils;
import com.hz.sdk.core.utils.AssetUtils;
import com.melsavo.risk.net.manager.RiskConfigManager;
import com.welrirel.sgl.ad.AdConfig;
import com.welrirel.sgl.download.DownloadTaskManager;
import com.welrirel.sgl.manager.DynamicConfigManager;
import com.welrirel.sgl.net.bean.OtherConfig;
import com.welrirel.sgl.utils.ActivityUtils;
import com.welrirel.sgl.utils.DomainManager;

/**
 * The application. BaseApp keeps the running instance for the static helpers (App.getContext()),
 * gives the SDK core its context and installs the crash handler; App starts the app's parts.
 */
public class App extends BaseApp {

    /** The app's settings (ad ids, domains, WeChat): assets/[CONFIG_ASSET], JSON of OtherConfig. */
    public static final String CONFIG_ASSET = "other_config.json";

    @Override
    public void onCreate() {
        super.onCreate();
        ActivityUtils.INSTANCE.registerActivityLifecycle(this);
        OtherConfig config = loadConfig();
        AdConfig.INSTANCE.init(config);
        OtherConfig.AdDTO ad = config.getAd();
        if (ad != null && ad.getAppid() != null && !ad.getAppid().isEmpty()) {
            HZAdSdk.INSTANCE.init(this, ad.getAppid(), ad.getAppkey() == null ? "" : ad.getAppkey());
        }
        DownloadTaskManager.getInstance().init(this);
        DomainManager.Companion.getInstance().startInit();
        DynamicConfigManager.Companion.getInstance().updateDynamicConfig();
        RiskConfigManager.Companion.getInstance().init(null);
    }

    private OtherConfig loadConfig() {
        OtherConfig config = GsonUtils.fromJson(AssetUtils.readAssetText(this, CONFIG_ASSET), OtherConfig.class);
        return config == null ? new OtherConfig() : config;
    }
}
