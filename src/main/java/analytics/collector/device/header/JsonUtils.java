/*
 * Builds the request header of one app id in one JSONObject kept for the life of this object.
 * getHeader rewrites the app and device fields from the OaidSource's config on each call. It then
 * runs the three providers in the order the constructor added them, skipping any that is already
 * filled and does not refresh. putParam adds other keys to the same object, and both methods are
 * synchronized on this instance.
 */
package analytics.collector.device.header;

import android.content.Context;
import android.os.Build;

import com.bytedance.apm.common.utility.NetworkUtils;
import com.ralnevan.applog.AppLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ca.da.ca.util.DeviceUtils;
import ca.da.ca.util.ErrorReporter;

/**
 * The request header of one app id: the app and device fields, and the parts the info providers
 * fill (app key, network access, OAID).
 */
public class JsonUtils {
    public final Context context;
    private final OaidSource source;
    private final List<InfoProvider> providers = new ArrayList<>();
    private final JSONObject header = new JSONObject();

    public JsonUtils(Context context, OaidSource source) {
        this.context = context;
        this.source = source;
        providers.add(new AppKeyInfo(context));
        providers.add(new NetworkAccessInfo(context));
        providers.add(new OaidInfo(context, source));
    }

    /**
     * A JSON error is reported and swallowed, so a key that cannot be put is simply missing and
     * the caller goes on.
     */
    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            ErrorReporter.report(e);
        }
    }

    public Context getAppContext() {
        return context.getApplicationContext();
    }

    /**
     * The ordinal of the network type: 0 without a network.
     */
    public int getNetworkType() {
        return NetworkUtils.ZBSqmGĊZBSqmGȳĊ(context).ordinal();
    }

    public synchronized void putParam(String key, Object value) {
        put(header, key, value);
    }

    /**
     * The header with the providers' parts filled: each once, the refreshing ones every time.
     */
    public synchronized JSONObject getHeader() {
        put(header, "aid", source.config.getAid());
        put(header, "channel", source.config.getChannel());
        put(header, "app_version", source.config.getVersionName());
        put(header, "version_code", source.config.getVersionCode());
        put(header, "os", "Android");
        put(header, "os_version", DeviceUtils.getOsVersion());
        put(header, "device_model", Build.MODEL);
        put(header, "device_brand", Build.BRAND);
        put(header, "device_id", AppLog.getDid());
        // A provider whose fill returns false stays unfilled and is tried again on the next call;
        // if fill throws, the error is reported and filled keeps its previous value.
        for (InfoProvider provider : providers) {
            if (provider.filled && !provider.refresh) {
                continue;
            }
            try {
                provider.filled = provider.fill(header);
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
        }
        // The same object is returned every time, so keys put earlier by putParam or by a provider
        // stay in it.
        return header;
    }
}
