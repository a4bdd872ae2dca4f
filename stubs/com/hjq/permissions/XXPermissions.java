// Stand-in for XXPermissions (com.hjq.permissions), a permission library that Maven Central does
// not serve. It checks permissions with ContextCompat.checkSelfPermission and asks for the missing
// ones through Android's runtime permission request, made by a headless fragment of the caller's
// FragmentActivity that hears the answer; the app's settings page is opened the same way.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private static final int REQUEST_CODE = 1025;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public static boolean isGranted(Context context, String... permissions) {
        return denied(context, Arrays.asList(permissions)).isEmpty();
    }

    public void request(OnPermissionCallback callback) {
        List<String> all = new ArrayList<>(permissions);
        List<String> missing = denied(context, all);
        if (missing.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onGranted(all, true));
            return;
        }
        FragmentActivity activity = findActivity(context);
        if (activity == null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onDenied(missing, false));
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.onCreated = () -> fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        fragment.onResult = () -> {
            List<String> stillDenied = denied(activity, all);
            List<String> granted = new ArrayList<>(all);
            granted.removeAll(stillDenied);
            if (!granted.isEmpty()) {
                callback.onGranted(granted, stillDenied.isEmpty());
            }
            if (!stillDenied.isEmpty()) {
                boolean doNotAskAgain = false;
                for (String permission : stillDenied) {
                    doNotAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                }
                callback.onDenied(stillDenied, doNotAskAgain);
            }
        };
        fragment.attach(activity);
    }

    /**
     * This stub always opens the app's details page in Settings, whatever the permissions are,
     * unlike XXPermissions, which opens the settings page that fits a special permission, such as
     * the overlay or install page.
     */
    public static void startPermissionActivity(Activity activity, List<String> permissions, OnPermissionPageCallback callback) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        FragmentActivity host = findActivity(activity);
        if (host == null) {
            activity.startActivity(intent);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.onCreated = () -> fragment.startActivityForResult(intent, REQUEST_CODE);
        fragment.onResult = () -> {
            if (denied(host, permissions).isEmpty()) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        };
        fragment.attach(host);
    }

    /**
     * Every permission is checked here with ContextCompat.checkSelfPermission, unlike
     * XXPermissions, which checks special permissions such as SYSTEM_ALERT_WINDOW or
     * REQUEST_INSTALL_PACKAGES through their own system settings.
     */
    private static List<String> denied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Makes one request from inside the activity, hears its answer, then removes itself. */
    public static class RequestFragment extends Fragment {
        Runnable onCreated;
        Runnable onResult;

        void attach(FragmentActivity activity) {
            activity.getSupportFragmentManager().beginTransaction().add(this, null).commitAllowingStateLoss();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (onCreated == null) {
                // recreated by the system after the request's owner is gone
                detach();
                return;
            }
            onCreated.run();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            finish();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            finish();
        }

        private void finish() {
            Runnable result = onResult;
            onResult = null;
            detach();
            if (result != null) {
                result.run();
            }
        }

        private void detach() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
