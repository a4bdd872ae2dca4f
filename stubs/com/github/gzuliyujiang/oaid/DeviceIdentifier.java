/*
 * Stand-in for the Android_CN_OAID library (com.github.gzuliyujiang:oaid), which no registry here
 * serves. getOAID hands back the OAID the library has cached from the phone maker's service; a
 * device without such a service (as under Robolectric) has none, so it is "".
 */
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceIdentifier {
    private DeviceIdentifier() {
    }

    public static String getOAID(Context context) {
        return "";
    }
}
