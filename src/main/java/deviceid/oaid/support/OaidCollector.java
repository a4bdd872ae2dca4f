/*
 * Binds the identifier service named by SERVICE_ACTION in SERVICE_PACKAGE through ServiceConnector
 * and lets ServiceIdReader turn its binder into an (id, tracking-limit) pair. The map built from
 * that pair is cached. getOaidMap uses double-checked locking on two volatile fields, so the
 * service is bound at most once per process, even when that first read yields null.
 */
package deviceid.oaid.support;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

import device.identifier.oaid.ServiceConnector;
import device.identifier.oaid.ServiceIdReader;

/**
 * Reads the OAID from the device's open identifier service ({"id", "is_track_limited"}), once a
 * process; null when the device has none.
 */
public final class OaidCollector {

    static final String SERVICE_ACTION = "com.uodis.opendevice.OPENIDS_SERVICE";
    static final String SERVICE_PACKAGE = "com.huawei.hwid";
    /**
     * connect blocks for up to this long waiting for the binder, so the first getOaidMap call can
     * take 3 s and belongs off the main thread.
     */
    private static final long TIMEOUT_MILLIS = 3000;

    private static volatile Map<String, String> oaidMap;
    private static volatile boolean read;

    private OaidCollector() {
    }

    public static Map<String, String> getOaidMap(Context context) {
        if (!read) {
            synchronized (OaidCollector.class) {
                if (!read) {
                    oaidMap = readOaid(context);
                    // read is written after oaidMap and both are volatile, so a thread that sees
                    // read as true also sees the map; a null result stays cached and is never
                    // retried.
                    read = true;
                }
            }
        }
        return oaidMap;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> readOaid(Context context) {
        try {
            Intent intent = new Intent(SERVICE_ACTION).setPackage(SERVICE_PACKAGE);
            Pair<String, Boolean> result = (Pair<String, Boolean>) ServiceConnector.connect(
                    context, intent, new ServiceIdReader(), TIMEOUT_MILLIS);
            // A missing, timed-out or empty identifier gives null rather than an empty map.
            if (result == null || TextUtils.isEmpty(result.first)) {
                return null;
            }
            Map<String, String> map = new HashMap<>();
            map.put("id", result.first);
            // The flag is stored as text, "true" or "false", and a null second becomes "null".
            map.put("is_track_limited", String.valueOf(result.second));
            return map;
        } catch (Exception e) {
            return null;
        }
    }
}
