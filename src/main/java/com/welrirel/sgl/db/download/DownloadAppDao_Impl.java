/*
 * Room-style data access for DownloadApp rows, covering lookups by package name or app id, a full
 * listing, inserts, updates and deletes, all run against one RoomDatabase handed to the
 * constructor. SQL text and column names all come from StringResolver.resolve, so this class fixes
 * only the order in which values are bound and read, not the query wording. Writes go through
 * adapters and shared statements built once in the constructor. Each write runs inside its own
 * transaction that commits only when setTransactionSuccessful is reached. Reads acquire a pooled
 * query, map cursor rows into DownloadApp objects and release the cursor and query in a finally
 * block.
 */
package com.welrirel.sgl.db.download;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welrirel.sgl.StringResolver;

import java.util.ArrayList;
import java.util.List;

public final class DownloadAppDao_Impl implements DownloadDao {
  /**
   * Database every statement and transaction in this class runs against; the adapters and shared
   * statements below are built on this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insert and insertAll, so one change to its bind order affects single and batch
   * inserts alike.
   */
  private final EntityInsertionAdapter<DownloadApp> __insertionAdapterOfDownloadApp;

  /**
   * Its bind step sets only the app id, so a DownloadApp passed to delete is matched by that one
   * value.
   */
  private final EntityDeletionOrUpdateAdapter<DownloadApp> __deletionAdapterOfDownloadApp;

  /**
   * Its bind step fills twelve placeholders, eleven column values plus the app id again at the
   * end.
   */
  private final EntityDeletionOrUpdateAdapter<DownloadApp> __updateAdapterOfDownloadApp;

  /**
   * Shared statement reused by deleteByPackageName and handed out through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPackageName;

  /**
   * Shared statement with no parameters, reused by deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds every adapter and shared statement up front so that no SQL is prepared in this
   * constructor; the query text is only requested through createQuery.
   */
  public DownloadAppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadApp = new EntityInsertionAdapter<DownloadApp>(__db) {
      @Override
      public String createQuery() {
        return StringResolver.resolve("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadApp value) {
        // Each nullable String is checked so a Java null is stored as SQL NULL rather than passed
        // to bindString.
        if (value.getPackageName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPackageName());
        }
        if (value.getVersionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVersionName());
        }
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDownloadUrl());
        }
        // Progress, status, last modified and downloaded size are bound with bindLong directly,
        // without a null branch, because their getters feed bindLong straight away.
        stmt.bindLong(4, value.getProgress());
        if (value.getAppName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppName());
        }
        if (value.getAppId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppId());
        }
        // File size is the only numeric field with a null branch, mirroring the isNull check used
        // when rows are read back.
        if (value.getFileSize() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFileSize());
        }
        stmt.bindLong(8, value.getStatus());
        stmt.bindLong(9, value.getLastModified());
        stmt.bindLong(10, value.getDownloadedSize());
        if (value.getFilePath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFilePath());
        }
      }
    };
    this.__deletionAdapterOfDownloadApp = new EntityDeletionOrUpdateAdapter<DownloadApp>(__db) {
      @Override
      public String createQuery() {
        return StringResolver.resolve("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadApp value) {
        if (value.getAppId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppId());
        }
      }
    };
    this.__updateAdapterOfDownloadApp = new EntityDeletionOrUpdateAdapter<DownloadApp>(__db) {
      @Override
      public String createQuery() {
        return StringResolver.resolve("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadApp value) {
        if (value.getPackageName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPackageName());
        }
        if (value.getVersionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVersionName());
        }
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDownloadUrl());
        }
        stmt.bindLong(4, value.getProgress());
        if (value.getAppName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppName());
        }
        if (value.getAppId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppId());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFileSize());
        }
        stmt.bindLong(8, value.getStatus());
        stmt.bindLong(9, value.getLastModified());
        stmt.bindLong(10, value.getDownloadedSize());
        if (value.getFilePath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFilePath());
        }
        // The app id is bound a second time at position 12, so the statement's last placeholder
        // gets the same value as position 6; changing one without the other would make them
        // diverge.
        if (value.getAppId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAppId());
        }
      }
    };
    this.__preparedStmtOfDeleteByPackageName = new SharedSQLiteStatement(__db) {
      // Two resolve calls run here; only the result of the second becomes the statement text.
      @Override
      public String createQuery() {
        StringResolver.resolve("", "");
        return StringResolver.resolve("", "");
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringResolver.resolve("", "");
        return StringResolver.resolve("", "");
      }
    };
  }

  @Override
  public DownloadApp findByPackageName(String packageName) {
    StringResolver.resolve("", "");
    // The second argument, 1, is the number of bind arguments the pooled query expects, matching
    // the single package name bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringResolver.resolve("", ""), 1);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    // Room's guard against running this blocking call while a suspending transaction is open; it
    // throws instead of querying.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query, and getColumnIndexOrThrow throws if
      // the result set lacks any of the eleven columns.
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfDownloadedSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final DownloadApp _result;
      if(_cursor.moveToFirst()) {
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpVersion;
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        final String _tmpAppId;
        _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        // File size is read through isNull so an absent size stays null; the other numeric columns
        // are read with getInt or getLong and have no null branch.
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final long _tmpDownloadedSize;
        _tmpDownloadedSize = _cursor.getLong(_cursorIndexOfDownloadedSize);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        // The constructor takes eight of the eleven values; progress, app name and last modified
        // are applied afterwards through setters.
        _result = new DownloadApp(_tmpPackageName,_tmpVersion,_tmpDownloadUrl,_tmpAppId,_tmpFileSize,_tmpStatus,_tmpDownloadedSize,_tmpFilePath);
        _result.setProgress(_cursor.getInt(_cursorIndexOfProgress));
        _result.setAppName(_cursor.getString(_cursorIndexOfAppName));
        _result.setLastModified(_cursor.getLong(_cursorIndexOfLastModified));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether mapping succeeds, throws, or
      // finds no row.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownloadApp> getAll() {
    StringResolver.resolve("", "");
    // The 0 tells the pool this query takes no bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringResolver.resolve("", ""), 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfDownloadedSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      // Capacity is set from the cursor's row count, so a result of, say, 12 rows fills the list
      // without regrowing.
      final List<DownloadApp> _result = new ArrayList<DownloadApp>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once and skips
      // the body entirely when the cursor is empty.
      while(_cursor.moveToNext()) {
        final DownloadApp _item;
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpVersion;
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        final String _tmpAppId;
        _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final long _tmpDownloadedSize;
        _tmpDownloadedSize = _cursor.getLong(_cursorIndexOfDownloadedSize);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item = new DownloadApp(_tmpPackageName,_tmpVersion,_tmpDownloadUrl,_tmpAppId,_tmpFileSize,_tmpStatus,_tmpDownloadedSize,_tmpFilePath);
        _item.setProgress(_cursor.getInt(_cursorIndexOfProgress));
        _item.setAppName(_cursor.getString(_cursorIndexOfAppName));
        _item.setLastModified(_cursor.getLong(_cursorIndexOfLastModified));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DownloadApp findByAppId(String appId) {
    StringResolver.resolve("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringResolver.resolve("", ""), 1);
    int _argIndex = 1;
    if (appId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfDownloadedSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final DownloadApp _result;
      if(_cursor.moveToFirst()) {
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpVersion;
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        final String _tmpAppId;
        _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final long _tmpDownloadedSize;
        _tmpDownloadedSize = _cursor.getLong(_cursorIndexOfDownloadedSize);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _result = new DownloadApp(_tmpPackageName,_tmpVersion,_tmpDownloadUrl,_tmpAppId,_tmpFileSize,_tmpStatus,_tmpDownloadedSize,_tmpFilePath);
        _result.setProgress(_cursor.getInt(_cursorIndexOfProgress));
        _result.setAppName(_cursor.getString(_cursorIndexOfAppName));
        _result.setLastModified(_cursor.getLong(_cursorIndexOfLastModified));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, which must be given back through release
    // once it has run.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marks the transaction for commit only after the statement ran; if it throws,
      // endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the shared statement is returned whether the
      // transaction committed or rolled back.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(DownloadApp downloadApp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadApp.insert(downloadApp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(DownloadApp downloadApp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDownloadApp.handle(downloadApp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<DownloadApp> downloadList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadApp.insert(downloadList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPackageName(String packageName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPackageName.acquire();
    // The argument is bound before the transaction begins; binding only sets the statement's
    // parameter and does not touch the database.
    int _argIndex = 1;
    if (packageName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, packageName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPackageName.release(_stmt);
    }
  }

  @Override
  public int update(DownloadApp downloadApp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle binds the twelve values and runs the update, adding its affected-row count to the
      // total that is returned after the commit mark.
      _total += __updateAdapterOfDownloadApp.handle(downloadApp);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
