package ca.da.ca.util;

import android.os.Build;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * A copy of the header to send, so later changes to the header leave it alone; null without a
     * header.
     */
    public static JSONObject getDeviceInfo(JSONObject header) {
        if (header == null) {
            return null;
        }
        try {
            return new JSONObject(header.toString());
        } catch (JSONException e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * A usable device uuid: 13 to 128 characters and not all zeros.
     */
    public static boolean isValidUuid(String uuid) {
        if (TextUtils.isEmpty(uuid) || uuid.length() < 13 || uuid.length() > 128) {
            return false;
        }
        for (int i = 0; i < uuid.length(); i++) {
            if (uuid.charAt(i) != '0') {
                return true;
            }
        }
        return false;
    }
}
