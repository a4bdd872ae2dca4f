package com.hz.sdk.core.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.hz.sdk.core.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

public final class PermissionUtils {
    /** Bits of getPermissionCode. */
    public static final int CODE_PHONE_STATE = 1;
    public static final int CODE_LOCATION = 2;
    public static final int CODE_STORAGE = 4;

    private PermissionUtils() {
    }

    public static boolean isGranted(Context context, String permission) {
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the user allowed the SDK to read device information. */
    public static boolean isGranted(Context context) {
        return context != null && AppContextHolder.permissionAllowed;
    }

    /** Whether device identifiers may be read: consent given and collection switched on. */
    public static boolean canCollectIds(Context context) {
        return isGranted(context) && AppContextHolder.deviceInfoEnabled;
    }

    public static boolean hasPhoneStatePermission(Context context) {
        return isGranted(context, Manifest.permission.READ_PHONE_STATE);
    }

    /** The phone-state permission the telephony values need. */
    public static boolean hasPermission(Context context) {
        return hasPhoneStatePermission(context);
    }

    public static boolean isStoragePermissionGranted(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && android.os.Environment.isExternalStorageManager()) {
            return true;
        }
        return isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Which of phone state, location and storage are granted, as CODE_ bits. */
    public static int getPermissionCode(Context context) {
        int code = 0;
        if (hasPhoneStatePermission(context)) {
            code |= CODE_PHONE_STATE;
        }
        if (isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            code |= CODE_LOCATION;
        }
        if (isStoragePermissionGranted(context)) {
            code |= CODE_STORAGE;
        }
        return code;
    }

    /** The app's version name (DeviceParameter.getAppVersionName reads it here). */
    public static String getAppVersionName(Context context) {
        return context == null ? "" : AppUtils.getVersionName(context, context.getPackageName());
    }

    /** The phone's brand (DeviceParameter.getBrand reads it here). */
    public static String getBrand(Context context) {
        return DeviceUtils.getBrand();
    }

    /** The telephony device id, read only with the phone-state permission; "" otherwise. */
    public static String getTelephonyDeviceId(Context context) {
        if (!hasPhoneStatePermission(context)) {
            return "";
        }
        String id = DeviceIdUtils.getDeviceIdWithFallback(context);
        return id == null ? "" : id;
    }

    /** The SSID of the current Wi-Fi as the system gives it (in quotes). */
    public static String getWifiSsidRaw(Context context) {
        return DeviceIdUtils2.getSsid(context);
    }

    public static boolean isInstalled(String packageName, Context context) {
        return AppUtils.isInstalled(packageName, context);
    }

    /**
     * The dangerous permissions the app asks for in its manifest that are not granted (denied by
     * the user, or switched off in the settings).
     */
    public static List<String> getSettingDenies(Context context) {
        List<String> denied = new ArrayList<>();
        if (context == null) {
            return denied;
        }
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions == null) {
                return denied;
            }
            for (String permission : info.requestedPermissions) {
                if (isDangerous(pm, permission) && !isGranted(context, permission)) {
                    denied.add(permission);
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return denied;
    }

    private static boolean isDangerous(PackageManager pm, String permission) {
        try {
            PermissionInfo info = pm.getPermissionInfo(permission, 0);
            int base = Build.VERSION.SDK_INT >= 28 ? info.getProtection() : info.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE;
            return base == PermissionInfo.PROTECTION_DANGEROUS;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
