/*
 * Maps Sport objects to and from the sports table through one RoomDatabase. The constructor
 * describes the insert, delete-by-id, update-by-id and delete-all statements once. Each suspend
 * write hands its statement to CoroutinesRoom.execute and resumes the caller when the work is
 * done. Both reads share the same name-ordered SELECT and the readSports mapper: getSports returns
 * the rows at once, while getSportsLiveData reruns the query after every change to the table.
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

import com.zalletor.zalletor.v2.data.model.Sport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the `sports` table (columns id, name, icon). Suspend methods take a
 * Continuation and return Object; writes run inside a transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SportDao_Impl implements SportDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Sport> __insertionAdapterOfSport;

  private final EntityDeletionOrUpdateAdapter<Sport> __deletionAdapterOfSport;

  private final EntityDeletionOrUpdateAdapter<Sport> __updateAdapterOfSport;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Nothing touches the database here: each statement is compiled against __db on first use and
  // then reused.
  public SportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSport = new EntityInsertionAdapter<Sport>(__db) {
      @Override
      public String createQuery() {
        // Plain INSERT (ABORT): an id that is already stored makes the insert fail.
        return "INSERT OR ABORT INTO `sports` (`id`,`name`,`icon`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sport value) {
        // Columns are bound in the order id, name, icon. The id is a primitive and is always set,
        // while a null name or icon is stored as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getDesSport() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDesSport());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcon());
        }
      }
    };
    this.__deletionAdapterOfSport = new EntityDeletionOrUpdateAdapter<Sport>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sports` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sport value) {
        // Only the id is bound, so a Sport with the right id and any name or icon deletes the
        // stored row; an unknown id deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSport = new EntityDeletionOrUpdateAdapter<Sport>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched with the same value, so the key cannot change. A Sport
        // whose id is not stored updates no row and raises no error.
        return "UPDATE OR ABORT `sports` SET `id` = ?,`name` = ?,`icon` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sport value) {
        stmt.bindLong(1, value.getId());
        if (value.getDesSport() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDesSport());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcon());
        }
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed while the table itself stays.
        final String _query = "DELETE FROM sports";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Sport sport, final Continuation<? super Unit> continuation) {
    // true tells CoroutinesRoom that the block opens a transaction, so it runs on the database's
    // transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Under ABORT, a duplicate id violates the primary key and throws. Because
          // setTransactionSuccessful is then skipped, endTransaction rolls back and the exception
          // reaches the caller.
          __insertionAdapterOfSport.insert(sport);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Sport sport, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSport.handle(sport);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Sport sport, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSport.handle(sport);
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
        // The statement is acquired before the transaction and released after endTransaction in
        // the finally block, so the shared statement goes back even when the delete throws.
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
  public List<Sport> getSports() {
    // The name column holds Sport.desSport. The default BINARY collation compares bytes, so
    // "Tenis" sorts before "padel" because 'T' is 0x54 and 'p' is 0x70.
    final String _sql = "SELECT * FROM sports ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A plain getter runs on the calling thread.
    __db.assertNotSuspendingTransaction();
    // false means rows are read from the live cursor without first being copied into memory; null
    // means there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readSports(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Sport>> getSportsLiveData() {
    final String _sql = "SELECT * FROM sports ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs again whenever the sports table changes while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sports"}, false, new Callable<List<Sport>>() {
      @Override
      public List<Sport> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readSports(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is reused for every rerun, so it is released only when this Callable is
        // finalized.
        _statement.release();
      }
    });
  }

  private static List<Sport> readSports(final Cursor _cursor) {
    // Columns are looked up by name, so the column order of SELECT * does not matter. A missing
    // column throws instead of giving index -1.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfDesSport = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
    // The list is sized to the row count; an empty table gives an empty list, never null.
    final List<Sport> _result = new ArrayList<Sport>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final int _tmpId;
      _tmpId = _cursor.getInt(_cursorIndexOfId);
      final String _tmpDesSport;
      if (_cursor.isNull(_cursorIndexOfDesSport)) {
        _tmpDesSport = null;
      } else {
        _tmpDesSport = _cursor.getString(_cursorIndexOfDesSport);
      }
      final String _tmpIcon;
      if (_cursor.isNull(_cursorIndexOfIcon)) {
        _tmpIcon = null;
      } else {
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
      }
      _result.add(new Sport(_tmpId,_tmpDesSport,_tmpIcon));
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
