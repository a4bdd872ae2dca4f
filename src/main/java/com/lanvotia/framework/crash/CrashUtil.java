/*
 * Crash helpers: one relaunches a package's entry activity after a crash, the other builds the
 * path of the crash log file.
 */
package com.lanvotia.framework.crash;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.app.framework.BaseApp;
import com.app.framework.StringDecryptor;

public class CrashUtil {


    /**
     * 程序重起.
     *
     * @param context
     *            the context
     * @param packageName
     *            the package name
     * @return true, if successful
     */
    public static boolean launchPackageActivity(Context context, String packageName) {
        // Queries activities matching a decrypted action and category, limited to packageName, and
        // takes the first match. It loads that match's class with Class.forName, so the class must
        // be reachable from this app's class loader. It returns true once startActivity is called,
        // or false if the class is not found.
        Intent mainIntent = new Intent(StringDecryptor.decrypt("", ""), null);
        mainIntent.addCategory(StringDecryptor.decrypt("", ""));
        mainIntent.setPackage(packageName);

        ResolveInfo return_val = context.getApplicationContext().getPackageManager().
                queryIntentActivities(mainIntent, 0).iterator().next();
        if (return_val != null) {
            String classString = return_val.activityInfo.name;
            try {
                Intent intent = new Intent(context.getApplicationContext(), Class.forName(classString));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(intent);

                return true;
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    public static String getLogPath() {
        // The File is converted through its toString, that is its path, and the decrypted suffix
        // is appended directly, so the suffix itself must supply any path separator.
        return BaseApp.app.getExternalCacheDir() + StringDecryptor.decrypt("", "");
    }
}
