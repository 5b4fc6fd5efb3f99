/*
 * Keeps PLAYERUNREGISTERED rows, each an integer idPlayerUnregistered plus uuid, name, phone and
 * email text, in Room. The constructor builds an INSERT OR REPLACE adapter and a DELETE adapter
 * keyed on idPlayerUnregistered. insert, delete and deleteAll suspend and each run inside a
 * transaction through CoroutinesRoom. getPlayersUnregistered also suspends, while
 * getPlayerByIdPlayer queries on the caller's thread. Both lookups map rows through
 * __readPlayerUnregistered, which leaves NULL text columns as null.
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
import com.pm.rrss.data.model.PlayerUnregistered;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for `PLAYERUNREGISTERED`.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayerUnregisteredDao_Impl implements PlayerUnregisteredDao {
  private final RoomDatabase __db;

  // One compiled INSERT OR REPLACE, rebound for each entity written.
  private final EntityInsertionAdapter<PlayerUnregistered> __insertionAdapterOfPlayerUnregistered;

  private final EntityDeletionOrUpdateAdapter<PlayerUnregistered> __deletionAdapterOfPlayerUnregistered;

  public PlayerUnregisteredDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayerUnregistered = new EntityInsertionAdapter<PlayerUnregistered>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose key already exists is replaced rather than causing the
        // insert to fail.
        return "INSERT OR REPLACE INTO `PLAYERUNREGISTERED` (`idPlayerUnregistered`,`uuid`,`name`,`phone`,`email`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayerUnregistered value) {
        // The integer id is bound as given, with no mapping of 0 to NULL, so an entity with id 0
        // is stored with id 0.
        stmt.bindLong(1, value.getIdPlayerUnregistered());
        // Each null text field binds as NULL, and the reader returns it as null again, so nulls
        // survive the round trip.
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
      }
    };
    this.__deletionAdapterOfPlayerUnregistered = new EntityDeletionOrUpdateAdapter<PlayerUnregistered>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on idPlayerUnregistered only; the text fields of the passed object are
        // ignored.
        return "DELETE FROM `PLAYERUNREGISTERED` WHERE `idPlayerUnregistered` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayerUnregistered value) {
        stmt.bindLong(1, value.getIdPlayerUnregistered());
      }
    };
  }

  @Override
  public Object insert(final PlayerUnregistered playerUnregistered, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A failure here skips setTransactionSuccessful, so endTransaction rolls the insert
          // back.
          __insertionAdapterOfPlayerUnregistered.insert(playerUnregistered);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final PlayerUnregistered playerUnregistered, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the id and runs the DELETE; an unknown id changes nothing.
          __deletionAdapterOfPlayerUnregistered.handle(playerUnregistered);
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
        // Clears the table. The statement is closed in finally after the transaction ends, even on
        // failure.
        final String _sql = "DELETE FROM PLAYERUNREGISTERED";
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

  @Override
  public PlayerUnregistered getPlayerByIdPlayer(final int idPlayerUnregistered) {
    final String _sql = "SELECT * FROM PLAYERUNREGISTERED where idPlayerUnregistered == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idPlayerUnregistered);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final PlayerUnregistered _result;
      // Gives null when no row has this id; otherwise the first matching row.
      if (_cursor.moveToFirst()) {
        _result = __readPlayerUnregistered(_cursor);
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
  public Object getPlayersUnregistered(final Continuation<? super List<PlayerUnregistered>> continuation) {
    // There is no WHERE or ORDER BY, so every row comes back in whatever order SQLite yields.
    final String _sql = "SELECT * FROM PLAYERUNREGISTERED";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the query outside a transaction. The signal cancels it along with the
    // calling coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlayerUnregistered>>() {
      @Override
      public List<PlayerUnregistered> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count; an empty table gives an empty list.
          final List<PlayerUnregistered> _result = new ArrayList<PlayerUnregistered>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readPlayerUnregistered(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
  // Reads columns by name and keeps NULL text as null. For example, a row saved without a phone
  // yields an object whose phone is null, so callers must check it.
  private PlayerUnregistered __readPlayerUnregistered(final Cursor _cursor) {
    final int _iIdPlayerUnregistered = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlayerUnregistered");
    final int _tmpIdPlayerUnregistered = _cursor.getInt(_iIdPlayerUnregistered);
    final int _iUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
    final String _tmpUuid = _cursor.isNull(_iUuid) ? null : _cursor.getString(_iUuid);
    final int _iName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final String _tmpName = _cursor.isNull(_iName) ? null : _cursor.getString(_iName);
    final int _iPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
    final String _tmpPhone = _cursor.isNull(_iPhone) ? null : _cursor.getString(_iPhone);
    final int _iEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final String _tmpEmail = _cursor.isNull(_iEmail) ? null : _cursor.getString(_iEmail);
    return new PlayerUnregistered(_tmpIdPlayerUnregistered, _tmpUuid, _tmpName, _tmpPhone, _tmpEmail);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
