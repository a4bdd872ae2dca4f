package com.ralnevan.insight.runtime;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.LocationHelper;
import com.ralnevan.insight.PermissionFlags;
import com.ralnevan.insight.crash.CrashCommandProcessor;
import com.ralnevan.insight.entity.CrashBody;
import com.ralnevan.insight.upload.ReportUploadTask;
import com.ralnevan.insight.util.CrashHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The crash monitor: installed as the default uncaught-exception handler, it assembles the report
 * of each crash, writes it under LocationHelper's crash dir and hands it to the upload, then lets
 * the earlier handler end the app.
 */
public final class CrashMonitor implements Thread.UncaughtExceptionHandler {

    /**
     * A crash this soon after install is a launch crash.
     */
    static final long LAUNCH_WINDOW_MILLIS = 10 * 1000L;
    /**
     * Reports left from the last run are uploaded this long after install.
     */
    static final int UPLOAD_DELAY_MILLIS = 5 * 1000;

    private static volatile CrashMonitor instance;

    private final Context context;
    private final Thread.UncaughtExceptionHandler previous;
    private final com.ralnevan.insight.runtime.crash.CrashHandlers assembler;
    private final long installMillis;

    private CrashMonitor(Context context, Thread.UncaughtExceptionHandler previous) {
        this.context = context;
        this.previous = previous;
        this.assembler = new com.ralnevan.insight.runtime.crash.CrashHandlers(context);
        this.installMillis = System.currentTimeMillis();
    }

    public static synchronized CrashMonitor install(Context context, String appId, String uploadUrl) {
        if (instance == null) {
            PermissionFlags.init(context, appId, uploadUrl, PermissionFlags.FLAG_JAVA_CRASH);
            instance = new CrashMonitor(PermissionFlags.getContext(), Thread.getDefaultUncaughtExceptionHandler());
            Thread.setDefaultUncaughtExceptionHandler(instance);
            CrashCommandProcessor.processCommandFiles();
            ReportUploadTask.schedule(PermissionFlags.getContext(), UPLOAD_DELAY_MILLIS);
        }
        return instance;
    }

    public static boolean isEnabled() {
        return instance != null;
    }

    public static CrashMonitor getInstance() {
        return instance;
    }

    /**
     * Where the app adds its custom data to every report.
     */
    public com.ralnevan.insight.runtime.crash.CrashHandlers getAssembler() {
        return assembler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            long now = System.currentTimeMillis();
            CrashType type = now - installMillis <= LAUNCH_WINDOW_MILLIS ? CrashType.LAUNCH : CrashType.JAVA;
            if (record(type, thread, throwable) != null) {
                ReportUploadTask.scheduleNow(context);
            }
        } catch (Throwable e) {
            CrashHandler.handle(e);
        } finally {
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        }
    }

    /**
     * Assembles the report and writes it as <type>_<time>.json; null when it cannot be written.
     */
    public File record(CrashType type, Thread thread, Throwable throwable) {
        long now = System.currentTimeMillis();
        CrashBody body = assembler.assemble(type, new CrashBody(throwable, thread, now));
        File dir = LocationHelper.getInstance().getCrashDir();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, type.getName() + "_" + now + ".json");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(body.toJson().toString().getBytes("UTF-8"));
            return file;
        } catch (IOException e) {
            CrashHandler.handle(e);
            file.delete();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignore) {
                }
            }
        }
    }
}
