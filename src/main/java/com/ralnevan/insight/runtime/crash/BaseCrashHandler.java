package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashBody;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.util.CrashInfoUtils;

/**
 * Assembles the report of one crash type. assemble runs the steps in order: onPreprocess,
 * collectCrashInfo, enrichEntity, then each phase through enrichEntityForPhase and process; each
 * type overrides the steps it adds to. A report still without a header or crash fields gets the
 * common ones at the end.
 */
public class BaseCrashHandler {

    static final int PHASE_COUNT = 6;

    protected final CrashType type;
    protected final Context context;
    protected final CrashHandlers callback;
    protected final BatteryLevelCache batteryLevelCache;
    /**
     * When the crash being assembled happened.
     */
    protected long lastSampleTime;

    BaseCrashHandler(CrashType type, Context context, CrashHandlers callback, BatteryLevelCache batteryLevelCache) {
        this.type = type;
        this.context = context;
        this.callback = callback;
        this.batteryLevelCache = batteryLevelCache;
    }

    public CrashBody assemble(CrashBody crash) {
        lastSampleTime = crash.crashTime;
        onPreprocess(crash);
        CrashBody body = collectCrashInfo(crash);
        body = (CrashBody) enrichEntity(body);
        for (int phase = 0; phase < PHASE_COUNT; phase++) {
            body = (CrashBody) enrichEntityForPhase(phase, body);
            body = process(phase, body);
        }
        if (body.getHeader() == null) {
            addCommonInfo(body);
        }
        if (!body.getJson().has("crash_time")) {
            CrashInfoUtils.fillCrashInfo(body, null, callback);
        }
        return body;
    }

    protected void onPreprocess(CrashBody crash) {
        crash.put("crash_type", type.getName());
        crash.put("collector_type", getCollectorType());
        crash.put("is_blocking", isBlocking());
        crash.put("need_retry", isNeedRetry());
        crash.put("is_dump", isDumpEnabled());
    }

    public CrashBody collectCrashInfo(CrashBody crashBody) {
        return crashBody;
    }

    public CrashEntity enrichEntity(CrashEntity crash) {
        if (needsProcessName()) {
            crash.put("need_process_name", true);
        }
        return crash;
    }

    public CrashEntity enrichEntityForPhase(int phase, CrashEntity crash) {
        return crash;
    }

    public CrashBody process(int type, CrashBody crash) {
        return crash;
    }

    /**
     * A header with the common, app and base info.
     */
    protected void addCommonInfo(CrashBody crash) {
        Header header = Header.createHeader(context);
        header.addCommonInfo();
        header.addAppInfo();
        Header.fillBaseInfo(header);
        crash.setHeader(header);
    }

    /**
     * 0: collected in Java.
     */
    public int getCollectorType() {
        return 0;
    }

    protected boolean isBlocking() {
        return true;
    }

    protected boolean isNeedRetry() {
        return true;
    }

    protected boolean isDumpEnabled() {
        return true;
    }

    protected boolean needsProcessName() {
        return false;
    }
}
