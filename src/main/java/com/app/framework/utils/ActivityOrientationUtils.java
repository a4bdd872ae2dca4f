/*
 * Uses reflection to ask whether an activity's theme is translucent or floating, and to clear the
 * orientation stored in an activity's private ActivityInfo; both methods catch any Exception,
 * print it and return a default.
 */
package com.app.framework.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;

import com.app.framework.StringDecryptor;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ActivityOrientationUtils {
    public static boolean isTranslucentOrFloating(Activity activity) {
        boolean isTranslucentOrFloating=false;
        try {
            // Loads a class named by a decrypted string and reads one of its static int[] fields,
            // which becomes the attribute set resolved against the activity's theme.
            TypedArray styleableRes=activity.obtainStyledAttributes((int[]) Class.forName(StringDecryptor.decrypt("", "")).getField(StringDecryptor.decrypt("", "")).get(null));
            Method m=ActivityInfo.class.getMethod(StringDecryptor.decrypt("", ""), new Class[]{TypedArray.class});
            m.setAccessible(true);
            // The reflected method is static, so the receiver is null; any failure leaves the
            // result false.
            isTranslucentOrFloating=((Boolean) m.invoke(null, new Object[]{styleableRes})).booleanValue();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    public static boolean resetScreenOrientation(Activity activity) {
        try {
            // Writes -1 (ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) into the ActivityInfo held
            // by a private Activity field.
            Field activityInfoField=Activity.class.getDeclaredField(StringDecryptor.decrypt("", ""));
            activityInfoField.setAccessible(true);
            ((ActivityInfo) activityInfoField.get(activity)).screenOrientation=-1;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
