/*
 * Stores and reads back AdBizInfo records through a Room database. put and putList write through
 * the insertion adapter, delete and deleteList go through the deletion adapter keyed on id,
 * deleteAll runs one reusable update/delete statement, and queryAll maps each row of its query
 * into a fresh AdBizInfo. The constructor builds these three helpers once around the shared
 * RoomDatabase, and every write runs inside its own transaction. All methods block the calling
 * thread, and each first checks that it is not being called from inside a suspending transaction.
 */
package com.melsavo.adcom.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melsavo.adcom.stat.bean.AdBizInfo;
import com.welrirel.sgl.StringResolver;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StatDaoImpl implements AdStatDao {
  // The database that every adapter, statement and transaction in this class is bound to; it is
  // passed to each helper in the constructor, so they all share its connection and transaction
  // state.
  private final RoomDatabase __db;

  // Reused for both single and list inserts; Room compiles its statement from createQuery and
  // rebinds it for each entity.
  private final EntityInsertionAdapter<AdBizInfo> __insertionAdapterOfAdBizInfo;

  // Only the id is bound, so deletion matches rows by id alone and ignores every other field of
  // the passed entity.
  private final EntityDeletionOrUpdateAdapter<AdBizInfo> __deletionAdapterOfAdBizInfo;

  // Compiled once and lent out by acquire/release, so concurrent deleteAll calls do not each
  // prepare a new statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StatDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdBizInfo = new EntityInsertionAdapter<AdBizInfo>(__db) {
      @Override
      public String createQuery() {
        return StringResolver.resolve("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdBizInfo value) {
        // Positions 1 to 22 must follow the placeholder order of the statement text from
        // createQuery; adding, removing or reordering a field means renumbering every later bind
        // here and matching the column lookups in queryAll.
        stmt.bindLong(1, value.id);
        // Strings can be null and are bound as SQL NULL, while primitive fields such as
        // actionType, loadTime and timestamp are always bound as numbers; a bound statement keeps
        // its old values, so skipping a position would reuse the previous entity's value.
        if (value.adType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.adType);
        }
        if (value.requestId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.requestId);
        }
        if (value.adUnitId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.adUnitId);
        }
        if (value.adId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.adId);
        }
        if (value.placeId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.placeId);
        }
        stmt.bindLong(7, value.actionType);
        if (value.adShowId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.adShowId);
        }
        stmt.bindLong(9, value.createType);
        stmt.bindLong(10, value.appId);
        if (value.ecpm == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.ecpm);
        }
        if (value.adnEcpm == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.adnEcpm);
        }
        if (value.tagId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.tagId);
        }
        if (value.networkType == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.networkType);
        }
        stmt.bindLong(15, value.loadTime);
        stmt.bindLong(16, value.userTime);
        if (value.uuid == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.uuid);
        }
        stmt.bindLong(18, value.timestamp);
        if (value.capSign == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.capSign);
        }
        if (value.transId == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.transId);
        }
        if (value.segmentId == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.segmentId);
        }
        if (value.adTogether == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.adTogether);
        }
      }
    };
    // Binds only the id at position 1, so two entities with the same id delete the same row
    // whatever their other fields hold.
    this.__deletionAdapterOfAdBizInfo = new EntityDeletionOrUpdateAdapter<AdBizInfo>(__db) {
      @Override
      public String createQuery() {
        return StringResolver.resolve("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdBizInfo value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = StringResolver.resolve("", "");
        return StringResolver.resolve("", "");
      }
    };
  }

  @Override
  public void put(final AdBizInfo adBizInfo) {
    // Room's guard that throws if this blocking call runs on a thread already holding a suspending
    // transaction, which would deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdBizInfo.insert(adBizInfo);
      __db.setTransactionSuccessful();
    } finally {
      // If insert threw, setTransactionSuccessful was never reached, so endTransaction rolls the
      // insert back before the exception propagates.
      __db.endTransaction();
    }
  }

  @Override
  public List<AdBizInfo> queryAll() {
    StringResolver.resolve("", "");
    final String _sql = StringResolver.resolve("", "");
    // The 0 is the number of bound arguments; the query object comes from a shared pool and must
    // be released, which the finally block does even when a column lookup throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal; the cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop; getColumnIndexOrThrow throws if the
      // query result lacks a column, so a schema mismatch fails here rather than mid-loop.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfAdUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfAdSource = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfAdShowId = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfCreateType = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfEcpm = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfAdnEcpm = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfLoadTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfUserTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfCapSign = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfTransId = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      final int _cursorIndexOfAdTogether = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      // getCount sizes the list up front; with no rows the loop body never runs and an empty list,
      // not null, is returned.
      final List<AdBizInfo> _result = new ArrayList<AdBizInfo>(_cursor.getCount());
      // A fresh cursor sits before the first row, so the first moveToNext lands on row one; each
      // pass builds a new object, so returned items share no state.
      while(_cursor.moveToNext()) {
        final AdBizInfo _item;
        _item = new AdBizInfo();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.adType = _cursor.getString(_cursorIndexOfAdType);
        _item.requestId = _cursor.getString(_cursorIndexOfRequestId);
        _item.adUnitId = _cursor.getString(_cursorIndexOfAdUnitId);
        _item.adId = _cursor.getString(_cursorIndexOfAdSource);
        _item.placeId = _cursor.getString(_cursorIndexOfPlaceId);
        // actionType, createType and appId are read as int although they were bound with bindLong,
        // so stored values outside int range would be truncated on read.
        _item.actionType = _cursor.getInt(_cursorIndexOfActionType);
        _item.adShowId = _cursor.getString(_cursorIndexOfAdShowId);
        _item.createType = _cursor.getInt(_cursorIndexOfCreateType);
        _item.appId = _cursor.getInt(_cursorIndexOfAppId);
        _item.ecpm = _cursor.getString(_cursorIndexOfEcpm);
        _item.adnEcpm = _cursor.getString(_cursorIndexOfAdnEcpm);
        _item.tagId = _cursor.getString(_cursorIndexOfTagId);
        _item.networkType = _cursor.getString(_cursorIndexOfNetworkType);
        _item.loadTime = _cursor.getLong(_cursorIndexOfLoadTime);
        _item.userTime = _cursor.getLong(_cursorIndexOfUserTime);
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.capSign = _cursor.getString(_cursorIndexOfCapSign);
        _item.transId = _cursor.getString(_cursorIndexOfTransId);
        _item.segmentId = _cursor.getString(_cursorIndexOfSegmentId);
        _item.adTogether = _cursor.getString(_cursorIndexOfAdTogether);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query returns the pooled query only after nothing
      // still reads from it.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the try, so if acquire itself fails no transaction has
    // been started and nothing needs releasing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The changed-row count returned here is not used, so callers cannot tell whether anything
      // was deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction so the shared statement is handed back only once its
      // work is committed or rolled back.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void delete(final AdBizInfo enity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is dropped here, so deleting an entity
      // whose id matches nothing is silent.
      __deletionAdapterOfAdBizInfo.handle(enity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void putList(final List<? extends AdBizInfo> adBizInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction: if any element fails, none of the list is
      // kept, and an empty list commits with no rows written.
      __insertionAdapterOfAdBizInfo.insert(adBizInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<? extends AdBizInfo> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is bound and executed in turn on the same statement, inside this single
      // transaction, so a failure partway rolls back every earlier deletion in the list.
      __deletionAdapterOfAdBizInfo.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
