/*
 * Builds the list of repeating tasks for this process and starts them. Only the main process gets
 * a DeviceIdTask, which runs at once and retries every 15 s. In other processes the list is empty,
 * and executeAll only logs a size of 0.
 */
package com.ralnevan.insight.scheduler;

import android.content.Context;
import android.os.Handler;

import com.ralnevan.insight.util.Logger;
import com.ralnevan.insight.util.ProcessChecker;

import java.util.ArrayList;
import java.util.List;

public final class ScheduleTaskManager {

    private List<RepeatingTask> tasks;

    public static ScheduleTaskManager create(Handler handler, Context context) {
        return new ScheduleTaskManager(handler, context);
    }

    private ScheduleTaskManager(Handler handler, Context context) {
        tasks = new ArrayList<>(3);
        if (ProcessChecker.isMainProcess(context)) {
            tasks.add(new DeviceIdTask(handler, 0, 15000));
        }
    }

    public void executeAll() {
        Logger.i("[ScheduleTaskManager] execute, task size=" + tasks.size());
        for (RepeatingTask task : tasks) {
            try {
                // Errors are caught per task, so one task that fails to post does not stop the
                // others.
                task.postInitial();
            } catch (Throwable e) {
            }
        }
    }
}
