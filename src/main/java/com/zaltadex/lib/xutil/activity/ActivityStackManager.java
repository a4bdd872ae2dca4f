/*
 * Tracks an app's activities by acting as its activity lifecycle callbacks, so its stacks only
 * fill once it is registered with the Application. Each created activity is pushed on
 * activityStack and removed on destroy, so the top is the newest live activity. startedActivities
 * holds those between onStart and onStop, which drives the foreground and started checks. Every
 * lifecycle event except save-state is also forwarded to listeners registered under string keys.
 * The finish methods search activityStack by exact class or by class-name substring and finish the
 * matches.
 */
package com.zaltadex.lib.xutil.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zaltadex.lib.xutil.common.StringUtils;
import com.zaltadex.lib.xutil.common.log.LogUtils;
import com.welrirel.sgl.StringResolver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Creation order is kept, so the last element is the newest activity still alive and the one
     * before it is its predecessor.
     */
    private final Stack<Activity> activityStack;
    /**
     * Guards the iterate-and-remove loops of the finish-by-class and finish-by-name methods.
     */
    private final Object stackLock;
    /**
     * Keyed by caller-chosen strings, so registering again under an existing key replaces the
     * earlier listener.
     */
    private volatile Map<String, ActivityListener> listeners = new HashMap<>();
    // activities that are currently started (between onStart and onStop)
    private final Stack<Activity> startedActivities;


    public ActivityStackManager() {
        activityStack = new Stack<>();//对象存储栈
        stackLock = new Object();//锁
        startedActivities = new Stack<>();
    }

    //移除Activity
    private void removeActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    //添加activity
    private void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 校验当前startddl中是否有除class以外的class
     */
    public boolean hasStartedActivityExcluding(String... classes) {
        // Counts started activities whose class name contains none of the given substrings. Each
        // activity is subtracted at most once even when several substrings match. Example:
        // MainActivity and SplashActivity started with "Splash" gives 2 - 1 = 1, so true.
        if (startedActivities.size() == 0)
            return false;
        int count = startedActivities.size();
        for (Activity a : startedActivities) {
            boolean neglect = false;
            for (String clazz : classes) {
                if (TextUtils.indexOf(a.getClass().getName(), clazz) > -1) {
                    neglect = true;
                }
            }
            if (neglect)
                count--;
        }
        return count > 0;
    }

    public void finishActivities(@NonNull Class<? extends Activity> clazz) {
        // Matches on canonical name, so only that exact class is finished and subclasses are left
        // alone. Activities already finishing stay in the stack until onActivityDestroyed removes
        // them.
        synchronized (stackLock) {
            Iterator<Activity> iterator = activityStack.iterator();
            while (iterator.hasNext()) {
                Activity a = iterator.next();
                if (StringUtils.isEqual(clazz.getCanonicalName(), a.getClass().getCanonicalName())) {
                    if (!a.isFinishing()) {
                        // Removing through the iterator lets the loop drop entries without a
                        // ConcurrentModificationException.
                        iterator.remove();
                        a.finish();
                    }
                }
            }
        }
    }

    public void finishCurrentActivity() {
        // With an empty stack the top is null and finishActivity does nothing.
        finishActivity(getTopActivity());
    }

    //获取当前Activity
    public Activity getTopActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public void registerListener(String key, ActivityListener listener) {
        // Empty keys and null listeners are ignored silently.
        if (TextUtils.isEmpty(key)) return;
        if (listener == null) return;
        synchronized (listeners) {
            listeners.put(key, listener);
        }
    }

    public void finishActivitiesContaining(String activityName) {
        synchronized (stackLock) {
            Iterator<Activity> iterator = activityStack.iterator();
            while (iterator.hasNext()) {
                Activity a = iterator.next();
                // Substring match on the fully qualified name, so "Login" finishes both
                // com.a.LoginActivity and com.a.LoginHelpActivity.
                if (TextUtils.indexOf(a.getClass().getName(), activityName) > -1) {
                    if (!a.isFinishing()) {
                        iterator.remove();
                        a.finish();
                    }
                }
            }
        }
    }

    public boolean containsActivity(@NonNull Class<? extends Activity> clazz) {
        for (Activity a :
                activityStack) {
            // Uses Class equality, so a subclass instance does not count.
            if (a.getClass().equals(clazz))
                return true;
        }
        return false;
    }

    public void unregisterListener(String key) {
        if (TextUtils.isEmpty(key))
            return;
        ActivityListener a = listeners.get(key);
        // An unknown key returns before taking the lock.
        if (a == null)
            return;
        synchronized (listeners) {
            listeners.remove(key);
        }
    }

    //移除所有Activity
    public void exitApp() {
        finishAllActivities();
    }

    /**
     * 判定是否在启动状态
     */
    public boolean isActivityStarted(Class<? extends Activity> clazz) {
        if (startedActivities.size() == 0)
            return false;
        for (Activity a : startedActivities) {
            // Compares full class names, so only that exact class counts and subclasses do not.
            if (StringUtils.isEqual(a.getClass().getName(), clazz.getName()))
                return true;
        }
        return false;
    }

    public void finishAllActivities() {
        // The size is read once and each live, not-yet-finishing activity is finished. The stack
        // is then cleared at once instead of waiting for onActivityDestroyed, whose later removals
        // find nothing.
        int c = activityStack.size();
        for (int i = 0; i < c; i++) {
            Activity a = activityStack.get(i);
            if (a == null) continue;
            if (a.isFinishing()) continue;
            LogUtils.print(StringResolver.resolve("", "") + StringUtils.describe(a));
            a.finish();
        }
        activityStack.clear();
    }

    /**
     * 关闭 所有包含 activitynames 中任意字符串的所有 窗口
     */
    public void finishActivitiesContainingAny(String... activitynames) {
        synchronized (stackLock) {
            Iterator<Activity> iterator = activityStack.iterator();
            while (iterator.hasNext()) {
                Activity a = iterator.next();
                for (String activityName :
                        activitynames) {
                    if (TextUtils.indexOf(a.getClass().getName(), activityName) > -1) {
                        if (!a.isFinishing()) {
                            iterator.remove();
                            a.finish();
                        }
                    }
                }
            }
        }
    }

    public Activity getPreviousActivity() {
        int size = activityStack.size();
        // With fewer than two entries there is no predecessor. For size 3 this returns index 1.
        if (size < 2) return null;
        return activityStack.elementAt(size - 2);
    }

    public Stack<Activity> getActivityStack() {
        // Returns the tracking stack itself, so changes made by a caller change what this manager
        // sees.
        return activityStack;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle bundle) {
        LogUtils.log(StringResolver.resolve("", "") + StringUtils.describe(activity));
        // Pushed before listeners run, so a listener calling getTopActivity sees this activity.
        addActivity(activity);
        synchronized (listeners) {
            try {
                // The bound is re-read and the values are copied into a new list on every pass
                // before taking element i. The first listener that throws ends delivery of this
                // event to the rest, and its stack trace is printed.
                for (int i = 0; i < listeners.values().size(); i++) {
                    ActivityListener a = new ArrayList<>(listeners.values()).get(i);
                    if (null != a) {
                        a.onCreated(activity, bundle);
                    }
                }
            } catch (Throwable ignore) {
                ignore.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        LogUtils.log(StringResolver.resolve("", "") + StringUtils.describe(activity));
        // Removing here keeps the stack limited to live activities. An entry already dropped by a
        // finish method is simply not found.
        removeActivity(activity);
        synchronized (listeners) {
            try {
                for (int j = 0; j < listeners.values().size(); j++) {
                    // Same copy-per-pass delivery as onActivityCreated, so a throwing listener
                    // stops the rest.
                    ActivityListener a = new ArrayList<>(listeners.values()).get(j);
                    if (null != a) {
                        a.onDestroyed(activity);
                    }
                }
            } catch (Throwable ignore) {
                ignore.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

        LogUtils.log(StringResolver.resolve("", "") + StringUtils.describe(activity));
        synchronized (listeners) {
            try {
                for (int j = 0; j < listeners.values().size(); j++) {
                    ActivityListener a = new ArrayList<>(listeners.values()).get(j);
                    if (null != a) {
                        a.onPaused(activity);
                    }
                }
            } catch (Throwable ignore) {
                ignore.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

        LogUtils.log(StringResolver.resolve("", "") + StringUtils.describe(activity));
        synchronized (listeners) {
            try {
                for (int j = 0; j < listeners.values().size(); j++) {
                    ActivityListener a = new ArrayList<>(listeners.values()).get(j);
                    if (null != a) {
                        a.onResumed(activity);
                    }
                }
            } catch (Throwable ignore) {
                ignore.printStackTrace();
            }
        }
    }


    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        // Only logs, since ActivityListener has no save-state callback.
        LogUtils.log(StringResolver.resolve("", "") + StringUtils.describe(activity));
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        LogUtils.log(StringResolver.resolve("", "") + StringUtils.describe(activity));
        // Added before listeners run, so isAppForeground is already true inside onStarted.
        startedActivities.add(activity);
        synchronized (listeners) {
            try {
                for (int j = 0; j < listeners.values().size(); j++) {
                    ActivityListener a = new ArrayList<>(listeners.values()).get(j);
                    if (null != a) {
                        a.onStarted(activity);
                    }
                }
            } catch (Throwable ignore) {
                ignore.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        LogUtils.log(StringResolver.resolve("", "") + StringUtils.describe(activity));
        // Removed before listeners run, so inside onStopped the activity no longer counts as
        // started.
        startedActivities.remove(activity);
        synchronized (listeners) {
            try {
                for (int j = 0; j < listeners.values().size(); j++) {
                    ActivityListener a = new ArrayList<>(listeners.values()).get(j);
                    if (null != a) {
                        a.onStopped(activity);
                    }
                }
            } catch (Throwable ignore) {
                ignore.printStackTrace();
            }
        }
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Dropped from the stack before finish so getTopActivity and getPreviousActivity stop
            // returning it right away. A null argument does nothing.
            activityStack.remove(activity);
            activity.finish();
        }
    }


    public boolean isAppForeground() {
        // True while at least one tracked activity sits between onStart and onStop.
        return startedActivities.size() > 0;
    }

    public void finishPreviousActivity() {
        // Finishes the activity just below the top. With fewer than two tracked activities the
        // argument is null and nothing happens.
        finishActivity(getPreviousActivity());
    }

    /**
     * Each method is called from the lifecycle callback of the same name, after the stacks have
     * been updated. Implementations should not throw, since one failure skips the remaining
     * listeners for that event.
     */
    public interface ActivityListener {
        void onDestroyed(Activity activity);

        void onStopped(Activity activity);

        void onStarted(Activity activity);

        void onResumed(Activity activity);

        void onPaused(Activity activity);

        void onCreated(Activity activity, Bundle savedInstanceState);

    }

}
