/*
 * Resolves an advertising ID once per process and caches it in a static field. It first asks the
 * Google advertising ID client. If that gives nothing, it falls back to the value saved under
 * "google_aid" in the given source's preferences.
 */
package ca.da.ca.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import analytics.collector.device.header.OaidSource;

public class AdIdProvider {

    public volatile static String cachedAdId;

    /**
     * Uses double-checked locking. Callers skip the lock once a non-empty ID is cached. A null or
     * empty result is not kept as cached, so the next call tries the lookup again.
     */
    public static String getAdId(Context context, OaidSource oaidSource) {
        if (TextUtils.isEmpty(cachedAdId)) {
            synchronized (AdIdProvider.class) {
                if (!TextUtils.isEmpty(cachedAdId)) return cachedAdId;
                String adId = null;
                try {
                    AdvertisingIdClient.Info id = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    if (id != null) adId = id.getId();
                } catch (Throwable throwable) {
                    // Class-loading errors mean the Play services classes are absent, so they are
                    // ignored without output. Any other failure is printed.
                    boolean missedMavenGoogleServices = throwable instanceof ClassNotFoundException;
                    if (!missedMavenGoogleServices) {
                        missedMavenGoogleServices = throwable instanceof NoClassDefFoundError;
                    }
                    if (!missedMavenGoogleServices) {
                        throwable.printStackTrace();
                    }
                }
                if (TextUtils.isEmpty(adId)) {
                    adId = oaidSource.preferences.getString("google_aid", null);
                } else if (!TextUtils.equals(oaidSource.preferences.getString("google_aid", null), adId)) {
                    if (!TextUtils.isEmpty(adId)) {
                        oaidSource.preferences.edit().putString("google_aid", adId).apply();
                    }
                }
                cachedAdId = adId;
            }
        }
        return cachedAdId;
    }
}
