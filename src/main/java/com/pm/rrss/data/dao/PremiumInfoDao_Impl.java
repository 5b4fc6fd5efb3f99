/*
 * Keeps one PremiumInfo row per player id in the PremiumInfo table through Room. An insertion
 * adapter writes all four columns with INSERT OR REPLACE, a deletion adapter removes a row by
 * idPlayer, and one statement empties the table. Each write is a suspend call that CoroutinesRoom
 * runs in its own transaction, so it commits whole or not at all. Both reads map rows through
 * __readPremiumInfo: getPremiumInfoByUId wraps one row in LiveData that re-runs whenever the table
 * changes, while getInfors reads every row once.
 */
package com.pm.rrss.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.pm.rrss.data.model.PremiumInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for `PremiumInfo`, one row per player id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PremiumInfoDao_Impl implements PremiumInfoDao {
  // Database that owns every statement and transaction here; both adapters below are built against
  // it in the constructor and reused for each call.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PremiumInfo> __insertionAdapterOfPremiumInfo;

  private final EntityDeletionOrUpdateAdapter<PremiumInfo> __deletionAdapterOfPremiumInfo;

  public PremiumInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE makes a row that clashes with an existing key overwrite the old row instead of
    // raising a constraint error, so inserting the same player twice keeps only the newest values.
    this.__insertionAdapterOfPremiumInfo = new EntityInsertionAdapter<PremiumInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PremiumInfo` (`idPlayer`,`isPremium`,`groupsLeft`,`maxMessageLength`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PremiumInfo value) {
        // Every field is nullable and binds SQL NULL when absent; bind positions 1 to 4 must
        // follow the column order written in the INSERT text above.
        if (value.getIdPlayer() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdPlayer());
        }
        if (value.isPremium() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.isPremium());
        }
        if (value.getGroupsLeft() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getGroupsLeft());
        }
        if (value.getMaxMessageLength() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMaxMessageLength());
        }
      }
    };
    // Binds only idPlayer, so the other fields of the passed object do not matter; a null idPlayer
    // binds NULL, and `= NULL` matches no row in SQL, so nothing is deleted.
    this.__deletionAdapterOfPremiumInfo = new EntityDeletionOrUpdateAdapter<PremiumInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PremiumInfo` WHERE `idPlayer` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PremiumInfo value) {
        if (value.getIdPlayer() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdPlayer());
        }
      }
    };
  }

  @Override
  public Object insert(final PremiumInfo info, final Continuation<? super Unit> continuation) {
    // The true flag asks CoroutinesRoom for a transaction, so the callable runs on Room's
    // transaction executor and the continuation resumes with Unit once it ends.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPremiumInfo.insert(info);
          // Reaching setTransactionSuccessful is what makes endTransaction commit; if insert
          // throws, the finally block ends the transaction without it and the write is rolled
          // back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final PremiumInfo info, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE for this one row; a player id with no row simply changes
          // nothing.
          __deletionAdapterOfPremiumInfo.handle(info);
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
        final String _sql = "DELETE FROM PremiumInfo";
        // The statement is compiled on each call and closed in finally after endTransaction, so it
        // is released even when the delete throws.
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

  // The row keeps no purchase time: the premium info of the given player id.
  @Override
  public LiveData<PremiumInfo> getPremiumInfoByUId(final String id) {
    // LIMIT 1 together with moveToFirst yields at most one PremiumInfo; when no row matches, the
    // LiveData emits null.
    final String _sql = "SELECT * FROM PremiumInfo WHERE idPlayer = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    // The invalidation tracker watches the PremiumInfo table, so any insert, delete or deleteAll
    // through this database re-runs the callable and pushes the fresh row; false means the query
    // runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PremiumInfo"}, false, new Callable<PremiumInfo>() {
      @Override
      public PremiumInfo call() throws Exception {
        // Each re-run opens and closes its own cursor but reuses the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final PremiumInfo _result;
          if (_cursor.moveToFirst()) {
            _result = __readPremiumInfo(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is reused by every re-run, so it is handed back to Room's pool only when
      // this callable is collected, not in the finally block.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getInfors(final Continuation<? super List<PremiumInfo>> continuation) {
    final String _sql = "SELECT * FROM PremiumInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // The signal lets a cancelled coroutine stop a query that is already running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PremiumInfo>>() {
      @Override
      public List<PremiumInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Capacity comes from the row count; an empty table gives an empty list, not null.
          final List<PremiumInfo> _result = new ArrayList<PremiumInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readPremiumInfo(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs only once, so unlike the LiveData query its statement is released
          // right after the cursor.
          _statement.release();
        }
      }
    }, continuation);
  }
  // Columns are found by name, so their order in SELECT * does not matter; a missing column makes
  // getColumnIndexOrThrow throw.
  private PremiumInfo __readPremiumInfo(final Cursor _cursor) {
    final int _iIdPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlayer");
    // A NULL idPlayer is read as the empty string, while the three number columns keep NULL as a
    // null Integer.
    final String _tmpIdPlayer = _cursor.isNull(_iIdPlayer) ? "" : _cursor.getString(_iIdPlayer);
    final int _iIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
    final Integer _tmpIsPremium = _cursor.isNull(_iIsPremium) ? null : _cursor.getInt(_iIsPremium);
    final int _iGroupsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "groupsLeft");
    final Integer _tmpGroupsLeft = _cursor.isNull(_iGroupsLeft) ? null : _cursor.getInt(_iGroupsLeft);
    final int _iMaxMessageLength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxMessageLength");
    final Integer _tmpMaxMessageLength = _cursor.isNull(_iMaxMessageLength) ? null : _cursor.getInt(_iMaxMessageLength);
    return new PremiumInfo(_tmpIdPlayer, _tmpIsPremium, _tmpGroupsLeft, _tmpMaxMessageLength);
  }

  // The empty list tells Room that no type converters are needed here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
