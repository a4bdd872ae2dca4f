/*
 * Provides the concrete AdStatDb: it builds the SQLite open helper, checks the stored schema,
 * tracks table changes and hands out one shared AdStatDao. createOpenHelper wires a RoomOpenHelper
 * delegate for schema version 6. That delegate's hooks create, drop, open, pre-migrate and
 * validate tables, and the configured factory then builds the helper around it. Every SQL text,
 * table and column name is taken from StringResolver.resolve where it is used. onOpen stores the
 * live database in the inherited mDatabase field and starts the invalidation tracker from
 * createInvalidationTracker, which clearAllTables and the DAO rely on afterwards.
 */
package com.melsavo.adcom.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.welrirel.sgl.StringResolver;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdStatDb_Impl extends AdStatDb {
  // Holds the lazily built DAO. It is volatile so that a thread reading it outside the lock in
  // adStatDao sees a fully published instance.
  private volatile AdStatDao dao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 passed to the delegate is the schema version. The two trailing resolved strings are
    // the identity hash and the legacy hash that RoomOpenHelper compares with the values stored in
    // the database file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The three statements run in this order on a fresh database, so any statement that
        // depends on an earlier one must stay after it.
        _db.execSQL(StringResolver.resolve("",
            ""));
        _db.execSQL(StringResolver.resolve("",
            ""));
        _db.execSQL(StringResolver.resolve("",
            ""));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringResolver.resolve("",
            ""));
        // After the drop, every registered callback is told about the destructive migration. A
        // null callback list simply skips this notification.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be assigned and the tracker set up before user callbacks run, so that a
        // callback that queries or observes tables finds them ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's FTS sync triggers are removed before migration steps run, so they cannot fire
        // against tables that a migration is changing.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected layout has twenty-two column entries. Only the first is marked as primary
        // key (position 1), and the others use position 0. The boolean is the not-null flag, and
        // no column has a default value.
        final HashMap<String, TableInfo.Column> _columnsAdEvent = new HashMap<String, TableInfo.Column>(22);
        _columnsAdEvent.put(StringResolver.resolve("",
            ""), new TableInfo.Column(StringResolver.resolve("",
            ""), StringResolver.resolve("",
            ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdEvent.put(StringResolver.resolve("",
            ""), new TableInfo.Column(StringResolver.resolve("",
            ""), StringResolver.resolve("",
            ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdEvent.put(StringResolver.resolve("",
            ""), new TableInfo.Column(StringResolver.resolve("",
            ""), StringResolver.resolve("",
            ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdEvent.put(StringResolver.resolve("",
            ""), new TableInfo.Column(StringResolver.resolve("",
            ""), StringResolver.resolve("",
            ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdEvent.put(StringResolver.resolve("",
            ""), new TableInfo.Column(StringResolver.resolve("",
            ""), StringResolver.resolve("",
            ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdEvent.put(StringResolver.resolve("",
            ""), new TableInfo.Column(StringResolver.resolve("",
            ""), StringResolver.resolve("",
            ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdEvent.put(StringResolver.resolve("",
            ""), new TableInfo.Column(StringResolver.resolve("",
            ""), StringResolver.resolve("",
            ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdEvent.put(StringResolver.resolve("",
            ""), new TableInfo.Column(StringResolver.resolve("",
            ""), StringResolver.resolve("",
            ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdEvent.put(StringResolver.resolve("",
            ""), new TableInfo.Column(StringResolver.resolve("",
            ""), StringResolver.resolve("",
            ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdEvent.put(StringResolver.resolve("",
            ""), new TableInfo.Column(StringResolver.resolve("",
            ""), StringResolver.resolve("",
            ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdEvent.put(StringResolver.resolve("",
            ""), new TableInfo.Column(StringResolver.resolve("",
            ""), StringResolver.resolve("",
            ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdEvent.put(StringResolver.resolve("",
            ""), new TableInfo.Column(StringResolver.resolve("",
            ""), StringResolver.resolve("",
            ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdEvent.put(StringResolver.resolve("",
            ""), new TableInfo.Column(StringResolver.resolve("",
            ""), StringResolver.resolve("",
            ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdEvent.put(StringResolver.resolve("",
            ""), new TableInfo.Column(StringResolver.resolve("",
            ""), StringResolver.resolve("",
            ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdEvent.put(StringResolver.resolve("",
            ""), new TableInfo.Column(StringResolver.resolve("",
            ""), StringResolver.resolve("",
            ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdEvent.put(StringResolver.resolve("",
            ""), new TableInfo.Column(StringResolver.resolve("",
            ""), StringResolver.resolve("",
            ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdEvent.put(StringResolver.resolve("",
            ""), new TableInfo.Column(StringResolver.resolve("",
            ""), StringResolver.resolve("",
            ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdEvent.put(StringResolver.resolve("",
            ""), new TableInfo.Column(StringResolver.resolve("",
            ""), StringResolver.resolve("",
            ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdEvent.put(StringResolver.resolve("",
            ""), new TableInfo.Column(StringResolver.resolve("",
            ""), StringResolver.resolve("",
            ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdEvent.put(StringResolver.resolve("",
            ""), new TableInfo.Column(StringResolver.resolve("",
            ""), StringResolver.resolve("",
            ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdEvent.put(StringResolver.resolve("",
            ""), new TableInfo.Column(StringResolver.resolve("",
            ""), StringResolver.resolve("",
            ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdEvent.put(StringResolver.resolve("",
            ""), new TableInfo.Column(StringResolver.resolve("",
            ""), StringResolver.resolve("",
            ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so validation expects the stored table to have no foreign keys and
        // no indices; any extra index in the file makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdEvent = new TableInfo(StringResolver.resolve("",
            ""), _columnsAdEvent, _foreignKeysAdEvent, _indicesAdEvent);
        // TableInfo.read inspects the table as it actually exists in the opened file, and the
        // result is compared field by field with the expected description.
        final TableInfo _existingAdEvent = TableInfo.read(_db, StringResolver.resolve("",
            ""));
        if (! _infoAdEvent.equals(_existingAdEvent)) {
          // A mismatch returns false together with a message that joins the expected and the found
          // table info. A false result makes RoomOpenHelper fail the open or migration with this
          // text.
          return new RoomOpenHelper.ValidationResult(false, StringResolver.resolve("",
              "") + _infoAdEvent + StringResolver.resolve("",
              "") + _existingAdEvent);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringResolver.resolve("",
        ""), StringResolver.resolve("",
        ""));
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the DatabaseConfiguration, so the helper implementation is chosen by
    // the builder setup and not by this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views. Only the single
    // resolved table name is observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringResolver.resolve("",
        ""));
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete and the follow-up statements block
    // on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction so observers see one change. If execSQL throws,
      // setTransactionSuccessful is skipped and the finally block rolls the work back.
      super.beginTransaction();
      _db.execSQL(StringResolver.resolve("",
          ""));
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This query runs after the transaction has ended even on failure, and its cursor is closed
      // at once so that no result set stays open.
      _db.query(StringResolver.resolve("",
          "")).close();
      // The last statement runs only when no outer transaction is still open on this connection,
      // so it stays outside a transaction that a caller may hold.
      if (!_db.inTransaction()) {
        _db.execSQL(StringResolver.resolve("",
            ""));
      }
    }
  }

  @Override
  public AdStatDao adStatDao() {
    // Double-checked locking: the fast path avoids the lock once the DAO exists. The second null
    // check inside the lock stops two threads from each building a StatDaoImpl, so every caller
    // gets the same instance bound to this database.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new StatDaoImpl(this);
        }
        return dao;
      }
    }
  }
}
