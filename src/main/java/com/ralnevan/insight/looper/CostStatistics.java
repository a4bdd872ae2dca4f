/*
 * Listens to the main looper's print events and keeps the cost of each message that reached the
 * threshold, in a bounded queue ordered by end time. onPrintStart marks the start from lineTimeMs
 * and onPrintEnd records the difference. getCost and toJsonArray read the queue under the same
 * lock that recording takes.
 */
package com.ralnevan.insight.looper;

import android.os.SystemClock;

import java.util.ArrayDeque;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Records how long the main looper took for each message (at least minCostMillis long), the
 * latest MAX_RECORDS of them.
 */
public class CostStatistics extends PrintEventListener {

    static final int MAX_RECORDS = 200;

    /**
     * Count, total and longest cost of the messages in a span of time.
     */
    public static class Cost {
        public int count;
        public long totalMillis;
        public long maxMillis;

        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("count", count);
                json.put("total", totalMillis);
                json.put("max", maxMillis);
            } catch (JSONException ignore) {
            }
            return json;
        }
    }

    /**
     * Messages that cost less than this are not recorded; with 0, any cost of 0 or more is kept.
     */
    private final long minCostMillis;
    /**
     * Each entry is {end uptime, cost}, with the oldest first.
     */
    private final ArrayDeque<long[]> records = new ArrayDeque<>();
    private volatile boolean started;
    private long messageStart;

    public CostStatistics(long minCostMillis) {
        this.minCostMillis = minCostMillis;
    }

    public void start() {
        if (!started) {
            started = true;
            LooperMonitor.addListener(this);
            LooperMonitor.install();
        }
    }

    @Override
    public boolean isEnabled() {
        return started;
    }

    @Override
    public void onPrintStart(String node) {
        super.onPrintStart(node);
        messageStart = PrintEventListener.lineTimeMs;
    }

    @Override
    public void onPrintEnd(String node) {
        super.onPrintEnd(node);
        record(SystemClock.uptimeMillis(), PrintEventListener.lineTimeMs - messageStart);
    }

    /**
     * Keeps the cost of one message that ended at endUptime.
     */
    synchronized void record(long endUptime, long costMillis) {
        if (costMillis < minCostMillis) {
            return;
        }
        // When the queue is full, the oldest entry is dropped first, so at most MAX_RECORDS are
        // kept: the 201st record leaves entries 2 to 201.
        if (records.size() == MAX_RECORDS) {
            records.removeFirst();
        }
        records.addLast(new long[]{endUptime, costMillis});
    }

    /**
     * The messages that ended within the last recentMillis.
     */
    public synchronized Cost getCost(long recentMillis) {
        Cost cost = new Cost();
        long since = SystemClock.uptimeMillis() - recentMillis;
        // Walks from newest to oldest and stops at the first entry that ended before the window.
        // Entries are appended in end order, so none after it can be newer. Example: now 5000 and
        // recentMillis 1000 give since 4000, so an entry ending at 3999 ends the scan.
        for (Iterator<long[]> it = records.descendingIterator(); it.hasNext(); ) {
            long[] record = it.next();
            if (record[0] < since) {
                break;
            }
            cost.count++;
            cost.totalMillis += record[1];
            cost.maxMillis = Math.max(cost.maxMillis, record[1]);
        }
        return cost;
    }

    public synchronized JSONArray toJsonArray() {
        JSONArray array = new JSONArray();
        // Oldest first, each entry as [end uptime, cost].
        for (long[] record : records) {
            JSONArray item = new JSONArray();
            item.put(record[0]);
            item.put(record[1]);
            array.put(item);
        }
        return array;
    }
}
