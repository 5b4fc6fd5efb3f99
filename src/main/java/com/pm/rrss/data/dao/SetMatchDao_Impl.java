/*
 * Stores the sets of matches in the setMatch table through Room; each row holds its own id, the
 * match id, the set number and the two teams' counts for that set. Inserts replace rows on a key
 * clash, deletes go by id, by match or for the whole table, and every write is a suspend call that
 * commits or rolls back in its own transaction. getSet reads one row by id as a suspend call,
 * while getSetsEvent reads all sets of a match synchronously on the calling thread; both map rows
 * through __readSetMatch.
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
import com.pm.rrss.data.model.SetMatch;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the `setMatch` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SetMatchDao_Impl implements SetMatchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SetMatch> __insertionAdapterOfSetMatch;

  private final EntityDeletionOrUpdateAdapter<SetMatch> __deletionAdapterOfSetMatch;

  public SetMatchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSetMatch = new EntityInsertionAdapter<SetMatch>(__db) {
      @Override
      public String createQuery() {
        // All five fields are non-null ints bound as longs, so no NULL branch is needed; a row
        // whose key already exists is replaced.
        return "INSERT OR REPLACE INTO `setMatch` (`id`,`idMatch`,`numberSet`,`t1Set`,`t2Set`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SetMatch value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdMatch());
        stmt.bindLong(3, value.getNumberSet());
        stmt.bindLong(4, value.getT1Set());
        stmt.bindLong(5, value.getT2Set());
      }
    };
    // Deletes by id alone; the other fields of the passed SetMatch are never read.
    this.__deletionAdapterOfSetMatch = new EntityDeletionOrUpdateAdapter<SetMatch>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `setMatch` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SetMatch value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Object insert(final SetMatch setMatch, final Continuation<? super Unit> continuation) {
    // Runs on Room's transaction executor; the insert is kept only if setTransactionSuccessful is
    // reached before endTransaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSetMatch.insert(setMatch);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final SetMatch setMatch, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSetMatch.handle(setMatch);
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
        // SQLite matches table names without regard to case, so `SetMatch` here names the same
        // table as `setMatch` in the adapters.
        final String _sql = "DELETE FROM SetMatch";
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
  public Object deleteAllFromMatch(final int idMatch, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // `==` is SQLite's equality operator, the same as `=`; with idMatch 7 every set row of
        // match 7 is removed, and a match with no sets removes nothing.
        final String _sql = "DELETE FROM SetMatch where idMatch == ?";
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, idMatch);
        _argIndex++;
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
  public Object getSet(final int idSet, final Continuation<? super SetMatch> continuation) {
    // The id is bound before the callable is handed over, so the statement is complete when
    // CoroutinesRoom runs it off the caller's thread.
    final String _sql = "SELECT * FROM SetMatch where id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idSet);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SetMatch>() {
      @Override
      public SetMatch call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SetMatch _result;
          // Gives null when no set has this id.
          if (_cursor.moveToFirst()) {
            _result = __readSetMatch(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking read on the caller's thread, used by EventRepository.loadSets.
  @Override
  public List<SetMatch> getSetsEvent(final int idMatch) {
    final String _sql = "SELECT * FROM SetMatch where idMatch == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idMatch);
    _argIndex++;
    // Room throws here if this thread is inside a suspending transaction; otherwise the query
    // blocks the thread until every row has been read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With no ORDER BY, the list follows SQLite's scan order rather than numberSet; a match with
      // no sets gives an empty list.
      final List<SetMatch> _result = new ArrayList<SetMatch>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__readSetMatch(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  // Every field is an int read without a null check, matching the insertion adapter, which never
  // binds NULL; columns are found by name and a missing one throws.
  private SetMatch __readSetMatch(final Cursor _cursor) {
    final int _iId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _tmpId = _cursor.getInt(_iId);
    final int _iIdMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "idMatch");
    final int _tmpIdMatch = _cursor.getInt(_iIdMatch);
    final int _iNumberSet = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSet");
    final int _tmpNumberSet = _cursor.getInt(_iNumberSet);
    final int _iT1Set = CursorUtil.getColumnIndexOrThrow(_cursor, "t1Set");
    final int _tmpT1Set = _cursor.getInt(_iT1Set);
    final int _iT2Set = CursorUtil.getColumnIndexOrThrow(_cursor, "t2Set");
    final int _tmpT2Set = _cursor.getInt(_iT2Set);
    return new SetMatch(_tmpId, _tmpIdMatch, _tmpNumberSet, _tmpT1Set, _tmpT2Set);
  }

  // The empty list tells Room that no type converters are needed here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
