/*
 * Implements the club configuration DAO on Room. Adapters built once in the constructor bind a
 * ClubAppConfig's fields to INSERT, UPDATE and DELETE statements, and the suspend methods run them
 * through CoroutinesRoom. The reads run a fixed SELECT and hand the cursor to readClubs, which
 * turns each row into a ClubAppConfig in query order. The LiveData getter registers the table with
 * the invalidation tracker, so its query reruns when `clubs_app_config` changes. Every member
 * works on the one RoomDatabase passed in.
 */
package com.zalletor.zalletor.v2.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalletor.zalletor.v2.data.model.ClubAppConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the `clubs_app_config` table. Suspend methods take a Continuation and
 * return Object; writes run inside a transaction. The plain getters run on the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClubAppConfigDao_Impl implements ClubAppConfigDao {
  // The database that every adapter, shared statement and query in this class runs against; the
  // invalidation tracker also comes from it.
  private final RoomDatabase __db;

  // Reused for every insert; its compiled statement is rebound for each entity.
  private final EntityInsertionAdapter<ClubAppConfig> __insertionAdapterOfClubAppConfig;

  private final EntityDeletionOrUpdateAdapter<ClubAppConfig> __deletionAdapterOfClubAppConfig;

  private final EntityDeletionOrUpdateAdapter<ClubAppConfig> __updateAdapterOfClubAppConfig;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ClubAppConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClubAppConfig = new EntityInsertionAdapter<ClubAppConfig>(__db) {
      @Override
      public String createQuery() {
        // Plain INSERT (ABORT): an id that is already stored makes the insert fail.
        return "INSERT OR ABORT INTO `clubs_app_config` (`id`,`name`,`booking`,`web`,`latitude`,`longitude`,`phone`,`address`,`imageUrl`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClubAppConfig value) {
        // Parameter order follows the INSERT column list: 1 id, 2 name, 3 booking, 4 web through 9
        // imageUrl, so changing one without the other binds values to the wrong columns.
        stmt.bindLong(1, value.getId());
        // A null getter result binds SQL NULL; every column of this table is NOT NULL, so such an
        // insert fails with a constraint error.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getBooking());
        if (value.getWeb() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWeb());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLongitude());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddress());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageUrl());
        }
      }
    };
    this.__deletionAdapterOfClubAppConfig = new EntityDeletionOrUpdateAdapter<ClubAppConfig>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key only: the other fields of the passed object are ignored, and a
        // missing row is not an error.
        return "DELETE FROM `clubs_app_config` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClubAppConfig value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfClubAppConfig = new EntityDeletionOrUpdateAdapter<ClubAppConfig>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `clubs_app_config` SET `id` = ?,`name` = ?,`booking` = ?,`web` = ?,`latitude` = ?,`longitude` = ?,`phone` = ?,`address` = ?,`imageUrl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClubAppConfig value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getBooking());
        if (value.getWeb() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWeb());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLongitude());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddress());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageUrl());
        }
        // The id is bound again for the WHERE clause; with id 7 the statement becomes SET id = 7,
        // … WHERE id = 7, and a missing row updates nothing.
        stmt.bindLong(10, value.getId());
      }
    };
    // Shared statement for deleteAll, handed back after each use so its compiled form can be
    // reused.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM clubs_app_config";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ClubAppConfig club, final Continuation<? super Unit> continuation) {
    // With true, the callable runs on Room's transaction dispatcher; the returned Object is
    // Kotlin's suspend result for the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // An exception from insert skips setTransactionSuccessful, so endTransaction in finally
        // rolls the change back and the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfClubAppConfig.insert(club);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final ClubAppConfig club, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle() binds the entity, runs the DELETE and returns the affected row count, which
          // is dropped here.
          __deletionAdapterOfClubAppConfig.handle(club);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final ClubAppConfig club, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As in delete, the row count from handle() is dropped, so updating an id that is not
          // stored finishes silently.
          __updateAdapterOfClubAppConfig.handle(club);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it returns to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public List<ClubAppConfig> getClubs() {
    // Rows come sorted by name with SQLite's default binary collation, so upper-case names sort
    // before lower-case ones.
    final String _sql = "SELECT * FROM clubs_app_config ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A blocking read on the calling thread; the assert throws when a suspending transaction is
    // open and the caller is not on its thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readClubs(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ClubAppConfig> getClubsNoBooking() {
    // Returns only rows whose booking column equals 1, again ordered by name; a club with booking
    // 0 or any other value is left out.
    final String _sql = "SELECT * FROM clubs_app_config WHERE booking=1 ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readClubs(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ClubAppConfig>> getClubsLiveData() {
    final String _sql = "SELECT * FROM clubs_app_config ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While the LiveData is active, the query reruns each time the tracker reports a change to
    // `clubs_app_config`; false means no transaction wraps it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"clubs_app_config"}, false, new Callable<List<ClubAppConfig>>() {
      @Override
      public List<ClubAppConfig> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readClubs(_cursor);
        } finally {
          _cursor.close();
        }
      }

      // The query object lives as long as this callable and goes back to Room's pool only when the
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private static List<ClubAppConfig> readClubs(final Cursor _cursor) {
    // Column indices are looked up by name once per cursor; a missing column throws
    // IllegalArgumentException before any row is read.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "booking");
    final int _cursorIndexOfWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "web");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
    // The initial capacity is the cursor's row count; an empty result gives an empty list, never
    // null.
    final List<ClubAppConfig> _result = new ArrayList<ClubAppConfig>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final int _tmpId;
      // Integer columns are read directly, while each text column is checked with isNull first, so
      // a stored NULL becomes a Java null.
      _tmpId = _cursor.getInt(_cursorIndexOfId);
      final String _tmpName;
      if (_cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = _cursor.getString(_cursorIndexOfName);
      }
      final int _tmpBooking;
      _tmpBooking = _cursor.getInt(_cursorIndexOfBooking);
      final String _tmpWeb;
      if (_cursor.isNull(_cursorIndexOfWeb)) {
        _tmpWeb = null;
      } else {
        _tmpWeb = _cursor.getString(_cursorIndexOfWeb);
      }
      final String _tmpLatitude;
      if (_cursor.isNull(_cursorIndexOfLatitude)) {
        _tmpLatitude = null;
      } else {
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
      }
      final String _tmpLongitude;
      if (_cursor.isNull(_cursorIndexOfLongitude)) {
        _tmpLongitude = null;
      } else {
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
      }
      final String _tmpPhone;
      if (_cursor.isNull(_cursorIndexOfPhone)) {
        _tmpPhone = null;
      } else {
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
      }
      final String _tmpAddress;
      if (_cursor.isNull(_cursorIndexOfAddress)) {
        _tmpAddress = null;
      } else {
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
      }
      final String _tmpImageUrl;
      if (_cursor.isNull(_cursorIndexOfImageUrl)) {
        _tmpImageUrl = null;
      } else {
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
      }
      // The constructor's argument order matches the table's column order, id through imageUrl;
      // one object is added per row, in cursor order.
      _result.add(new ClubAppConfig(_tmpId,_tmpName,_tmpBooking,_tmpWeb,_tmpLatitude,_tmpLongitude,_tmpPhone,_tmpAddress,_tmpImageUrl));
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty: this DAO needs no type converters, and AppDatabase_Impl records this list for it.
    return Collections.emptyList();
  }
}
