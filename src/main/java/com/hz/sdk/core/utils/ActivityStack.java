/*
 * Keeps one shared list of activities whose head counts as the top: addActivity appends at the
 * tail, bringToFront moves or inserts at the head, and getTopActivity reads the head. The list is
 * static, so every caller works on the same list. No method synchronizes on it.
 */
package com.hz.sdk.core.utils;

import android.app.Activity;

import java.util.LinkedList;

public class ActivityStack {
    private static ActivityStack instance;

    private static LinkedList<Activity> activities = new LinkedList<>();

    public static ActivityStack getInstance()
    {
        synchronized (ActivityStack.class)
        {
            if (instance == null)
            {
                synchronized (ActivityStack.class)
                {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    /** 添加Activity. */
    public void addActivity(Activity ac)
    {
        if (activities == null)
        {
            return;
        }
        if (ac != null)
        {
            activities.add(ac);
        }
    }

    public LinkedList<Activity> getActivities() {
        return activities;
    }

    /** 移除Activity. */
    public void removeActivity(Activity ac)
    {
        if (activities == null)
        {
            return;
        }
        if (activities.size() > 0 && ac != null)
        {
            activities.remove(ac);
        }
    }

    /**
     * Example: with [A, B], bringToFront(B) yields [B, A]. An untracked activity is inserted at
     * the head instead.
     */
    public void bringToFront(Activity ac) {
        if (activities.contains(ac)) {
            // contains() succeeded, so the list is non-empty and getFirst cannot throw here.
            if (!activities.getFirst().equals(ac)) {
                activities.remove(ac);
                activities.addFirst(ac);
            }
        } else {
            activities.addFirst(ac);
        }
    }

    public void finishAllActivities()
    {
        if (activities == null)
        {
            return;
        }
        if (activities.size() > 0)
        {
            // Every entry is finished before the list is cleared. The list is not changed inside
            // the loop, so iteration does not fail.
            for (Activity activity : activities)
            {
                activity.finish();
            }
            activities.clear();
        }
    }

    /**
     * Appending with addActivity changes the head only when the list was empty.
     */
    public Activity getTopActivity(){
        if(!activities.isEmpty()){
            return activities.getFirst();
        }
        return null;
    }
}
