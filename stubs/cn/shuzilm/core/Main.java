/*
 * Stand-in for the Shuzilm device-id SDK (cn.shuzilm.core), which no registry here serves. The
 * SDK hands back a query id for the device from its server; this stand-in makes one on the device:
 * a name-based UUID of the package and the Android id, the same for each call on one device, and
 * hands it to the listener on the main thread.
 */
package cn.shuzilm.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class Main {
    private Main() {
    }

    public static void getQueryID(Context context, String channel, String message, int flag, final Listener listener) {
        if (listener == null) {
            return;
        }
        String androidId = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = (context == null ? "" : context.getPackageName()) + ":" + (androidId == null ? "" : androidId);
        final String id = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.handler(id);
            }
        });
    }
}
