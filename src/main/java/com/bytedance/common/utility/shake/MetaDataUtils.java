/*
 * Reads entries from the application's manifest meta-data bundle by key. Every getter goes through
 * one lookup that yields null for a null context or for any exception during the lookup, including
 * a package with no meta-data bundle. The typed getters then cast that value, so an entry of
 * another type raises ClassCastException to the caller.
 */
package com.bytedance.common.utility.shake;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

public class MetaDataUtils {
    private  static Object getMetaDataReflect(Context context, String name) {
        if(context == null) {
            return null;
        }

        Object value = null;

        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            value = info.metaData.get(name);
        }
        catch (Exception e) {
            //ignore
        }

        return value;
    }

    @Nullable
    public  static Boolean getBooleanMetaData(Context context, String name) {
        Object value = getMetaDataReflect(context, name);
        return value == null ? null : (Boolean)value;
    }

    public  static int getIntMetaData(Context context, String name) {
        Object value = getMetaDataReflect(context, name);
        // An absent key gives -1, which cannot be told apart from a stored -1.
        return value == null ? -1: (int)value;
    }

    public  static Object getMetaData(Context context, String name) {
        Object value = getMetaDataReflect(context, name);
        return value;
    }

    @Nullable
    public  static String getStringMetaData(Context context, String name) {
        Object value = getMetaDataReflect(context, name);
        return value == null ? null : (String) value;
    }

}
