/*
 * Keeps one process-wide manager, which owns a BlockMonitor and a CostStatistics sampler that
 * starts on creation. Its static start, stop and reset methods forward to the monitor. Before
 * getInstance is first called they do nothing, and the cost getters return null.
 */
package com.ralnevan.insight.looper;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONObject;

public class LooperMonitorManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built manager.
     */
    private volatile static LooperMonitorManager instance = null;
    private final BlockMonitor listener;
    /**
     * Static but assigned only in the constructor, so it stays null until the first getInstance.
     */
    private static CostStatistics sampler;

    private LooperMonitorManager(@NonNull Context context) {
        listener = new BlockMonitor(context);
        sampler = new CostStatistics(0);
        sampler.start();
    }

    public static JSONArray getCostList() {
        return sampler == null ? null : sampler.toJsonArray();
    }

    public static JSONObject getCostJson(long recentMillis) {
        // recentMillis is passed straight to the sampler to choose the time window to summarise.
        return sampler == null ? null : sampler.getCost(recentMillis).toJson();
    }

    public static void startMonitor() {
        if (instance != null && instance.listener != null) {
            instance.listener.start();
        }
    }

    public static void stopMonitor() {
        if (instance != null && instance.listener != null) {
            instance.listener.stop();
        }
    }

    public static void resetMonitor() {
        if (instance != null && instance.listener != null) {
            instance.listener.reset();
        }
    }

    /**
     * Only the first context passed in is used; later calls return the existing instance.
     */
    public static LooperMonitorManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LooperMonitorManager.class) {
                if (instance == null) {
                    instance = new LooperMonitorManager(context);
                }
            }
        }
        return instance;
    }


    public void onActivityResume() {
        listener.onResume();
    }


    public void onActivityPause() {
        listener.onPause();
    }

}
