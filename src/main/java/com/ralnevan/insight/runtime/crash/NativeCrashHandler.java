/*
 * Handles NATIVE crashes, takes its collector type from the native collector and leaves
 * preprocessing empty. Processing runs in numbered stages after the base step: stage 0 builds a
 * header from the last sample time and attaches it, stage 1 adds runtime and device info, and
 * stage 2 adds extra info.
 */
package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashBody;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.nativecrash.NativeCrashCollector;
import com.ralnevan.insight.util.CrashInfoUtils;

class NativeCrashHandler extends BaseCrashHandler {
    NativeCrashHandler(Context context, CrashHandlers crashHandlers, BatteryLevelCache batteryLevelCache) {
        super(CrashType.NATIVE, context, crashHandlers, batteryLevelCache);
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
    public int getCollectorType() {
        return NativeCrashCollector.getCollectorType();
    }

    @Override
    protected void onPreprocess(CrashBody crash) {
        // do nothing in native crash
    }

    @Override
    public CrashBody process(int type, CrashBody crash) {
        CrashBody copy = super.process(type, crash);
        Header headers;
        // Stages 1 and 2 read the header that stage 0 stored on the body, so a body must go
        // through stage 0 first; any other type gets only the base processing.
        switch (type) {
            case 0:
                headers = Header.create(lastSampleTime);
                headers.fillBasicInfo();
                copy.setHeader(headers);
                CrashInfoUtils.fillCrashInfo(copy, headers, callback);
                break;
            case 1:
                headers = copy.getHeader();
                headers.fillRuntimeInfo();
                headers.fillDeviceInfo();
                break;
            case 2:
                headers = copy.getHeader();
                Header.fillExtraInfo(headers);
                break;
        }
        return copy;
    }
}
