package com.zaltadex.lib.xutil.common;

import android.content.ContentResolver;
import android.provider.Settings;

import com.zaltadex.lib.xutil.AppContext;

/**
 * Reads an on/off switch of the system settings (such as whether accessibility services are on).
 */
public final class PermissionFlags {

    /** A settings switch: isEnable is the value the setting holds, 0 when it is not set. */
    public static final class Flag {
        public final String name;
        public final int isEnable;

        Flag(String name, int isEnable) {
            this.name = name;
            this.isEnable = isEnable;
        }
    }

    private PermissionFlags() {
    }

    /** The switch named name from Settings.Global when global, else from Settings.Secure. */
    public static Flag getFlagCtrl(String name, boolean global) {
        int value = 0;
        try {
            ContentResolver resolver = AppContext.getContext().getContentResolver();
            value = global ? Settings.Global.getInt(resolver, name, 0) : Settings.Secure.getInt(resolver, name, 0);
        } catch (Throwable ignored) {
        }
        return new Flag(name, value);
    }
}
