/*
 * Checks for a device id and, once a non-empty id other than "0" is found, saves it to the did
 * store. Until then, each run reposts itself after one period. When the store already reports
 * done, the task returns and stops reposting.
 */
package com.ralnevan.insight.scheduler;

import android.os.Handler;
import android.text.TextUtils;

import com.ralnevan.insight.PermissionFlags;
import com.ralnevan.insight.util.Logger;

public class DeviceIdTask extends RepeatingTask {

    DeviceIdTask(Handler handler, long delayMs, long periodMs) {
        super(handler, delayMs, periodMs);
    }

    @Override
    public void run() {
        if (PermissionFlags.getDidStore().isDone()) {
            Logger.i("[DeviceIdTask] did is done, stop check.");
            return;
        }
        String deviceId = PermissionFlags.getInstance().getDeviceId();
        // A value of "0" is treated the same as an empty id.
        if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
            PermissionFlags.getDidStore().saveDid(deviceId);
            Logger.i("[DeviceIdTask] did is " + deviceId);
        } else {
            // retry after one period until a device id is available
            postAfter(getPeriodMs());
            Logger.i("[DeviceIdTask] did is null, continue check.");
        }
    }
}
