/*
 * Stores and reads AppInfo rows through a Room database. The constructor builds two adapters once.
 * The insertion adapter binds all twelve fields in a fixed order, and the deletion adapter binds
 * only the id. Each of the four write methods runs its adapter call inside a transaction that
 * commits only if the call returns normally. The two query methods acquire a pooled statement and
 * look up column indexes once. They then copy each cursor row into a new AppInfo, and release the
 * cursor and statement in finally.
 */
package com.welrirel.sgl.db.install;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.net.bean.AppInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked","deprecation"})
public final class AppInfoDaoImpl implements AppInfoDao {
  // Shared database handle; both adapters are built against it, and every method runs on it.
  private final RoomDatabase __db;

  // Built once and reused by both insert and insertAll.
  private final EntityInsertionAdapter<AppInfo> __insertionAdapterOfAppInfo;

  // Used by delete and deleteAll; rows are matched only by the id bound at position one.
  private final EntityDeletionOrUpdateAdapter<AppInfo> __deletionAdapterOfAppInfo;

  public AppInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppInfo = new EntityInsertionAdapter<AppInfo>(__db) {
      @Override
      public String createQuery() {
        return StringResolver.resolve("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppInfo value) {
        // Positions 1 to 12 are bound in this fixed order, so the statement from createQuery must
        // list its placeholders in the same order. A field added to AppInfo needs a position here
        // and a matching column read in both query methods.
        stmt.bindLong(1, value.getId());
        // String fields may be null, and bindString does not accept null, so each one goes through
        // bindNull instead.
        if (value.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageName());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppName());
        }
        // Numeric fields are bound without null checks.
        stmt.bindLong(4, value.getInstallTime());
        stmt.bindLong(5, value.getUpdateTime());
        if (value.getVersionName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVersionName());
        }
        stmt.bindLong(7, value.getVersionCode());
        stmt.bindLong(8, value.getAppBytes());
        stmt.bindLong(9, value.getCacheBytes());
        stmt.bindLong(10, value.getDataBytes());
        stmt.bindLong(11, value.getTotalBytes());
        stmt.bindLong(12, value.getOpenBarrierFree());
      }
    };
    this.__deletionAdapterOfAppInfo = new EntityDeletionOrUpdateAdapter<AppInfo>(__db) {
      @Override
      public String createQuery() {
        return StringResolver.resolve("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppInfo value) {
        // Only the id is bound, so deletion removes the row with that id whatever the other fields
        // of the passed object hold.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final AppInfo app) {
    // Room throws here if the caller is inside a suspending transaction, before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppInfo.insert(app);
      // Marking success lets endTransaction commit; if the insert throws, this is skipped and
      // endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AppInfo> getAll() {
    StringResolver.resolve("", "");
    // Acquires a pooled query with zero arguments; the release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringResolver.resolve("", ""), 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied and no cancellation signal is passed, so it reads live data until
    // it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once before the loop; a missing column throws here, before any
      // AppInfo is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfInstallTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfAppBytes = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfCacheBytes = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfDataBytes = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfOpenBarrierFree = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      // The list is sized from the row count; an empty result gives an empty list rather than
      // null.
      final List<AppInfo> _result = new ArrayList<AppInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppInfo _item;
        _item = new AppInfo();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setPackageName(_cursor.getString(_cursorIndexOfPackageName));
        _item.setAppName(_cursor.getString(_cursorIndexOfAppName));
        _item.setInstallTime(_cursor.getLong(_cursorIndexOfInstallTime));
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _item.setVersionName(_cursor.getString(_cursorIndexOfVersionName));
        // versionCode and openBarrierFree are read as int; the other numeric columns are read as
        // long.
        _item.setVersionCode(_cursor.getInt(_cursorIndexOfVersionCode));
        _item.setAppBytes(_cursor.getLong(_cursorIndexOfAppBytes));
        _item.setCacheBytes(_cursor.getLong(_cursorIndexOfCacheBytes));
        _item.setDataBytes(_cursor.getLong(_cursorIndexOfDataBytes));
        _item.setTotalBytes(_cursor.getLong(_cursorIndexOfTotalBytes));
        _item.setOpenBarrierFree(_cursor.getInt(_cursorIndexOfOpenBarrierFree));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both closes sit in finally, so an exception while mapping rows still frees the cursor and
      // the pooled statement.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppInfo> findByPackageName(final String packageName) {
    StringResolver.resolve("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringResolver.resolve("", ""), 1);
    // The query takes exactly one argument, bound at index 1.
    int _argIndex = 1;
    // A null package name is bound as SQL NULL rather than passed to bindString.
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookup and row mapping repeat those in getAll, so a change to the column set
      // must be made in both methods.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfInstallTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfAppBytes = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfCacheBytes = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfDataBytes = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfOpenBarrierFree = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final List<AppInfo> _result = new ArrayList<AppInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppInfo _item;
        _item = new AppInfo();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setPackageName(_cursor.getString(_cursorIndexOfPackageName));
        _item.setAppName(_cursor.getString(_cursorIndexOfAppName));
        _item.setInstallTime(_cursor.getLong(_cursorIndexOfInstallTime));
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _item.setVersionName(_cursor.getString(_cursorIndexOfVersionName));
        _item.setVersionCode(_cursor.getInt(_cursorIndexOfVersionCode));
        _item.setAppBytes(_cursor.getLong(_cursorIndexOfAppBytes));
        _item.setCacheBytes(_cursor.getLong(_cursorIndexOfCacheBytes));
        _item.setDataBytes(_cursor.getLong(_cursorIndexOfDataBytes));
        _item.setTotalBytes(_cursor.getLong(_cursorIndexOfTotalBytes));
        _item.setOpenBarrierFree(_cursor.getInt(_cursorIndexOfOpenBarrierFree));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final AppInfo app) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the deletion statement once for this entity; if it throws, endTransaction rolls back.
      __deletionAdapterOfAppInfo.handle(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends AppInfo> apps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure on any element also undoes the
      // elements inserted before it.
      __insertionAdapterOfAppInfo.insert(apps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends AppInfo> apps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds each element's id in turn, and all the deletions commit together or
      // not at all.
      __deletionAdapterOfAppInfo.handleMultiple(apps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
