package com.hz.sdk.core.utils;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Which vendor ROM the device runs, told by the system property each vendor sets.
 */
public final class RomInfo {
    public static final int TYPE_OTHER = 0;
    public static final int TYPE_MIUI = 1;
    public static final int TYPE_EMUI = 2;
    public static final int TYPE_COLOROS = 3;
    public static final int TYPE_FUNTOUCH = 4;
    public static final int TYPE_FLYME = 5;
    public static final int TYPE_HARMONY = 6;

    private static final int[] ROM_TYPES = {TYPE_MIUI, TYPE_EMUI, TYPE_COLOROS, TYPE_FUNTOUCH, TYPE_FLYME, TYPE_HARMONY};
    private static final String[] ROM_NAMES = {"MIUI", "EMUI", "ColorOS", "FuntouchOS", "Flyme", "HarmonyOS"};
    /** The system property holding each ROM's version. */
    private static final String[] ROM_PROPERTIES = {
            "ro.miui.ui.version.name", "ro.build.version.emui", "ro.build.version.opporom",
            "ro.vivo.os.version", "ro.build.display.id", "hw_sc.build.platform.version",
    };

    private static volatile RomInfo instance;

    private final int romType;
    private final String romName;
    private final String romVersion;

    private RomInfo() {
        int type = TYPE_OTHER;
        String name = Build.MANUFACTURER;
        String version = Build.VERSION.INCREMENTAL;
        for (int i = 0; i < ROM_TYPES.length; i++) {
            String value = getSystemProperty(ROM_PROPERTIES[i]);
            // Every build has a display id; only Flyme writes its name into it.
            if (ROM_TYPES[i] == TYPE_FLYME && !value.toLowerCase(Locale.ROOT).contains("flyme")) {
                continue;
            }
            if (!TextUtils.isEmpty(value)) {
                type = ROM_TYPES[i];
                name = ROM_NAMES[i];
                version = value;
                break;
            }
        }
        romType = type;
        romName = name == null ? "" : name;
        romVersion = version == null ? "" : version;
    }

    public static RomInfo getInstance() {
        if (instance == null) {
            synchronized (RomInfo.class) {
                if (instance == null) {
                    instance = new RomInfo();
                }
            }
        }
        return instance;
    }

    public int getRomType() {
        return romType;
    }

    public String getRomName() {
        return romName;
    }

    public String getRomVersion() {
        return romVersion;
    }

    private static String getSystemProperty(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            String value = (String) get.invoke(null, key, "");
            return value == null ? "" : value;
        } catch (Throwable e) {
            return "";
        }
    }
}
