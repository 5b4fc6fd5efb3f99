/*
 * Stores notification rows in the NOTIFICATION_PUSH table through Room. The constructor builds two
 * adapters once: an INSERT OR REPLACE for the whole entity and a DELETE keyed on id. insert and
 * delete reuse those adapters inside their own transaction, and deleteAll compiles its own
 * statement. The two queries bind their arguments on the calling thread, then hand the cursor work
 * to CoroutinesRoom in a Callable. getNotifications turns each row into an object through
 * __readNotificationPush.
 */
package com.pm.rrss.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.pm.rrss.data.model.NotificationPush;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for `NOTIFICATION_PUSH`. The id is generated on insert (0 = new row) and returned.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationPushDao_Impl implements NotificationPushDao {
  // The database every adapter and query runs against; both adapters compile their statements from
  // it.
  private final RoomDatabase __db;

  // Built once in the constructor; the adapter keeps a compiled statement and rebinds it for each
  // entity it inserts.
  private final EntityInsertionAdapter<NotificationPush> __insertionAdapterOfNotificationPush;

  // Built once like the insertion adapter; only the id is bound, so the DELETE matches on id
  // alone.
  private final EntityDeletionOrUpdateAdapter<NotificationPush> __deletionAdapterOfNotificationPush;

  public NotificationPushDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationPush = new EntityInsertionAdapter<NotificationPush>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity with id 0 asks for a new row. Any
        // other id is written as given. With OR REPLACE, a row that conflicts on a unique key is
        // removed before the insert.
        return "INSERT OR REPLACE INTO `NOTIFICATION_PUSH` (`id`,`idGroup`,`idMatch`,`idChallenge`,`title`,`text`,`isHeader`,`isShowing`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationPush value) {
        // Binds the raw id; the SQL above handles the 0 case. For example, id 0 is sent as NULL,
        // while id 12 is written as 12 and replaces any conflicting row.
        stmt.bindLong(1, value.getId());
        // Null strings bind as SQL NULL, not as an empty string. The three id columns read back as
        // null, but title and text read back as "" (see the reader).
        if (value.getIdGroup() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdGroup());
        }
        if (value.getIdMatch() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdMatch());
        }
        if (value.getIdChallenge() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIdChallenge());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getText());
        }
        // The two flags are bound as integers and read back with getInt.
        stmt.bindLong(7, value.isHeader());
        stmt.bindLong(8, value.isShowing());
      }
    };
    this.__deletionAdapterOfNotificationPush = new EntityDeletionOrUpdateAdapter<NotificationPush>(__db) {
      @Override
      public String createQuery() {
        // Only the id of the passed object is used, so its other fields may differ from the stored
        // row.
        return "DELETE FROM `NOTIFICATION_PUSH` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationPush value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Object insert(final NotificationPush notificationPush, final Continuation<? super Long> continuation) {
    // The true flag marks the Callable as transactional, so CoroutinesRoom runs it on the
    // database's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfNotificationPush.insertAndReturnId(notificationPush);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final NotificationPush notificationPush, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the id and runs the DELETE. An id with no matching row leaves the table
          // unchanged.
          __deletionAdapterOfNotificationPush.handle(notificationPush);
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
        // Deletes every row. The statement is compiled for each call and closed in finally after
        // the transaction ends, even when the delete throws.
        final String _sql = "DELETE FROM NOTIFICATION_PUSH";
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          _stmt.close();
        }
      }
    }, continuation);
  }

  // The table keeps no type or date: every row of the group except that match, newest (highest id) first.
  @Override
  public Object getNotifications(final String idGroup, final String idMatch, final Continuation<? super List<NotificationPush>> continuation) {
    // IFNULL makes a NULL idMatch compare as ''. Example with idMatch "7": rows whose idMatch is
    // "7" are dropped, while rows with "8" or NULL are kept. Sorting by id descending puts the
    // largest id first.
    final String _sql = "SELECT * FROM NOTIFICATION_PUSH where idGroup = ? AND IFNULL(idMatch, '') <> ? ORDER BY id DESC";
    // The query object comes from Room's shared pool, sized for two arguments. The finally inside
    // the Callable must release it once the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null idGroup binds NULL. Since idGroup = NULL is never true in SQL, the result is an empty
    // list.
    if (idGroup == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idGroup);
    }
    _argIndex++;
    // A null idMatch makes the <> comparison NULL for every row, so nothing is returned. An empty
    // string excludes only rows whose idMatch is NULL or empty.
    if (idMatch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idMatch);
    }
    _argIndex++;
    // The signal lets CoroutinesRoom cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NotificationPush>>() {
      @Override
      public List<NotificationPush> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count; no rows gives an empty list, never null.
          final List<NotificationPush> _result = new ArrayList<NotificationPush>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readNotificationPush(_cursor));
          }
          return _result;
        } finally {
          // Runs whether reading succeeded or threw, so the cursor is closed and the pooled
          // statement is handed back.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getNotificationGroupCount(final String idGroup, final Continuation<? super Integer> continuation) {
    // COUNT(*) yields exactly one row. The else branch below only covers a cursor that is empty or
    // holds NULL, giving 0.
    final String _sql = "SELECT COUNT(*) FROM NOTIFICATION_PUSH WHERE idGroup = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idGroup == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idGroup);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
  // Finds each column by name, so the column order of SELECT * doesn't matter.
  // getColumnIndexOrThrow throws if a column is missing.
  private NotificationPush __readNotificationPush(final Cursor _cursor) {
    final int _iId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _tmpId = _cursor.getInt(_iId);
    final int _iIdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroup");
    final String _tmpIdGroup = _cursor.isNull(_iIdGroup) ? null : _cursor.getString(_iIdGroup);
    final int _iIdMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "idMatch");
    final String _tmpIdMatch = _cursor.isNull(_iIdMatch) ? null : _cursor.getString(_iIdMatch);
    final int _iIdChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "idChallenge");
    final String _tmpIdChallenge = _cursor.isNull(_iIdChallenge) ? null : _cursor.getString(_iIdChallenge);
    final int _iTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    // Title and text become "" when NULL, while the three id columns above stay null. For example,
    // a row stored with a null title reads back with title "".
    final String _tmpTitle = _cursor.isNull(_iTitle) ? "" : _cursor.getString(_iTitle);
    final int _iText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
    final String _tmpText = _cursor.isNull(_iText) ? "" : _cursor.getString(_iText);
    final int _iIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeader");
    final int _tmpIsHeader = _cursor.getInt(_iIsHeader);
    final int _iIsShowing = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowing");
    final int _tmpIsShowing = _cursor.getInt(_iIsShowing);
    return new NotificationPush(_tmpId, _tmpIdGroup, _tmpIdMatch, _tmpIdChallenge, _tmpTitle, _tmpText, _tmpIsHeader, _tmpIsShowing);
  }

  // The empty list declares that no column of this DAO needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
