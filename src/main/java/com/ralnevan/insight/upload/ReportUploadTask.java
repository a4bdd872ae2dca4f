/*
 * Runs on the shared task scheduler to stop the looper monitor, then either sends system info
 * through the crash uploader or initializes the native part, depending on the config check.
 * Whatever happens, it records the permission flags with the upload type and then runs every
 * scheduled task if a task queue and location helper exist.
 */
package com.ralnevan.insight.upload;

import android.content.Context;

import com.ralnevan.insight.LocationHelper;
import com.ralnevan.insight.PermissionFlags;
import com.ralnevan.insight.entity.UploadType;
import com.ralnevan.insight.util.ConfigChecker;
import com.ralnevan.insight.util.CrashHandler;
import com.ralnevan.insight.util.SystemInfo;
import com.ralnevan.insight.looper.LooperMonitorManager;
import com.ralnevan.insight.nativecrash.NativeImpl;
import com.ralnevan.insight.runtime.ErrorReporter;
import com.ralnevan.insight.runtime.TaskScheduler;
import com.ralnevan.insight.scheduler.ScheduleTaskManager;

public final class ReportUploadTask implements Runnable {
    private Context context;

    private ReportUploadTask(Context app) {
        this.context = app;
    }


    public static void schedule(Context app, int delay) {
        TaskScheduler.getInstance().submit(new ReportUploadTask(app), delay);
    }

    /**
     * True when the crash uploader is enabled or when the config check rejects the current status.
     */
    public static boolean shouldUpload() {
        return CrashUploader.getInstance().isEnabled() || !ConfigChecker.isAllowed(PermissionFlags.getStatus());
    }

    public static void scheduleNow(Context app) {
        schedule(app, 0);
    }

    @Override
    public void run() {

        // A failure here is ignored so it cannot stop the upload below.
        try {
            LooperMonitorManager.stopMonitor();
        } catch (Throwable ignore) {

        }

        try {
            if (ConfigChecker.isAllowed(context)) {
                CrashUploader.getInstance().send(SystemInfo.getInfo(context));
            } else {
                NativeImpl.init();
            }
        } catch (Throwable e) {
            // Errors go to the crash handler, and the finally block still records and runs tasks.
            CrashHandler.handle(e);
        } finally {
            ErrorReporter.getInstance().record(PermissionFlags.getInstance().getFlags(), UploadType.TYPE());
            // Both must exist before the task manager is built from the queue.
            if (TaskScheduler.getInstance().getTaskQueue() != null && LocationHelper.getInstance() != null) {
                ScheduleTaskManager.create(TaskScheduler.getInstance().getTaskQueue(), context).executeAll();
            }
        }
    }
}
