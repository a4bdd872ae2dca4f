package com.hz.sdk.core.utils;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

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

    private static final String[][] ROMS = {
            // type, name, version property
            {"1", "MIUI", "ro.miui.ui.version.name"},
            {"2", "EMUI", "ro.build.version.emui"},
            {"3", "ColorOS", "ro.build.version.opporom"},
            {"4", "FuntouchOS", "ro.vivo.os.version"},
            {"5", "Flyme", "ro.build.display.id"},
            {"6", "HarmonyOS", "hw_sc.build.platform.version"},
    };

    private static volatile RomInfo instance;

    private final int romType;
    private final String romName;
    private final String romVersion;

    private RomInfo() {
        int type = TYPE_OTHER;
        String name = Build.MANUFACTURER;
        String version = Build.VERSION.INCREMENTAL;
        for (String[] rom : ROMS) {
            String value = getSystemProperty(rom[2]);
            // Flyme is the only ROM that writes its name into the display id.
            if (rom[0].equals("5") && !value.toLowerCase().contains("flyme")) {
                continue;
            }
            if (!TextUtils.isEmpty(value)) {
                type = Integer.parseInt(rom[0]);
                name = rom[1];
                version = value;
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
