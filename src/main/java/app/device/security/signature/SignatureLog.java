package app.device.security.signature;

import android.util.Log;

/**
 * Debug log of the signature helpers; silent unless debugEnabled is set.
 */
class SignatureLog {

    private static final String TAG = "SignatureHelper";

    static boolean debugEnabled = false;

    static void log(String message) {
        if (debugEnabled) {
            Log.d(TAG, message);
        }
    }
}
