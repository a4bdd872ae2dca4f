/*
 * Builds the header for custom Java crash reports: after the base enrichment, a new header from
 * the context gets base, runtime, common, app and device info and is attached to the entity.
 * Unlike the ANR and Dart headers, it appends no battery info.
 */
package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.Header;

@Deprecated
class CustomJavaCrashHeader extends BaseCrashHandler {

    CustomJavaCrashHeader(Context context, CrashHandlers eventListener, BatteryLevelCache batteryLevelCache) {
        super(CrashType.CUSTOM_JAVA, context, eventListener, batteryLevelCache);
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
        crash.setHeader(header);
        return crash;
    }
}
