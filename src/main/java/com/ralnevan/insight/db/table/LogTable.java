package com.ralnevan.insight.db.table;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.ralnevan.insight.db.model.UploadRecord;

/**
 * The upload log table; a null database (it could not be opened) is ignored.
 */
public class LogTable {

    public static final String TABLE = "npth_log";

    public void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT NOT NULL, insert_time INTEGER NOT NULL, type TEXT)");
    }

    public void insert(SQLiteDatabase db, UploadRecord model) {
        if (db == null || model == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("path", model.path);
        values.put("insert_time", model.time);
        values.put("type", model.type);
        db.insert(TABLE, null, values);
    }

    /**
     * Deletes the rows logged at that time; true when there were any.
     */
    public boolean delete(SQLiteDatabase db, String time) {
        if (db == null) {
            return false;
        }
        return db.delete(TABLE, "insert_time = ?", new String[]{time}) > 0;
    }
}
