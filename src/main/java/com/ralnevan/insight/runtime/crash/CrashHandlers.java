/*
 * Maps each crash type to the handler that assembles its reports, and keeps key/value custom data
 * for those reports. The constructor builds eight handlers that share one battery cache and passes
 * itself to each as the callback. Handlers reach the custom data through that callback, and
 * assemble routes a report to the handler for its type.
 */
package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashBody;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds one handler a crash type, which assembles the reports of that type, and the app's custom
 * data that every report carries.
 */
public class CrashHandlers {

    private final Map<CrashType, BaseCrashHandler> handlers = new EnumMap<>(CrashType.class);
    /**
     * A concurrent map, so putCustomData can run while another thread is reading the entries.
     * getCustomData returns this live map, not a copy.
     */
    private final Map<String, String> customData = new ConcurrentHashMap<>();

    public CrashHandlers(Context context) {
        BatteryLevelCache battery = new BatteryLevelCache(context);
        handlers.put(CrashType.LAUNCH, new LaunchCrashHeader(context, this, battery));
        handlers.put(CrashType.JAVA, new BaseCrashHandler(CrashType.JAVA, context, this, battery));
        handlers.put(CrashType.CUSTOM_JAVA, new CustomJavaCrashHeader(context, this, battery));
        handlers.put(CrashType.NATIVE, new NativeCrashHandler(context, this, battery));
        handlers.put(CrashType.ANR, new AnrCrashHeader(context, this, battery));
        handlers.put(CrashType.BLOCK, new BlockCrashHandler(context, this, battery));
        handlers.put(CrashType.ENSURE, new EnsureCrashHandler(context, this, battery));
        handlers.put(CrashType.DART, new DartCrashHeader(context, this, battery));
    }

    public CrashBody assemble(CrashType type, CrashBody crash) {
        return handlers.get(type).assemble(crash);
    }

    public void putCustomData(String key, String value) {
        customData.put(key, value);
    }

    public Map<String, String> getCustomData() {
        return customData;
    }
}
