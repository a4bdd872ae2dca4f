/*
 * Routes alarm scheduling and the WebView debugging toggle through one implementation object,
 * picked once when the class loads, by the running SDK level. The public static methods only
 * forward to that object, so callers never branch on the platform themselves. On level 19 and up,
 * alarms use exact delivery and the toggle reaches WebView. Below that the toggle does nothing and
 * alarms use the plain set call.
 */
package app.compat;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.os.Build;
import android.webkit.WebView;

public class AlarmCompat {

    // Implementation
    private static class AlarmBase{
        /**
         * Schedules with the plain set call. A null manager is ignored, and any throwable is
         * printed rather than passed to the caller.
         */
        public void setAlarm(AlarmManager alarmManager, int type, long at, PendingIntent pi) {
            if(alarmManager != null) {
                try {
                    alarmManager.set(type, at, pi);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        public void setDebuggingEnabled(boolean isDebuggingEnabled){
        }
    }
    @TargetApi(19)
    private static class AlarmApi19 extends AlarmBase{


        @Override
        public void setDebuggingEnabled(boolean isDebuggingEnabled){
            try {
                WebView.setWebContentsDebuggingEnabled(isDebuggingEnabled);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void setAlarm(AlarmManager alarmManager, int type, long at, PendingIntent pi) {
            if(alarmManager != null) {
                try {
                    // If setExact is not found at run time (NoSuchMethodError), the alarm falls
                    // back to set; any other throwable is only printed.
                    alarmManager.setExact(type, at, pi);
                } catch (Throwable e) {
                    if (e instanceof NoSuchMethodError) {
                        if (alarmManager != null) {
                            try {
                                alarmManager.set(type, at, pi);
                            } catch (Throwable e1) {
                                e1.printStackTrace();
                            }
                        }
                    } else {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
    private static AlarmBase impl;
    static {
        if (Build.VERSION.SDK_INT >= 19) {

            impl = new AlarmApi19();
        } else {
            impl = new AlarmBase();
        }
    }

    /**
     * A helper method to call the corresponding method on the running platform.
     */

    public static void setDebuggingEnabled(boolean isDebuggingEnabled){
        impl.setDebuggingEnabled(isDebuggingEnabled);
    }

    public static void setAlarm(AlarmManager alarmManager, int type, long at, PendingIntent pi) {
        impl.setAlarm(alarmManager,type,at,pi);
    }
}
