/*
 * Maps bucket names to ReportConfigProvider instances and answers each setting lookup by
 * delegating to the provider registered for that bucket. Every getter uses the shared default
 * provider when the bucket is null, empty or unregistered, so a missing bucket never causes a
 * failure. Providers can be registered at any time, and later lookups see them.
 */
package app.sdk.config.settings.provider.registry;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class ReportConfigRegistry {

    private static ReportConfigProvider defaultProvider = new DefaultReportProvider();

    /**
     * ConcurrentHashMap rejects null keys, so registerProvider with a null bucket throws a
     * NullPointerException.
     */
    private static ConcurrentHashMap<String, ReportConfigProvider> providers = new ConcurrentHashMap<>();

    static {
        providers.put("default", defaultProvider);
    }

    public static JSONObject getJsonHeaderInfo(String bucket) {
        if (TextUtils.isEmpty(bucket) || providers.get(bucket) == null) {
            return defaultProvider.reportJsonHeaderInfo();
        }
        return providers.get(bucket).reportJsonHeaderInfo();
    }

    public static List<String> getUrls(String bucket, String appId) {
        if (TextUtils.isEmpty(bucket) || providers.get(bucket) == null) {
            return defaultProvider.reportUrl(appId);
        }
        return providers.get(bucket).reportUrl(appId);
    }

    public static int getFailRepeatCount(String bucket) {
        if (TextUtils.isEmpty(bucket) || providers.get(bucket) == null) {
            return defaultProvider.reportFailRepeatCount();
        }
        return providers.get(bucket).reportFailRepeatCount();
    }

    public static void registerProvider(String bucket, ReportConfigProvider provider) {
        if (provider == null) {
            return;
        }
        // Registering a bucket again replaces its provider, and a null provider is ignored.
        // Replacing "default" here does not change the defaultProvider field used for fallbacks.
        providers.put(bucket, provider);
    }

    public static int getFailRepeatDelayMillis(String bucket) {
        // The base time is in seconds, so the default of 15 becomes 15000 ms. The int product
        // overflows for values above 2147483.
        return 1000 * (TextUtils.isEmpty(bucket) || providers.get(bucket) == null
                ? defaultProvider.reportFailRepeatBaseTime() : providers.get(bucket).reportFailRepeatBaseTime());
    }

    public static boolean getRemoveSwitch(String bucket) {
        if (TextUtils.isEmpty(bucket) || providers.get(bucket) == null) {
            return defaultProvider.getRemoveSwitch();
        }
        return providers.get(bucket).getRemoveSwitch();
    }

    public static int getReportInterval(String bucket) {
        if (TextUtils.isEmpty(bucket) || providers.get(bucket) == null) {
            return defaultProvider.reportInterval();
        }
        return providers.get(bucket).reportInterval();
    }

    public static int getCount(String bucket) {
        if (TextUtils.isEmpty(bucket) || providers.get(bucket) == null) {
            return defaultProvider.reportCount();
        }
        return providers.get(bucket).reportCount();
    }
}
