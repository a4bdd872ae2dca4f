/*
 * Handles a thread's uncaught exceptions. It prints the stack trace, then appends a timestamped
 * text report of the throwable to a file under the app's external cache directory. When the shared
 * Options flag allows it, it then opens CrashReportActivity with the throwable and the package
 * name given to the constructor, so the report screen can relaunch that package.
 */
package com.lanvotia.framework.crash;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.app.framework.BaseApp;
import com.app.framework.StringDecryptor;
import com.app.framework.utils.ContentUriFileUtils;
import com.app.framework.utils.DateUtils2;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    String packageName = "";

    public CrashHandler(@NonNull String packageName) {
        this.packageName = packageName;
    }


    /**
     * Builds the report from decrypted header strings, a formatted timestamp, the throwable's
     * toString and its full stack trace, then writes it to the path from CrashUtil.getLogPath. The
     * write happens only if the permission check passes, and an IOException is printed, not
     * rethrown.
     */
    private void saveCrashLog(Throwable e) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", "")).
                append(DateUtils2.formatTimestamp(System.currentTimeMillis())).
                append("\n");
        sb.append(StringDecryptor.decrypt("", "")).
                append(StringDecryptor.decrypt("", "")).
                append(e.toString()).append("\n");
        sb.append(StringDecryptor.decrypt("", ""));

        //增加崩溃位置
        StringWriter writer = new StringWriter();
        PrintWriter pw = new PrintWriter(writer);
        e.printStackTrace(pw);
        pw.flush();
        String result = writer.toString();
        sb.append(result).append("\n");
        sb.append(StringDecryptor.decrypt("", ""));

        String uuid = CrashUtil.getLogPath();

        try {
            int writeFileSdk = 0;
            // runtime permissions only exist from Android 6.0 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                writeFileSdk = ContextCompat.checkSelfPermission(BaseApp.app,
                        StringDecryptor.decrypt("", ""));
            }

            // Below API 23 the check is skipped and writeFileSdk stays 0; from API 23 on, the file
            // is written only when the checked permission is granted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || writeFileSdk == PackageManager.PERMISSION_GRANTED) {
                ContentUriFileUtils.writeStringToFile(uuid, sb.toString(), true);
            }

        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
    }


    private void showCrashReport(Throwable e) {
        Intent intent = new Intent(BaseApp.app, CrashReportActivity.class);
        intent.putExtra(StringDecryptor.decrypt("", ""), e);
        intent.putExtra(StringDecryptor.decrypt("", ""), packageName);

        // NEW_TASK is needed because the start comes from the application context, not an
        // activity; CLEAR_TASK clears any existing task for the activity before it starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        BaseApp.app.startActivity(intent);
    }


    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
        e.printStackTrace();
        saveCrashLog(e);
        // The file log is attempted on every crash; only opening the report screen depends on the
        // showCrashPage option.
        if (CrashConfig.getCrashHandler().showCrashPage) {
            showCrashReport(e);
        }
    }

}
