/*
 * Stores and loads group membership rows in `GROUP_PLAYER_TABLE` through Room, with each public
 * method returning a suspending result driven by a Kotlin `Continuation`. The constructor builds
 * two reusable statement adapters, one to insert and one to delete by key, and the write methods
 * run those adapters or compiled SQL inside a database transaction. The lookup by `idGroupPlayer`
 * binds its argument before work is handed to `CoroutinesRoom.execute`, then maps the first cursor
 * row through `__readGroupPlayer`. All methods share the single `__db` handle passed in at
 * construction.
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
import com.pm.rrss.data.model.GroupPlayer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for `GROUP_PLAYER_TABLE`; a membership row is keyed by idGroupPlayer (GroupPlayer.idGroupRSSPlayer).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupPlayerDao_Impl implements GroupPlayerDao {
  private final RoomDatabase __db;

  // Because the SQL is `INSERT OR REPLACE`, inserting a `GroupPlayer` whose `idGroupPlayer`
  // already exists overwrites that row instead of failing.
  private final EntityInsertionAdapter<GroupPlayer> __insertionAdapterOfGroupPlayer;

  // Deletes are matched on `idGroupPlayer` alone, so only the key of the passed object matters.
  private final EntityDeletionOrUpdateAdapter<GroupPlayer> __deletionAdapterOfGroupPlayer;

  public GroupPlayerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupPlayer = new EntityInsertionAdapter<GroupPlayer>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GROUP_PLAYER_TABLE` (`idGroupPlayer`,`idGroup`,`deleted`,`muteChallenge`,`muteGroup`,`muteMatch`,`owner`,`rankingPosition`,`role`,`saved`,`state`,`uuid`,`idPlayer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupPlayer value) {
        // Bind positions must follow the column order in `createQuery`, with 1 for `idGroupPlayer`
        // through 13 for `idPlayer`; reordering either side stores values in the wrong columns.
        stmt.bindLong(1, value.getIdGroupRSSPlayer());
        // `idGroup` is a nullable `Integer`, so a null is written as SQL NULL rather than unboxed,
        // which would throw.
        if (value.getIdgroup() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdgroup());
        }
        stmt.bindLong(3, value.getDeleted());
        stmt.bindLong(4, value.getMuteChallenge());
        stmt.bindLong(5, value.getMuteGroup());
        stmt.bindLong(6, value.getMuteMatch());
        stmt.bindLong(7, value.getOwner());
        stmt.bindLong(8, value.getRankingPosition());
        stmt.bindLong(9, value.getRole());
        stmt.bindLong(10, value.getSaved());
        stmt.bindLong(11, value.getState());
        // A null uuid is stored as NULL, but `__readGroupPlayer` reads NULL back as an empty
        // string, so a null uuid does not survive a round trip.
        if (value.getUuid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUuid());
        }
        stmt.bindLong(13, value.getIdPlayer());
      }
    };
    this.__deletionAdapterOfGroupPlayer = new EntityDeletionOrUpdateAdapter<GroupPlayer>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GROUP_PLAYER_TABLE` WHERE `idGroupPlayer` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupPlayer value) {
        // Only the key is bound; every other field of `value` is ignored by the delete.
        stmt.bindLong(1, value.getIdGroupRSSPlayer());
      }
    };
  }

  @Override
  public Object insert(final GroupPlayer groupPlayer, final Continuation<? super Unit> continuation) {
    // The second argument `true` tells Room this block is a write transaction, and the result is
    // delivered through `continuation` rather than returned on the calling thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGroupPlayer.insert(groupPlayer);
          // Marking success before `endTransaction` commits the insert; if the adapter throws,
          // this line is skipped and the finally block rolls the transaction back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final GroupPlayer groupPlayer, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // `handle` runs the keyed DELETE; if no row has that `idGroupPlayer`, nothing changes
          // and no error is raised.
          __deletionAdapterOfGroupPlayer.handle(groupPlayer);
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
        // No WHERE clause, so this clears the membership rows of every group, unlike
        // `deleteAllFromGrom`.
        final String _sql = "DELETE FROM GROUP_PLAYER_TABLE";
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The compiled statement is closed only after the transaction ends, and it is closed on
          // the error path as well because it sits in the finally block.
          _stmt.close();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllFromGrom(final int idGroup, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Rows whose `idGroup` is NULL never satisfy `idGroup = ?`, so they survive this delete.
        final String _sql = "delete FROM GROUP_PLAYER_TABLE where idGroup = ?";
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, idGroup);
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
  public Object getGroupPlayer(final int idGroupPlayer, final Continuation<? super GroupPlayer> continuation) {
    final String _sql = "SELECT * FROM GROUP_PLAYER_TABLE where idGroupPlayer == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGroupPlayer);
    _argIndex++;
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` means the read runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GroupPlayer>() {
      @Override
      public GroupPlayer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final GroupPlayer _result;
          // Only the first matching row is mapped; when nothing matches, the continuation receives
          // null instead of a `GroupPlayer`.
          if (_cursor.moveToFirst()) {
            _result = __readGroupPlayer(_cursor);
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
  // Maps the cursor's current row to a `GroupPlayer`, looking each column up by name on every
  // call; `getColumnIndexOrThrow` throws if the result set lacks one of the 13 columns.
  private GroupPlayer __readGroupPlayer(final Cursor _cursor) {
    final int _iIdGroupRSSPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupPlayer");
    final int _tmpIdGroupRSSPlayer = _cursor.getInt(_iIdGroupRSSPlayer);
    final int _iIdgroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroup");
    // A NULL `idGroup` becomes a null `Integer`, which matches how the insert adapter writes it.
    final Integer _tmpIdgroup = _cursor.isNull(_iIdgroup) ? null : _cursor.getInt(_iIdgroup);
    final int _iDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
    final int _tmpDeleted = _cursor.getInt(_iDeleted);
    final int _iMuteChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "muteChallenge");
    final int _tmpMuteChallenge = _cursor.getInt(_iMuteChallenge);
    final int _iMuteGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "muteGroup");
    final int _tmpMuteGroup = _cursor.getInt(_iMuteGroup);
    final int _iMuteMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "muteMatch");
    final int _tmpMuteMatch = _cursor.getInt(_iMuteMatch);
    final int _iOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
    final int _tmpOwner = _cursor.getInt(_iOwner);
    final int _iRankingPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "rankingPosition");
    final int _tmpRankingPosition = _cursor.getInt(_iRankingPosition);
    final int _iRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
    final int _tmpRole = _cursor.getInt(_iRole);
    final int _iSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
    final int _tmpSaved = _cursor.getInt(_iSaved);
    final int _iState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
    final int _tmpState = _cursor.getInt(_iState);
    final int _iUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
    // NULL uuid is turned into `""`, so callers always receive a non-null string.
    final String _tmpUuid = _cursor.isNull(_iUuid) ? "" : _cursor.getString(_iUuid);
    final int _iIdPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlayer");
    final int _tmpIdPlayer = _cursor.getInt(_iIdPlayer);
    return new GroupPlayer(_tmpIdGroupRSSPlayer, _tmpIdgroup, _tmpDeleted, _tmpMuteChallenge, _tmpMuteGroup, _tmpMuteMatch, _tmpOwner, _tmpRankingPosition, _tmpRole, _tmpSaved, _tmpState, _tmpUuid, _tmpIdPlayer);
  }

  // This DAO relies on no type converters, so Room is given an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
