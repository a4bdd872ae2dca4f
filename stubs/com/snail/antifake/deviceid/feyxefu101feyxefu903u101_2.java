// Stand-in for the emulator check of the antifake library (com.snail.antifake, "EmulatorDetectUtil
// .isEmulator"), which no registry serves. The class and method carry the renamed names that
// com/melsavo/risk/sdk/bll/DeviceRiskMgr.kt imports and calls. It reads the build properties and
// the device files that Android's emulators (goldfish / ranchu, Genymotion, SDK images) leave.
package com.snail.antifake.deviceid;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.util.Locale;

public class feyxefu101feyxefu903u101_2 {

    /** True when the device looks like an emulator. */
    public static boolean C45f2ėC45f2ॽė(Context context) {
        String fingerprint = lower(Build.FINGERPRINT);
        String model = lower(Build.MODEL);
        String product = lower(Build.PRODUCT);
        String hardware = lower(Build.HARDWARE);
        return fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
                || fingerprint.contains("emulator") || fingerprint.contains("sdk_gphone")
                || model.contains("google_sdk") || model.contains("emulator") || model.contains("android sdk built for")
                || lower(Build.MANUFACTURER).contains("genymotion")
                || (lower(Build.BRAND).startsWith("generic") && lower(Build.DEVICE).startsWith("generic"))
                || product.equals("sdk") || product.equals("google_sdk") || product.startsWith("sdk_")
                || product.contains("vbox86")
                || hardware.equals("goldfish") || hardware.equals("ranchu") || hardware.contains("vbox86")
                || new File("/dev/qemu_pipe").exists() || new File("/dev/socket/qemud").exists();
    }

    private static String lower(String value) {
        return value == null ? "" : value.toLowerCase(Locale.ROOT);
    }
}
