/*
 * Handles ENSURE crashes the same way as the block handler, except that it reports itself as
 * non-blocking; retry and dumping stay off.
 */
package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashBody;
import com.ralnevan.insight.util.CrashInfoUtils;

public class EnsureCrashHandler extends BaseCrashHandler {
    EnsureCrashHandler(Context context, CrashHandlers crashHandlers, BatteryLevelCache batteryLevelCache) {
        super(CrashType.ENSURE, context, crashHandlers, batteryLevelCache);
    }

    @Override
    protected boolean isBlocking() {
        return false;
    }

    @Override
    protected boolean isNeedRetry() {
        return false;
    }

    @Override
    protected boolean isDumpEnabled() {
        return false;
    }

    @Override
    public CrashBody collectCrashInfo(CrashBody crashBody) {
        // The base info, the common fields and the utility fill are stacked in that order, and no
        // header is passed to the utility.
        CrashBody crash = super.collectCrashInfo(crashBody);
        addCommonInfo(crash);
        CrashInfoUtils.fillCrashInfo(crash, null, callback);
        return crash;
    }
}
