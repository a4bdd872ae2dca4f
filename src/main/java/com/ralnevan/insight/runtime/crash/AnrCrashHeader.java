/*
 * Builds the header for ANR crash reports: after the base enrichment, a new header made from the
 * context is filled with base, runtime, common, app and device info and attached to the entity.
 * The process name and battery details are then added.
 */
package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.utils.BatteryInfoUtils;

class AnrCrashHeader extends BaseCrashHandler {
    AnrCrashHeader(Context context, CrashHandlers eventListener, BatteryLevelCache batteryLevelCache) {
        super(CrashType.ANR, context, eventListener, batteryLevelCache);
    }

    @Override
    protected boolean needsProcessName() {
        return true;
    }

    @Override
    public CrashEntity enrichEntity(CrashEntity crash) {
        crash = super.enrichEntity(crash);
        Header header = Header.createHeader(context);
        Header.fillBaseInfo(header);
        Header.fillRuntimeInfo(header);
        header.addCommonInfo();
        header.addAppInfo();
        header.addDeviceInfo();
        // The header is attached before battery info is appended, because appendBatteryInfo
        // receives both the entity and this header.
        crash.setHeader(header);
        crash.put("process_name", com.ralnevan.insight.utils.AppUtils.getProcessName(context));
        BatteryInfoUtils.appendBatteryInfo(crash, header, batteryLevelCache);
        return crash;
    }
}
