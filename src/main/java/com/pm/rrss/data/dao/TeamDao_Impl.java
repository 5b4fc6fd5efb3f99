/*
 * Keeps the MatchTeam rows of matches through Room; each row holds a team id, a team uuid and the
 * id of the match it belongs to. Inserts replace on a key clash, deletes go by idTeam, by match or
 * for every row, and each write runs in its own transaction on Room's coroutine executor. Three
 * suspend reads return every team, one team by id, or the teams of one match, all mapping rows
 * through __readTeam. That mapper fills only the three stored columns and gives each Team its own
 * new, empty player list, so callers must fill the players themselves.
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
import com.pm.rrss.data.model.Team;
import com.pm.rrss.data.model.TeamGroupPlayer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for `MatchTeam` (idTeam, uuidTeam, idMatch); team players live in teamGroupPlayer.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TeamDao_Impl implements TeamDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Team> __insertionAdapterOfTeam;

  private final EntityDeletionOrUpdateAdapter<Team> __deletionAdapterOfTeam;

  public TeamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeam = new EntityInsertionAdapter<Team>(__db) {
      @Override
      public String createQuery() {
        // idTeam and idMatch are plain ints and always bound; only uuidTeam may be NULL.
        return "INSERT OR REPLACE INTO `MatchTeam` (`idTeam`,`uuidTeam`,`idMatch`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Team value) {
        stmt.bindLong(1, value.getIdTeam());
        if (value.getUuidTeam() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuidTeam());
        }
        stmt.bindLong(3, value.getIdMatch());
      }
    };
    // Deletes by idTeam alone; uuidTeam and idMatch of the passed Team are not read.
    this.__deletionAdapterOfTeam = new EntityDeletionOrUpdateAdapter<Team>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MatchTeam` WHERE `idTeam` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Team value) {
        stmt.bindLong(1, value.getIdTeam());
      }
    };
  }

  @Override
  public Object insert(final Team team, final Continuation<? super Unit> continuation) {
    // The insert is committed only when setTransactionSuccessful is reached; if it throws,
    // endTransaction rolls it back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTeam.insert(team);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Team team, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTeam.handle(team);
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
        // DELETE without WHERE empties MatchTeam in one statement; the statement is closed after
        // endTransaction, even on failure.
        final String _sql = "DELETE FROM MatchTeam";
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
        // With idMatch 12 only teams of match 12 are removed; rows in other tables stay, and
        // EventRepository.deleteMatch clears those with separate calls.
        final String _sql = "DELETE FROM MatchTeam where idMatch == ?";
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
  public Object getTeams(final Continuation<? super List<Team>> continuation) {
    final String _sql = "SELECT * FROM MatchTeam";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Team>>() {
      @Override
      public List<Team> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Capacity comes from the row count; an empty table gives an empty list, not null.
          final List<Team> _result = new ArrayList<Team>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readTeam(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getTeam(final int idTeam, final Continuation<? super Team> continuation) {
    final String _sql = "SELECT * FROM MatchTeam where idTeam == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound before the callable is scheduled, so the statement is complete when it runs off the
    // caller's thread.
    _statement.bindLong(_argIndex, idTeam);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Team>() {
      @Override
      public Team call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Team _result;
          // Gives null when no team has this id.
          if (_cursor.moveToFirst()) {
            _result = __readTeam(_cursor);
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

  @Override
  public Object getTeamsOfEvent(final int idMatch, final Continuation<? super List<Team>> continuation) {
    // Written with `=` where the other queries use `==`; in SQLite both test equality.
    final String _sql = "SELECT * FROM MatchTeam where idMatch = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idMatch);
    _argIndex++;
    // The signal lets a cancelled coroutine stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Team>>() {
      @Override
      public List<Team> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Team> _result = new ArrayList<Team>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readTeam(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
  // Columns are found by name, so their order in SELECT * does not matter; a missing column
  // throws.
  private Team __readTeam(final Cursor _cursor) {
    final int _iIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeam");
    final int _tmpIdTeam = _cursor.getInt(_iIdTeam);
    final int _iUuidTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidTeam");
    // A NULL uuidTeam is read as the empty string, so a Team built here never holds a null uuid.
    final String _tmpUuidTeam = _cursor.isNull(_iUuidTeam) ? "" : _cursor.getString(_iUuidTeam);
    final int _iIdMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "idMatch");
    final int _tmpIdMatch = _cursor.getInt(_iIdMatch);
    // A new ArrayList is made for every row, so no two Team objects share one player list.
    return new Team(_tmpIdTeam, _tmpUuidTeam, _tmpIdMatch, new java.util.ArrayList<TeamGroupPlayer>());
  }

  // The empty list tells Room that no type converters are needed here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
