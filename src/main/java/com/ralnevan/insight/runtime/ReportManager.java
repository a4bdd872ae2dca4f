/*
 * Holds one report at a time: each report call builds a new object and replaces the previous one.
 */
package com.ralnevan.insight.runtime;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the latest periodic report (params and header); uploads send it along.
 */
public final class ReportManager {

    private static final ReportManager INSTANCE = new ReportManager();

    private volatile JSONObject lastReport;

    private ReportManager() {
    }

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void report(Map<String, Object> params, JSONObject header) {
        JSONObject report = new JSONObject();
        try {
            // Null params become an empty object. A null header removes the key, so the report
            // then has no header.
            report.put("params", new JSONObject(params == null ? new HashMap<String, Object>() : params));
            report.put("header", header);
            report.put("time", System.currentTimeMillis());
        } catch (JSONException ignore) {
        }
        // Assigned only after the report is built, so readers of the volatile field see a finished
        // report.
        lastReport = report;
    }

    /**
     * Null until the first report.
     */
    public JSONObject getLastReport() {
        return lastReport;
    }
}
