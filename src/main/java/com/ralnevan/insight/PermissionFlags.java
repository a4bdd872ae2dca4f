/*
 * Holds the monitor's process-wide state in statics. init builds the context, the device-id store
 * and the one settings instance, then sets up LocationHelper, so the getters return null until it
 * runs. Reports read app id, device id and params from the instance through collectParams, and
 * uploads go through the swappable network client. Consent status and the client are separate
 * statics that outlive repeated init calls, which replace the instance.
 */
package com.ralnevan.insight;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ralnevan.applog.network.NetworkResponse;
import com.ralnevan.applog.network.UrlConnectionClient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The monitor's settings and context: app id, device id, upload URL, the user's consent status,
 * the features switched on (flags) and custom params sent with every report.
 */
public final class PermissionFlags {

    /**
     * Consent states kept in status, which starts as unknown until setStatus changes it.
     */
    public static final int STATUS_UNKNOWN = 0;
    public static final int STATUS_ALLOWED = 1;
    public static final int STATUS_DENIED = 2;

    /**
     * Feature bits meant to be combined with OR: FLAG_JAVA_CRASH | FLAG_NATIVE gives 5.
     */
    public static final int FLAG_JAVA_CRASH = 1;
    public static final int FLAG_LOOPER = 1 << 1;
    public static final int FLAG_NATIVE = 1 << 2;

    /**
     * Posts a body and gives the answer's text; a status other than 2xx throws.
     */
    public interface NetworkClient {
        String post(String url, byte[] body, Map<String, String> headers) throws Exception;
    }

    /**
     * Keeps the device id once one is known.
     */
    public static final class DidStore {
        /**
         * Backed by the private preferences file opened in the constructor, with the id stored
         * under key "did".
         */
        private final SharedPreferences preferences;

        DidStore(Context context) {
            preferences = context.getSharedPreferences("npth_did", Context.MODE_PRIVATE);
        }

        /**
         * getDid falls back to an empty value when nothing is stored, and that counts as not done.
         */
        public boolean isDone() {
            return !TextUtils.isEmpty(getDid());
        }

        public void saveDid(String did) {
            // apply writes to disk in the background, but the new value can be read from the
            // preferences at once.
            preferences.edit().putString("did", did).apply();
        }

        public String getDid() {
            return preferences.getString("did", "");
        }
    }

    private static volatile Context context;
    private static volatile PermissionFlags instance;
    private static volatile DidStore didStore;
    private static volatile int status = STATUS_UNKNOWN;
    /**
     * Default client: the status divided by 100 must be 2, so 204 passes while 302 or 500 throws
     * an IOException. The body is decoded as UTF-8.
     */
    private static volatile NetworkClient networkClient = new NetworkClient() {
        private final UrlConnectionClient client = new UrlConnectionClient();

        @Override
        public String post(String url, byte[] body, Map<String, String> headers) throws Exception {
            NetworkResponse response = client.post(url, body, headers);
            if (response.getStatusCode() / 100 != 2) {
                throw new java.io.IOException("HTTP " + response.getStatusCode());
            }
            return new String(response.getBody(), "UTF-8");
        }
    };

    private final String appId;
    private final String uploadUrl;
    private final int flags;
    private final Map<String, Object> customParams = new ConcurrentHashMap<>();
    private volatile String deviceId = "";

    private PermissionFlags(String appId, String uploadUrl, int flags) {
        this.appId = appId;
        this.uploadUrl = uploadUrl;
        this.flags = flags;
    }

    /**
     * Each call replaces the instance, which drops custom params and any device id set on the old
     * one. The device id is reloaded from the store, and LocationHelper keeps the first context it
     * got.
     */
    public static synchronized void init(Context appContext, String appId, String uploadUrl, int flags) {
        context = appContext.getApplicationContext();
        didStore = new DidStore(context);
        instance = new PermissionFlags(appId, uploadUrl, flags);
        instance.deviceId = didStore.getDid();
        LocationHelper.init(context);
    }

    public static Context getContext() {
        return context;
    }

    /**
     * init already stores the application context, so this returns the same as getContext, or null
     * before init.
     */
    public static Context getApplicationContext() {
        return context == null ? null : context.getApplicationContext();
    }

    public static PermissionFlags getInstance() {
        return instance;
    }

    public static DidStore getDidStore() {
        return didStore;
    }

    public static NetworkClient getNetworkClient() {
        return networkClient;
    }

    /**
     * A null client is ignored and the current one stays in place.
     */
    public static void setNetworkClient(NetworkClient client) {
        if (client != null) {
            networkClient = client;
        }
    }

    public static int getStatus() {
        return status;
    }

    public static void setStatus(int newStatus) {
        status = newStatus;
    }

    public String getAppId() {
        return appId;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public int getFlags() {
        return flags;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Null becomes an empty id. Only the in-memory value changes; the DidStore is not updated.
     */
    public void setDeviceId(String did) {
        deviceId = did == null ? "" : did;
    }

    public void putCustomParam(String key, Object value) {
        customParams.put(key, value);
    }

    /**
     * The params of every report: app id, device id and the custom ones.
     */
    public Map<String, Object> collectParams() {
        // Starts from a copy of the custom params and then puts aid and device_id, so a custom
        // param with either key is overwritten.
        Map<String, Object> params = new HashMap<>(customParams);
        params.put("aid", appId);
        params.put("device_id", deviceId);
        return params;
    }
}
