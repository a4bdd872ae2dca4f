/*
 * Shows a crash report screen. It reads the serialized throwable and a package name from the
 * intent that launched it. It then renders a timestamp, the throwable's text and its stack trace
 * in a scrollable TextView. A restart button relaunches that package through CrashUtil and closes
 * this screen.
 */
package com.lanvotia.framework.crash;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.framework.BaseApp;
import com.app.framework.R;
import com.app.framework.StringDecryptor;
import com.app.framework.utils.DateUtils2;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashReportActivity extends AppCompatActivity {

    TextView tv_toolBar;

    TextView tv_exception;


    /**
     * finish closes this screen after the launch attempt, whatever boolean launchPackageActivity
     * returns.
     */
    private void restartApp(String launcherPackageName, View v) {
        CrashUtil.launchPackageActivity(BaseApp.app, launcherPackageName);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crash_report);

        tv_toolBar = findViewById(R.id.toolBar);
        tv_toolBar.setText(StringDecryptor.decrypt("", ""));

        tv_exception = findViewById(R.id.tv_exception);
        // ScrollingMovementMethod lets the TextView itself scroll text taller than its bounds,
        // such as long stack traces.
        tv_exception.setMovementMethod(new ScrollingMovementMethod());
        Throwable object = (Throwable) getIntent().getSerializableExtra(StringDecryptor.decrypt("", ""));

        String launcherPackageName = getIntent().getStringExtra(StringDecryptor.decrypt("", ""));
        // When the throwable extra is absent, tv_exception is left untouched, but the restart
        // button is still wired below.
        if (object != null) {
            StringBuilder sb = new StringBuilder();
            // The timestamp is taken when this screen is created, not when the crash happened, so
            // it can differ from the one written to the log file.
            sb.append(DateUtils2.formatTimestamp(System.currentTimeMillis())).append("\n");
            sb.append(StringDecryptor.decrypt("", ""));
            sb.append(StringDecryptor.decrypt("", ""));
            sb.append(((Throwable) object).toString()).append("\n");
            sb.append(StringDecryptor.decrypt("", ""));

            //增加崩溃位置
            StringWriter writer = new StringWriter();
            PrintWriter pw = new PrintWriter(writer);
            ((Throwable) object).printStackTrace(pw);
            pw.flush();
            String result = writer.toString();
            sb.append(result).append("\n");

            tv_exception.setText(sb);

        }
        // The lambda captures launcherPackageName as read from the intent; it is null if that
        // extra was missing.
        findViewById(R.id.btn_restart).setOnClickListener(v -> restartApp(launcherPackageName, v));
    }


}
