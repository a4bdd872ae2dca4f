/*
 * Builds the common query parameters that go with outgoing requests and attaches them to URLs.
 * fillCommonParams fills a map in layers: device, OS and network values, then header JSON values
 * read through paramSpecs and getOptValue, then app info values, then new-user values. A later put
 * under the same name overwrites an earlier one. appendParams adds that map to one URL without
 * replacing names the URL already has. buildUrls runs appendParams over each configured address
 * and then cuts the query down to UriQueryKeys.queryKeys.
 */
package ca.da.ca.network;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import ca.da.ca.util.DeviceUtils;
import ca.da.ca.util.ErrorReporter;
import ca.da.ca.util.InstallTracker;
import ca.da.ca.AppInfo2;
import ca.da.ca.util.IdentityMarker;
import ca.da.ca.newuser.NewUserStore;
import ca.da.ca.sender.ClientContext;
import ca.da.ca.RequestMode;

import com.ralnevan.applog.AppLog;
import com.ralnevan.applog.UriConfig;
import com.bytedance.apm.common.utility.NetworkUtils;
import com.bytedance.apm.common.utility.zMU2Su10czMU2Su2a1u10c;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class UrlParams {
    public static volatile IdentityMarker marker;

    /**
     * Pairs a header JSON key with the query name it is sent under and the type getOptValue casts
     * it to; for example the header's install_id goes out as iid.
     */
    public static class ParamSpec {
        public final String jsonKey;
        public final String paramName;
        public final Class valueType;

        public ParamSpec(String jsonKey, String paramName, Class valueType) {
            this.jsonKey = jsonKey;
            this.paramName = paramName;
            this.valueType = valueType;
        }
    }

    /**
     * If a header value's JSON type differs from valueType, the cast fails and the value is not
     * sent from this table; for example a version_code stored as the string "100" is skipped.
     */
    public static final ParamSpec[] paramSpecs = {
            new ParamSpec("aid", "aid", String.class),
            new ParamSpec("google_aid", "google_aid", String.class),
            new ParamSpec("carrier", "carrier", String.class),
            new ParamSpec("mcc_mnc", "mcc_mnc", String.class),
            new ParamSpec("sim_region", "sim_region", String.class),
            new ParamSpec("device_id", "device_id", String.class),
            new ParamSpec("bd_did", "bd_did", String.class),
            new ParamSpec("install_id", "iid", String.class),
            new ParamSpec("clientudid", "clientudid", String.class),
            new ParamSpec("app_name", "app_name", String.class),
            new ParamSpec("app_version", "version_name", String.class),
            new ParamSpec("version_code", "version_code", Integer.class),
            new ParamSpec("manifest_version_code", "manifest_version_code", Integer.class),
            new ParamSpec("update_version_code", "update_version_code", Integer.class),
            new ParamSpec("sdk_version_code", "sdk_version_code", Integer.class)
    };

    /**
     * Returns originalUrl unchanged when context is null or the URL is empty. Otherwise it adds
     * only parameters that have a value and are not already named in the URL, so a URL carrying
     * aid=5 keeps aid=5 whatever the header holds.
     */
    public static String appendParams(Context context, JSONObject header, String originalUrl,
            boolean ssmix, RequestMode mode) {
        if (context == null || TextUtils.isEmpty(originalUrl)) {
            return originalUrl;
        }
        Uri uri = Uri.parse(originalUrl);
        Set<String> names = uri.getQueryParameterNames();
        Uri.Builder builder = uri.buildUpon();

        Map<String, String> params = new HashMap<String, String>();
        fillCommonParams(context, header, ssmix, params, mode);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String paramName = entry.getKey();
            String paramValue = entry.getValue();
            if (!names.contains(paramName) && !TextUtils.isEmpty(paramValue)) {
                builder.appendQueryParameter(paramName, entry.getValue());
            }
        }

        return builder.build().toString();
    }

    public static void fillCommonParams(Context context, JSONObject header, boolean ssmix,
            Map<String, String> params, RequestMode mode) {
        // A null context, params or mode leaves params untouched.
        if (context == null || params == null || mode == null) {
            return;
        }
        params.put("_rticket", String.valueOf(System.currentTimeMillis()));
        params.put("device_platform", "android");
        if (ssmix) {
            params.put("ssmix", "a");
        }

        // The helper's string is added only when non-empty, and dpi only when positive, so a
        // failed or zero lookup leaves the key out.
        String resolution = zMU2Su10czMU2Su2a1u10c.T0PFcăT0PFcӱă(context);
        if (!TextUtils.isEmpty(resolution)) {
            params.put("resolution", resolution);
        }

        int dpi = zMU2Su10czMU2Su2a1u10c.feyxefāfeyxefःā(context);
        if (dpi > 0) {
            params.put("dpi", String.valueOf(dpi));
        }

        params.put("device_type", Build.MODEL);
        params.put("device_brand", Build.BRAND);

        String language = context.getResources().getConfiguration().locale.getLanguage();
        params.put("language", language);

        params.put("os_api", String.valueOf(Build.VERSION.SDK_INT));
        params.put("os_version", DeviceUtils.getOsVersion());

        String networkAccessTypeName = NetworkUtils.JjIUJVĆJjIUJVΖĆ(NetworkUtils.ZBSqmGĊZBSqmGȳĊ(context));
        if (!TextUtils.isEmpty(networkAccessTypeName)) {
            params.put("ac", networkAccessTypeName);
        }

        // Header values go in first. When app info is present, the block below puts aid, channel,
        // app_name, the version codes and version_name again, and those later values win.
        for (int i = 0; i < paramSpecs.length; i++) {
            ParamSpec ps = paramSpecs[i];
            Object value = getOptValue(header, ps.jsonKey, null, ps.valueType);
            if (value != null) {
                params.put(ps.paramName, value.toString());
            }
        }

        // channel for all
        String channel = getOptValue(header, "tweaked_channel", "", String.class);
        // The header's channel is only a fallback for when tweaked_channel is missing, not a
        // String, or empty.
        if (TextUtils.isEmpty(channel)) {
            channel = getOptValue(header, "channel", "", String.class);
        }
        if (!TextUtils.isEmpty(channel)) {
            params.put("channel", channel);
        }

        // cdid for all
        String cdid = getOptValue(header, "cdid", null, String.class);
        if (!TextUtils.isEmpty(cdid)) {
            params.put("cdid", cdid);
        }

        // Install state gates only mac_address and uuid; aliyun_uuid, build_serial and openudid do
        // not depend on it.
        boolean installed = InstallTracker.isInstallStarted(context);
        // mac_address, uuid and aliyun_uuid only for RequestMode.L0
        if (mode == RequestMode.L0) {
            if (installed) {
                String macAddress = getOptValue(header, "mc", null, String.class);
                String udid = getOptValue(header, "udid", null, String.class);

                if (!TextUtils.isEmpty(macAddress)) {
                    params.put("mac_address", macAddress);
                }
                // uuid is gated by DeviceUtils.isValidUuid, not by the plain non-empty check used
                // for mac_address.
                if (DeviceUtils.isValidUuid(udid)) {
                    params.put("uuid", udid);
                }
            }

            String aliyunUuid = getOptValue(header, "aliyun_uuid", null, String.class);
            if (!TextUtils.isEmpty(aliyunUuid)) {
                params.put("aliyun_uuid", aliyunUuid);
            }
        }

        String buildSerial = getOptValue(header, "build_serial", null, String.class);
        if (!TextUtils.isEmpty(buildSerial)) {
            params.put("build_serial", buildSerial);
        }
        // buildUrls always passes L1, so its URLs get no openudid, mac_address, uuid or
        // aliyun_uuid from the header.
        if (mode == RequestMode.L0) {
            String openudid = getOptValue(header, "openudid", null, String.class);
            if (!TextUtils.isEmpty(openudid)) {
                params.put("openudid", openudid);
            }
        }

        // App info values overwrite the header values put above. For example, a header channel of
        // store and an app info tweaked channel of beta give channel=beta. The version codes are
        // put even when zero, but abflag only when positive.
        AppInfo2 appInfo = AppLog.getAppContext();
        if (appInfo != null) {
            params.put("aid", String.valueOf(appInfo.getAid()));
            String channelStr = appInfo.getTweakedChannel();
            if (TextUtils.isEmpty(channelStr)) {
                channelStr = appInfo.getChannel();
            }
            if (!TextUtils.isEmpty(channelStr)) {
                params.put("channel", channelStr);
            }
            String appName = appInfo.getAppName();
            if (!TextUtils.isEmpty(appName)) {
                params.put("app_name", appName);
            }
            int versionCode = appInfo.getVersionCode();
            params.put("version_code", String.valueOf(versionCode));
            String versionName = appInfo.getVersionName();
            if (!TextUtils.isEmpty(versionName)) {
                params.put("version_name", versionName);
            }
            int manifestVersionCode = appInfo.getManifestVersionCode();
            params.put("manifest_version_code", String.valueOf(manifestVersionCode));
            int updateVersionCode = appInfo.getUpdateVersionCode();
            params.put("update_version_code", String.valueOf(updateVersionCode));
            String abVersion = appInfo.getAbVersion();
            if (!TextUtils.isEmpty(abVersion)) {
                params.put("ab_version", abVersion);
            }
            String abClient = appInfo.getAbClient();
            if (!TextUtils.isEmpty(abClient)) {
                params.put("ab_client", abClient);
            }
            String abGroup = appInfo.getAbGroup();
            if (!TextUtils.isEmpty(abGroup)) {
                params.put("ab_group", abGroup);
            }
            String abFeature = appInfo.getAbFeature();
            if (!TextUtils.isEmpty(abFeature)) {
                params.put("ab_feature", abFeature);
            }
            long abFlag = appInfo.getAbFlag();
            if (abFlag > 0) {
                params.put("abflag", String.valueOf(abFlag));
            }
        }

        // New-user values are merged last with putAll, so they replace any key set earlier in this
        // method.
        if (AppLog.isNewUserMode(context)) {
            params.putAll(NewUserStore.get(context).params);
        }
    }

    /**
     * Returns the value cast to clazz, or defaultValue when the key is missing, clazz is null or
     * the cast fails. A failed cast is reported through ErrorReporter, not thrown; for example an
     * Integer 7 read as String gives defaultValue.
     */
    @Nullable
    public static <T> T getOptValue(JSONObject json, String key, T defaultValue, Class<T> clazz) {
        T value = null;
        Object obj = json.opt(key);
        if (obj != null && clazz != null) {
            try {
                value = clazz.cast(obj);
            } catch (Throwable e) {
                ErrorReporter.report(e);
            }
        }
        if (value == null) {
            value = defaultValue;
        }
        return value;
    }

    /**
     * Returns one URL per configured address, in the same order: getRealUris when
     * appendGzDataParam is true, getSendUris otherwise.
     */
    public static String[] buildUrls(ClientContext config, JSONObject header, boolean appendGzDataParam) {
        UriConfig res = config.getUriConfig();
        String[] urls = appendGzDataParam ? res.getRealUris() : res.getSendUris();
        String[] builtUrls = new String[urls.length];
        boolean safeModel = AppLog.getEncryptAndCompress();
        for (int i = 0; i < urls.length; ++i) {
            builtUrls[i] = urls[i];
            if (safeModel) {
                // tt_data=a is added before the common parameters, and it stays only if queryKeys
                // lists it.
                builtUrls[i] = builtUrls[i] + "?tt_data=a";
            }
            // The ssmix flag is always on here, and mode L1 leaves out the L0-only device fields.
            builtUrls[i] = UrlParams.appendParams(config.context, header, builtUrls[i], true, RequestMode.L1);

            // keep only the query parameters listed in UriQueryKeys.queryKeys
            String url = builtUrls[i];
            String[] keys = UriQueryKeys.queryKeys;
            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                // Only keys in queryKeys that have a non-empty value survive; every other
                // parameter, including ones the configured URL carried, is dropped. A key repeated
                // in the query keeps only its first value.
                HashMap<String, String> kept = new HashMap<>(keys.length);
                for (String key : keys) {
                    String queryValue = uri.getQueryParameter(key);
                    if (!TextUtils.isEmpty(queryValue)) {
                        kept.put(key, queryValue);
                    }
                }
                Uri.Builder builder = uri.buildUpon();
                builder.clearQuery();
                // The query is rebuilt from a HashMap, so the parameters follow its iteration
                // order, not the order of queryKeys.
                for (String key : kept.keySet()) {
                    builder.appendQueryParameter(key, kept.get(key));
                }
                url = builder.build().toString();
            }
            builtUrls[i] = url;
        }
        return builtUrls;
    }
}
