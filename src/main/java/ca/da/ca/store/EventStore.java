/*
 * Stores events as JSON text in one table until parseEvents drains them into request bodies, and
 * keeps undelivered bodies in a second table between rounds. A round runs parseEvents, then
 * loadEvents, then updateEvents with the outcome, which deletes, counts or inserts packs in one
 * transaction. Every public method is synchronized on the store, so a round's steps never
 * interleave with add. EventRecord.id links a loaded pack to its row; -1 marks a pack that exists
 * only in memory.
 */
package ca.da.ca.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ca.da.ca.util.ErrorReporter;

/**
 * Events wait in the event table until the sender packs them, with the header, into request bodies
 * ({"header", "launch", "terminate", "event_v3"}). Packs that could not be delivered wait in the
 * pack table for the next round, up to MAX_FAIL failures.
 */
public class EventStore extends SQLiteOpenHelper {

    /**
     * These kinds are the keys under which parseEvents groups events in a pack; a pack holding the
     * launch key gets its launch flag set.
     */
    public static final String KIND_LAUNCH = "launch";
    public static final String KIND_TERMINATE = "terminate";
    public static final String KIND_EVENT = "event_v3";

    /**
     * Row limit of each parseEvents query; rows whose body fails to parse still take a slot, so a
     * pack can hold fewer events.
     */
    static final int MAX_EVENTS_PER_PACK = 200;
    /**
     * A stored pack is deleted in updateEvents once its fail count reaches this, for example on
     * its fifth failed retry.
     */
    static final int MAX_FAIL = 5;

    /**
     * Schema version 1 with the default cursor factory.
     */
    public EventStore(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps _id rising with insertion, so ordering by _id gives oldest first in
        // both parseEvents and loadEvents.
        db.execSQL("CREATE TABLE event (_id INTEGER PRIMARY KEY AUTOINCREMENT, kind TEXT NOT NULL, body TEXT NOT NULL)");
        // The columns mirror EventRecord's fields; launch is stored as 0 or 1.
        db.execSQL("CREATE TABLE pack (_id INTEGER PRIMARY KEY AUTOINCREMENT, data BLOB NOT NULL,"
                + " launch INTEGER NOT NULL, fail_count INTEGER NOT NULL, status INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The kind becomes the pack key in parseEvents, and the body is stored as the event's JSON
     * text.
     */
    public synchronized void add(String kind, JSONObject event) {
        ContentValues values = new ContentValues();
        values.put("kind", kind);
        values.put("body", event.toString());
        getWritableDatabase().insert("event", null, values);
    }

    /**
     * Takes the waiting events out of the event table and packs them with the header, at most
     * MAX_EVENTS_PER_PACK a pack. The packs are not stored until updateEvents.
     */
    public synchronized ArrayList<EventRecord> parseEvents(JSONObject header) {
        ArrayList<EventRecord> packs = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        // Each pass takes the oldest rows left. For example, 450 waiting events give packs of 200,
        // 200 and 50, and a fourth pass finds no rows and returns.
        while (true) {
            JSONObject pack = new JSONObject();
            long lastId = -1;
            int count = 0;
            Cursor cursor = db.query("event", new String[]{"_id", "kind", "body"}, null, null, null, null,
                    "_id", String.valueOf(MAX_EVENTS_PER_PACK));
            try {
                while (cursor.moveToNext()) {
                    // lastId advances even for rows that fail to parse, so the delete below
                    // removes them too and they cannot block later passes.
                    lastId = cursor.getLong(0);
                    try {
                        JSONArray list = pack.optJSONArray(cursor.getString(1));
                        if (list == null) {
                            list = new JSONArray();
                            pack.put(cursor.getString(1), list);
                        }
                        list.put(new JSONObject(cursor.getString(2)));
                        count++;
                    } catch (JSONException e) {
                        ErrorReporter.report(e);
                    }
                }
            } finally {
                cursor.close();
            }
            // No rows were read, so the table is empty.
            if (lastId < 0) {
                return packs;
            }
            // The rows leave the table here, so until updateEvents stores them the packs exist
            // only in the returned list.
            db.delete("event", "_id <= ?", new String[]{String.valueOf(lastId)});
            // Every row in this pass failed to parse; those rows are already deleted, so the loop
            // moves on to the next batch.
            if (count == 0) {
                continue;
            }
            try {
                pack.put("header", header);
            } catch (JSONException e) {
                ErrorReporter.report(e);
            }
            // The body is the UTF-8 JSON text of the pack, and id stays -1 until updateEvents
            // inserts it.
            packs.add(new EventRecord(pack.toString().getBytes(StandardCharsets.UTF_8), pack.has(KIND_LAUNCH)));
        }
    }

    /**
     * The packs stored by earlier rounds, oldest first.
     */
    public synchronized ArrayList<EventRecord> loadEvents() {
        ArrayList<EventRecord> packs = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query("pack", new String[]{"_id", "data", "launch", "fail_count", "status"},
                null, null, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                // The 0/1 launch column is read back into the boolean flag.
                EventRecord record = new EventRecord(cursor.getBlob(1), cursor.getInt(2) != 0);
                record.id = cursor.getLong(0);
                record.failCount = cursor.getInt(3);
                record.status = cursor.getInt(4);
                packs.add(record);
            }
        } finally {
            cursor.close();
        }
        return packs;
    }

    /**
     * Ends a round: the delivered packs leave the store, the retried ones count one more failure
     * (and are dropped after MAX_FAIL), and the newly parsed packs that were not delivered are
     * stored for the next round.
     */
    public synchronized void updateEvents(List<EventRecord> delivered, List<EventRecord> retried,
                                          List<EventRecord> parsed) {
        // All changes happen in one transaction, so either the whole round's outcome is written or
        // none of it is.
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (EventRecord record : delivered) {
                // A delivered pack with id -1 was never stored, so it has no row to delete.
                if (record.id >= 0) {
                    db.delete("pack", "_id = ?", new String[]{String.valueOf(record.id)});
                }
            }
            for (EventRecord record : retried) {
                // The count also rises for unstored packs, so a new pack that failed is inserted
                // by the loop below with a fail count of 1. This is why the retried loop must run
                // before the parsed loop.
                record.failCount++;
                if (record.id < 0) {
                    continue;
                }
                if (record.failCount >= MAX_FAIL) {
                    db.delete("pack", "_id = ?", new String[]{String.valueOf(record.id)});
                } else {
                    ContentValues values = new ContentValues();
                    values.put("fail_count", record.failCount);
                    values.put("status", record.status);
                    db.update("pack", values, "_id = ?", new String[]{String.valueOf(record.id)});
                }
            }
            for (EventRecord record : parsed) {
                // contains relies on equals, which EventRecord does not override, so this is an
                // identity check on the same objects. Packs that were never tried are stored as
                // well.
                if (record.id < 0 && !delivered.contains(record)) {
                    ContentValues values = new ContentValues();
                    values.put("data", record.data);
                    values.put("launch", record.launch ? 1 : 0);
                    values.put("fail_count", record.failCount);
                    values.put("status", record.status);
                    // Setting id stops a repeated call from inserting the pack twice; insert gives
                    // -1 on error, which leaves the pack marked unstored.
                    record.id = db.insert("pack", null, values);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
