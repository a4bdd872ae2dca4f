/*
 * Builds the launch crash header in stages instead of all at once. enrichEntityForPhase is called
 * with a phase number: phase 0 creates the header, attaches it and appends battery info, while
 * phases 1, 2 and 5 fetch that header from the entity and extend it. Phase 0 must therefore run
 * before the others. Any other phase number gets only the base-class enrichment.
 */
package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.utils.BatteryInfoUtils;

class LaunchCrashHeader extends BaseCrashHandler {

    LaunchCrashHeader(Context context, CrashHandlers eventListener, BatteryLevelCache batteryLevelCache) {
        super(CrashType.LAUNCH, context, eventListener, batteryLevelCache);
    }


    @Override
    public CrashEntity enrichEntityForPhase(int phase, CrashEntity crash) {
        crash = super.enrichEntityForPhase(phase, crash);
        switch (phase) {
            case 0: {
                Header header = Header.createHeader(context);
                header.addCommonInfo();
                crash.setHeader(header);
                BatteryInfoUtils.appendBatteryInfo(crash, header, batteryLevelCache);
                break;
            }
            case 1: {
                Header header = crash.getHeader();
                header.addAppInfo();
                header.addDeviceInfo();
                break;
            }
            case 2: {
                Header header = crash.getHeader();
                Header.fillBaseInfo(header);
                try {
                    // The device ID is stored under launch_did, and any failure is swallowed so
                    // the base info already added in this phase is kept.
                    header.getJson().put("launch_did", com.ralnevan.insight.device.DeviceIdUtils.getDeviceId(context));
                } catch (Throwable th) {
                    // ignore.
                }
                break;
            }
            case 5: {
                Header header = crash.getHeader();
                Header.fillRuntimeInfo(header);
                break;
            }
        }
        return crash;
    }
}
