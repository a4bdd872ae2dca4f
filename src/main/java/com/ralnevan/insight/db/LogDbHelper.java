/*
 * Opens the npth_log.db SQLite database and creates its log table when the file is first created.
 */
package com.ralnevan.insight.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.ralnevan.insight.db.table.LogTable;

public class LogDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "npth_log.db";

    /**
     * SQLiteOpenHelper calls onUpgrade only when this number exceeds the version stored in the
     * database file.
     */
    private static final int VERSION = 1;

    public LogDbHelper(@Nullable Context context) {
        super(context, DB_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        new LogTable().createTable(sqLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
