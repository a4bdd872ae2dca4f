/*
 * Builds the header for Dart crash reports in the same order as the ANR header, adds a Flutter
 * section, and then appends battery info through the shared BatteryLevelCache.
 */
package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.utils.BatteryInfoUtils;

class DartCrashHeader extends BaseCrashHandler {
    DartCrashHeader(Context context, CrashHandlers eventListener, BatteryLevelCache batteryLevelCache) {
        super(CrashType.DART, context, eventListener, batteryLevelCache);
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
        header.addFlutterInfo();
        // The header is complete and attached before battery info is appended, which is the same
        // order the ANR header uses.
        crash.setHeader(header);
        BatteryInfoUtils.appendBatteryInfo(crash, header, batteryLevelCache);
        return crash;
    }
}
