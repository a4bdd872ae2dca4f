/*
 * Handles BLOCK crashes: it reports itself to the base handler as blocking, turns retry and
 * dumping off, and builds its report in layers on top of the base collection.
 */
package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashBody;
import com.ralnevan.insight.util.CrashInfoUtils;

public class BlockCrashHandler extends BaseCrashHandler {
    BlockCrashHandler(Context context, CrashHandlers crashHandlers, BatteryLevelCache batteryLevelCache) {
        super(CrashType.BLOCK, context, crashHandlers, batteryLevelCache);
    }

    @Override
    protected boolean isBlocking() {
        return true;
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
        // The base info comes first, then the common fields, then the utility fill, which receives
        // no header here.
        CrashBody crash = super.collectCrashInfo(crashBody);
        addCommonInfo(crash);
        CrashInfoUtils.fillCrashInfo(crash, null, callback);
        return crash;
    }
}
