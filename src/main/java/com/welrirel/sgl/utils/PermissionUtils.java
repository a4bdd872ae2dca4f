/*
 * Checks, requests and opens system screens for the permissions and special access the app needs.
 * The request methods share one pattern: they first test what is already granted and return true
 * when nothing is missing. Otherwise they start a system dialog or settings screen and return
 * false, and the outcome arrives later in the caller's onRequestPermissionsResult or
 * onActivityResult under the given request code. Several methods cast to or require an Activity.
 * Intent actions, extras, URI prefixes and permission names all come from StringResolver.
 */
package com.welrirel.sgl.utils;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.lanvotia.framework.widegt.ToastUtils;
import com.welrirel.sgl.StringResolver;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /** Whether the app of {@code packageName} is installed. */
    public static boolean isInstalled(String packageName, Context context) {
        // getPackageInfo throws for an unknown package, so getting past it means installed, and
        // any other exception also counts as not installed.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String[] getInstallPermissions(Context context) {
        // The choice follows the app's own targetSdkVersion, not the device's SDK level: targets
        // of R or newer get a one-entry array, older targets get two entries.
        if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R) {
            return new String[]{StringResolver.resolve("",
                    "")};
        } else {
            return new String[]{StringResolver.resolve("",
                    ""),
                    StringResolver.resolve("",
                            "")};
        }
    }

    public static void openInstallUnknownAppsSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Both branches start the screen for REQUEST_CODE_INSTALL_PACKAGES, so the caller
            // checks one code. From O the intent carries only the package name, while older levels
            // also pass the app uid.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 此方法需要API>=26才能使用
                intent.setAction(StringResolver.resolve("",
                        ""));
                intent.putExtra(StringResolver.resolve("",
                        ""), activity.getPackageName());
                activity.startActivityForResult(intent, REQUEST_CODE_INSTALL_PACKAGES);
            } else {
                intent.setAction(StringResolver.resolve("",
                        ""));
                intent.putExtra(StringResolver.resolve("",
                        ""), activity.getPackageName());
                intent.putExtra(StringResolver.resolve("",
                        ""), activity.getApplicationInfo().uid);
                activity.startActivityForResult(intent, REQUEST_CODE_INSTALL_PACKAGES);
            }
        } catch (Exception e) {
            // A missing settings screen or any other failure is only logged, and the caller gets
            // no signal because the method returns nothing.
            e.printStackTrace();
            System.out.println(StringResolver.resolve("",
                    ""));
        }
    }


    /**
     * 申请权限
     */
    public static boolean requestPermissions(Context context, int requestCode, String[] permissions) {
        // Only permissions not yet granted are collected, so a granted one is never asked again,
        // and an empty input array returns true without any dialog.
        List<String> requestPermissions = new ArrayList<>();
        for (String permission : permissions) {
            //检查是否已经获取权限
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions.add(permission);
            }
        }
        if (!requestPermissions.isEmpty()) {
            //申请权限
            ActivityCompat.requestPermissions((Activity) context, requestPermissions.toArray(new String[requestPermissions.size()]), requestCode);
            // false means a dialog was started, not that the user refused; the answer comes later
            // under requestCode.
            return false;
        }
        return true;
    }

    /**
     * 检查系统设置的权限
     */
    public static boolean requestWriteSettings(Activity activity, int requestCode) {
        boolean result = true;
        // From M onward write access is the special Settings.System.canWrite grant, so it is read
        // there, while older levels use a normal permission check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result = Settings.System.canWrite(activity);
        } else {
            int checkResult = ContextCompat.checkSelfPermission(activity, StringResolver.resolve("",
                    ""));
            result = checkResult == PackageManager.PERMISSION_GRANTED;
        }
        if (!result) {
            // setToBack(false) is called before the app leaves for the system screen, as in
            // requestIgnoreBatteryOptimizations.
            ActivityUtils.INSTANCE.setToBack(false);
            ToastUtils.INSTANCE.showToast(StringResolver.resolve("",
                    ""));
            // From M the grant can only be given in a settings screen, addressed by a URI prefix
            // plus the package name and started for requestCode; older levels show the runtime
            // dialog under the same code.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent intent = new Intent(StringResolver.resolve("",
                        ""));
                intent.setData(Uri.parse(StringResolver.resolve("",
                        "") + activity.getPackageName()));
                activity.startActivityForResult(intent, requestCode);
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{StringResolver.resolve("",
                        "")}, requestCode);
            }
        }
        // Returns the state found before any request, so it is true only when access was already
        // there.
        return result;
    }

    /**
     * 申请权限或者打开系统权限管理页面，然后再手动设置打开权限。
     */
    public static boolean requestPermissionsOrOpenSettings(Context context, int requestCode, String[] permissions) {
        List<String> requestPermissions = new ArrayList<>();
        for (String permission : permissions) {
            //检查是否已经获取权限
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions.add(permission);
            }
        }
        if (!requestPermissions.isEmpty()) {
            //申请权限
            ActivityCompat.requestPermissions((Activity) context, requestPermissions.toArray(new String[requestPermissions.size()]), requestCode);

            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The two conditions cover every SDK value, so exactly one branch builds the intent: 9
            // and up use an action with a package URI, 8 and below an explicit class name with a
            // package extra.
            if (Build.VERSION.SDK_INT >= 9) {
                intent.setAction(StringResolver.resolve("",
                        ""));
                intent.setData(Uri.fromParts(StringResolver.resolve("",
                        ""), context.getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= 8) {
                intent.setAction(StringResolver.resolve("",
                        ""));
                intent.setClassName(StringResolver.resolve("",
                        ""), StringResolver.resolve("",
                        ""));
                intent.putExtra(StringResolver.resolve("",
                        ""), context.getPackageName());
            }
            // A plain startActivity returns no result, so the caller has to check again
            // afterwards, for example with hasAllPermissions.
            context.startActivity(intent);
            return false;
        }
        return true;
    }

    /**
     * 检测是否开启通知权限
     */
    public static boolean isNotificationEnabled(Context context) {
        // A null context reports notifications as disabled instead of throwing.
        if (null == context) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later any importance other than IMPORTANCE_NONE counts as enabled, and
            // older levels use areNotificationsEnabled.
            return !(NotificationManagerCompat.from(context).getImportance() == NotificationManager.IMPORTANCE_NONE);
        } else {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
    }


    /**
     * 申请忽略电池优化
     *
     * @param activity 申请权限的上下文环境
     * @return 当前是否已忽略电池优化，true表示无需申请，false表示申请，且在方法中进行系统弹框申请
     */
    public static boolean requestIgnoreBatteryOptimizations(Activity activity) {
        PowerManager powerManager = (PowerManager) activity.getSystemService(StringResolver.resolve("",
                ""));

        // isIgnoringBatteryOptimizations exists only from M, so older levels always return true,
        // and from M the request is made only while the package is not yet exempt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !powerManager.isIgnoringBatteryOptimizations(activity.getPackageName())) {
            String packageName = activity.getPackageName();
            ActivityUtils.INSTANCE.setToBack(false);
            // The screen gets a URI built from a prefix and the package name and reports back
            // under REQUEST_CODE_IGNORE_BATTERY_OPTIMIZATIONS.
            activity.startActivityForResult(new Intent(StringResolver.resolve("",
                    ""), Uri.parse(StringResolver.resolve("",
                    "") + packageName)), REQUEST_CODE_IGNORE_BATTERY_OPTIMIZATIONS);

            return false;
        }else{
            return true;
        }
    }

    /**
     * Callers match onActivityResult against these codes, so they must stay distinct from each
     * other and from the app's other request codes.
     */
    public static final int REQUEST_CODE_IGNORE_BATTERY_OPTIMIZATIONS = 20012;
    public static final int REQUEST_CODE_INSTALL_PACKAGES = 10030;


    /**
     * 是否已获得所有权限
     */
    public static boolean hasAllPermissions(Context context, String[] permissions) {
        // Same scan as requestPermissions but with no request, so an empty array counts as all
        // granted.
        List<String> requestPermissions = new ArrayList<>();
        for (String permission : permissions) {
            //检查是否已经获取权限
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions.add(permission);
            }
        }
        return requestPermissions.isEmpty();
    }


    /**
     * 运行时权限
     */
    public static String[] getRuntimePermissions(Context context) {
        // As in getInstallPermissions the choice follows targetSdkVersion: targets of R or newer
        // get three entries, older targets four.
        if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R) {
            return new String[]{
                    StringResolver.resolve("",
                            ""),
                    StringResolver.resolve("",
                            ""),
                    StringResolver.resolve("",
                            "")
            };
        } else {
            return new String[]{
                    StringResolver.resolve("",
                            ""),
                    StringResolver.resolve("",
                            ""),
                    StringResolver.resolve("",
                            ""),
                    StringResolver.resolve("",
                            "")};
        }
    }


}
