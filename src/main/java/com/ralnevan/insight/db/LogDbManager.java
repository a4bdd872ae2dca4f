/*
 * Lazily opens the log database and forwards inserts and deletes of upload records to LogTable,
 * with every public instance method synchronized on the manager.
 */
package com.ralnevan.insight.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ralnevan.insight.PermissionFlags;
import com.ralnevan.insight.db.table.LogTable;
import com.ralnevan.insight.db.model.UploadRecord;
import com.ralnevan.insight.util.LogUtils;

/**
 * 用于管理本地数据库存储，单例模式
 */
public class LogDbManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built object.
     */
    private static volatile LogDbManager instance = null;

    private SQLiteDatabase database;

    private LogTable logTable;

    private LogDbManager() {

    }

    /**
     * Only called from synchronized methods, so a missing table triggers a single init with the
     * application context.
     */
    private void ensureInitialized() {
        if (logTable == null) {
            init(PermissionFlags.getApplicationContext());
        }
    }

    public static LogDbManager getInstance() {
        if (instance == null) {
            synchronized (LogDbManager.class) {
                if (instance == null) {
                    instance = new LogDbManager();
                }
            }
        }
        return instance;
    }

    public synchronized void init(Context context) {
        try {
            // If opening fails the error is only logged and database keeps its old value, yet
            // logTable is still set, so ensureInitialized will not retry the open.
            database = new LogDbHelper(context).getWritableDatabase();
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
        logTable = new LogTable();
    }

    public synchronized void upload(UploadRecord record) {
        ensureInitialized();
        if (logTable != null) {
            logTable.insert(database, record);
        }
    }

    public synchronized boolean deleteLog(String time) {
        ensureInitialized();
        if (logTable != null) {
            return logTable.delete(database, time);
        }
        return false;
    }
}
