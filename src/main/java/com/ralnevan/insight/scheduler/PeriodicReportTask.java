/*
 * Sends one report of the collected params together with the report header on each run.
 * scheduleStart posts a runnable after 100 ms, and that runnable hands a new task to the pool with
 * no delay and a 30 s period.
 */
package com.ralnevan.insight.scheduler;

import android.content.Context;
import android.os.Handler;

import com.ralnevan.insight.PermissionFlags;
import com.ralnevan.insight.entity.ReportHeader;
import com.ralnevan.insight.runtime.ReportManager;
import com.ralnevan.insight.runtime.ThreadPoolManager;

import java.util.Map;

public class PeriodicReportTask extends RepeatingTask {

    private static Runnable scheduleRunnable = new Runnable() {
        @Override
        public void run() {
            // Inside the anonymous class, this is the runnable itself, so any copies of it still
            // queued on the pool's handler are dropped before the task is built.
            ThreadPoolManager.getInstance().getHandler().removeCallbacks(this);
            ThreadPoolManager.getInstance().schedule(new PeriodicReportTask(ThreadPoolManager.getInstance().getHandler(), 0L, 1000 * 30L, PermissionFlags.getContext()));
        }
    };

    private Context context;

    public PeriodicReportTask(Handler handler, long delayMs, long periodMs, Context context) {
        super(handler, delayMs, periodMs);
        this.context = context;
    }

    public static void scheduleStart() {
        ThreadPoolManager.getInstance().postDelayed(scheduleRunnable, 100L);
    }

    @Override
    public void run() {
        Map<String, Object> allMap = null;
        try {
            // Each step catches its own Throwable, so if collecting fails, report is still called
            // with a null map.
            allMap = PermissionFlags.getInstance().collectParams();
        } catch (Throwable e) {
        }
        try {
            ReportManager.getInstance().report(allMap, ReportHeader.getInfo());
        } catch (Throwable e) {
        }
    }
}
