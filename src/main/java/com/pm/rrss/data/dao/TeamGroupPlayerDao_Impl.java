/*
 * Stores and loads rows of the teamGroupPlayer SQLite table through Room, exposing each operation
 * as a Kotlin suspend function run by CoroutinesRoom.execute. The constructor prepares four
 * reusable helpers on the shared RoomDatabase: an insert-or-replace adapter, a delete-by-key
 * adapter, and two shared DELETE statements, which the write methods run inside an explicit
 * transaction. The three read methods acquire a pooled query, walk its cursor, and map each row
 * into a TeamGroupPlayer, rebuilding the embedded PlayerUnregistered from five nullable columns.
 * Writes and reads rely on the same fifteen-column layout and on one rule: an absent unregistered
 * player is stored as five nulls.
 */
package com.pm.rrss.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pm.rrss.data.model.PlayerUnregistered;
import com.pm.rrss.data.model.TeamGroupPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TeamGroupPlayerDao_Impl implements TeamGroupPlayerDao {
  // The one database that every adapter, shared statement and query in this class is bound to; all
  // transactions begin and end on it.
  private final RoomDatabase __db;

  // Created once in the constructor and reused for every insert; it holds the INSERT OR REPLACE
  // text and knows how to bind a TeamGroupPlayer into its fifteen placeholders.
  private final EntityInsertionAdapter<TeamGroupPlayer> __insertionAdapterOfTeamGroupPlayer;

  // Matches rows on idTeamGroupPlayer alone, so the other fields of the object handed to delete
  // play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<TeamGroupPlayer> __deletionAdapterOfTeamGroupPlayer;

  // Reusable statement that empties the whole table; each acquire must be paired with a release,
  // which deleteAll does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement with one placeholder for idMatch; deleteAllFromMatch binds it fresh on
  // every call before running it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromMatch;

  // Only builds the helper objects against the given database; no SQL is executed here, so
  // construction cannot fail on schema problems.
  public TeamGroupPlayerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeamGroupPlayer = new EntityInsertionAdapter<TeamGroupPlayer>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that collides with an existing key overwrite that row instead
        // of failing, so insert also serves as an update. The fifteen placeholders are filled by
        // position in bind below, so the column list and the bind indices must always change
        // together.
        return "INSERT OR REPLACE INTO `teamGroupPlayer` (`idTeamGroupPlayer`,`idTeam`,`idGroupRssPlayer`,`idPlayer`,`confirmed`,`invited`,`challenged`,`couple`,`idMatch`,`uuidTeamGroupPlayer`,`idPlayerUnregistered`,`uuid`,`name`,`phone`,`email`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeamGroupPlayer value) {
        // Primitive fields are bound directly, while the boxed Integer and String fields are
        // checked first: unboxing a null Integer into bindLong would throw a NullPointerException,
        // so a null has to be stored with bindNull instead.
        stmt.bindLong(1, value.getIdTeamGroupPlayer());
        stmt.bindLong(2, value.getIdTeam());
        if (value.getIdGroupRssPlayer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIdGroupRssPlayer());
        }
        if (value.getIdPlayer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIdPlayer());
        }
        // confirmed, challenged, couple and idMatch are primitives, so they are always written and
        // can never be null in rows this adapter inserts.
        stmt.bindLong(5, value.getConfirmed());
        if (value.getInvited() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getInvited());
        }
        stmt.bindLong(7, value.getChallenged());
        stmt.bindLong(8, value.getCouple());
        stmt.bindLong(9, value.getIdMatch());
        if (value.getUuidTeamGroupPlayer() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUuidTeamGroupPlayer());
        }

        // Embedded unregistered player: all of its columns are null when absent
        PlayerUnregistered playerUnregistered = value.getPlayerUnregistered();
        // Columns 11 to 15 carry the embedded player. Example: an object with id 4 and only a name
        // set binds 4, null, the name, null, null; with no object all five are null, which is
        // exactly the pattern the read methods treat as absent.
        if (playerUnregistered != null) {
          // The id is a primitive and is always bound when the object exists, so a present player
          // never degrades into five nulls and never reads back as null.
          stmt.bindLong(11, playerUnregistered.getIdPlayerUnregistered());
          if (playerUnregistered.getUuid() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, playerUnregistered.getUuid());
          }
          if (playerUnregistered.getName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, playerUnregistered.getName());
          }
          if (playerUnregistered.getPhone() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, playerUnregistered.getPhone());
          }
          if (playerUnregistered.getEmail() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, playerUnregistered.getEmail());
          }
        } else {
          // All five columns must be nulled here; leaving any one bound would make the read
          // methods rebuild a player object that was never stored.
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
    // Only the key is bound, so deleting an object whose idTeamGroupPlayer is not in the table
    // simply affects no row and raises no error.
    this.__deletionAdapterOfTeamGroupPlayer = new EntityDeletionOrUpdateAdapter<TeamGroupPlayer>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `teamGroupPlayer` WHERE `idTeamGroupPlayer` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeamGroupPlayer value) {
        stmt.bindLong(1, value.getIdTeamGroupPlayer());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `teamGroupPlayer`";
        return _query;
      }
    };
    // The query has a single placeholder, which deleteAllFromMatch fills at index 1 before each
    // execution.
    this.__preparedStmtOfDeleteAllFromMatch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `teamGroupPlayer` WHERE idMatch = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TeamGroupPlayer teamGroupPlayer,
      Continuation<? super Unit> continuation) {
    // The true flag sends the Callable to Room's transaction executor. The returned Object follows
    // the Kotlin suspend convention: either the finished result or a marker that the call
    // suspended and will resume through continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls back, so a failed insert leaves the table exactly as it was.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTeamGroupPlayer.insert(teamGroupPlayer);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same transaction pattern as insert; the affected-row count returned by handle is discarded, so
  // callers cannot tell whether a row was actually removed.
  @Override
  public Object delete(final TeamGroupPlayer teamGroupPlayer,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the delete atomic; without setTransactionSuccessful being
        // reached, endTransaction undoes it.
        __db.beginTransaction();
        try {
          __deletionAdapterOfTeamGroupPlayer.handle(teamGroupPlayer);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released only after
        // endTransaction in the finally block, so it goes back to its owner whether the delete
        // succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The number of deleted rows is ignored; on an already empty table this deletes nothing
          // and completes normally.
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

  // Removes every row linked to one match while leaving other matches untouched.
  @Override
  public Object deleteAllFromMatch(final int idMatch,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding happens before the transaction starts. Example: idMatch 7 is bound at index 1,
        // giving DELETE FROM teamGroupPlayer WHERE idMatch = 7; if no row has match 7 nothing
        // changes and no error occurs.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromMatch.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, idMatch);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Ending the transaction first and then releasing means the bound statement is always
          // returned, even when executeUpdateDelete throws.
          __db.endTransaction();
          __preparedStmtOfDeleteAllFromMatch.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns every row of the table, in whatever order SQLite yields them since the query has no
  // ORDER BY.
  @Override
  public Object getTeamGroupPlayers(Continuation<? super List<TeamGroupPlayer>> continuation) {
    final String _sql = "SELECT * FROM `teamGroupPlayer`";
    // The pooled query is acquired with zero argument slots because the SQL has no placeholders;
    // it must be released exactly once, which the finally block inside call does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancellation of the calling coroutine be signalled to the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read on Room's query executor rather than inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TeamGroupPlayer>>() {
      @Override
      public List<TeamGroupPlayer> call() throws Exception {
        // From here on the cursor and the pooled query are both held, and the finally block closes
        // and releases them on every path, including a throw during mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop; if the table lacks any of
          // these fifteen columns this throws IllegalArgumentException before any row is mapped.
          final int _cursorIndexOfIdTeamGroupPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeamGroupPlayer");
          final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeam");
          final int _cursorIndexOfIdGroupRssPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupRssPlayer");
          final int _cursorIndexOfIdPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlayer");
          final int _cursorIndexOfConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmed");
          final int _cursorIndexOfInvited = CursorUtil.getColumnIndexOrThrow(_cursor, "invited");
          final int _cursorIndexOfChallenged = CursorUtil.getColumnIndexOrThrow(_cursor, "challenged");
          final int _cursorIndexOfCouple = CursorUtil.getColumnIndexOrThrow(_cursor, "couple");
          final int _cursorIndexOfIdMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "idMatch");
          final int _cursorIndexOfUuidTeamGroupPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidTeamGroupPlayer");
          final int _cursorIndexOfIdPlayerUnregistered = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlayerUnregistered");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          // The list is pre-sized from the row count; an empty table yields an empty list, never
          // null.
          final List<TeamGroupPlayer> _result = new ArrayList<TeamGroupPlayer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TeamGroupPlayer _item;
            final PlayerUnregistered _tmpPlayerUnregistered;
            // The embedded unregistered player is null only when all its columns are null
            if (!(_cursor.isNull(_cursorIndexOfIdPlayerUnregistered) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail))) {
              final int _tmpIdPlayerUnregistered;
              // Read without a null check because, for rows written by the insert adapter, a
              // present embedded player always has this primitive id bound.
              _tmpIdPlayerUnregistered = _cursor.getInt(_cursorIndexOfIdPlayerUnregistered);
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              // Constructor arguments follow column order id, uuid, name, phone, email. Example:
              // columns 4, null, a name, null, null produce a player with id 4, only the name set,
              // and null for the other three strings.
              _tmpPlayerUnregistered = new PlayerUnregistered(_tmpIdPlayerUnregistered,_tmpUuid,_tmpName,_tmpPhone,_tmpEmail);
            } else {
              _tmpPlayerUnregistered = null;
            }
            // The outer object is built with its no-argument constructor and then filled field by
            // field through setters, whereas the embedded player is built in one constructor call.
            _item = new TeamGroupPlayer();
            final int _tmpIdTeamGroupPlayer;
            _tmpIdTeamGroupPlayer = _cursor.getInt(_cursorIndexOfIdTeamGroupPlayer);
            _item.setIdTeamGroupPlayer(_tmpIdTeamGroupPlayer);
            final int _tmpIdTeam;
            _tmpIdTeam = _cursor.getInt(_cursorIndexOfIdTeam);
            _item.setIdTeam(_tmpIdTeam);
            final Integer _tmpIdGroupRssPlayer;
            // The nullable Integer columns are checked with isNull first so a stored NULL comes
            // back as null rather than as a number.
            if (_cursor.isNull(_cursorIndexOfIdGroupRssPlayer)) {
              _tmpIdGroupRssPlayer = null;
            } else {
              _tmpIdGroupRssPlayer = _cursor.getInt(_cursorIndexOfIdGroupRssPlayer);
            }
            _item.setIdGroupRssPlayer(_tmpIdGroupRssPlayer);
            final Integer _tmpIdPlayer;
            if (_cursor.isNull(_cursorIndexOfIdPlayer)) {
              _tmpIdPlayer = null;
            } else {
              _tmpIdPlayer = _cursor.getInt(_cursorIndexOfIdPlayer);
            }
            _item.setIdPlayer(_tmpIdPlayer);
            final int _tmpConfirmed;
            _tmpConfirmed = _cursor.getInt(_cursorIndexOfConfirmed);
            _item.setConfirmed(_tmpConfirmed);
            final Integer _tmpInvited;
            if (_cursor.isNull(_cursorIndexOfInvited)) {
              _tmpInvited = null;
            } else {
              _tmpInvited = _cursor.getInt(_cursorIndexOfInvited);
            }
            _item.setInvited(_tmpInvited);
            final int _tmpChallenged;
            _tmpChallenged = _cursor.getInt(_cursorIndexOfChallenged);
            _item.setChallenged(_tmpChallenged);
            final int _tmpCouple;
            _tmpCouple = _cursor.getInt(_cursorIndexOfCouple);
            _item.setCouple(_tmpCouple);
            final int _tmpIdMatch;
            _tmpIdMatch = _cursor.getInt(_cursorIndexOfIdMatch);
            _item.setIdMatch(_tmpIdMatch);
            final String _tmpUuidTeamGroupPlayer;
            if (_cursor.isNull(_cursorIndexOfUuidTeamGroupPlayer)) {
              _tmpUuidTeamGroupPlayer = null;
            } else {
              _tmpUuidTeamGroupPlayer = _cursor.getString(_cursorIndexOfUuidTeamGroupPlayer);
            }
            _item.setUuidTeamGroupPlayer(_tmpUuidTeamGroupPlayer);
            // The embedded player is attached last; it is null exactly when all five of its
            // columns were null in this row.
            _item.setPlayerUnregistered(_tmpPlayerUnregistered);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the statement returns the pooled query only after
          // nothing reads from it any more.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Filters on idTeam; otherwise the column lookup and row mapping are identical to
  // getTeamGroupPlayers.
  @Override
  public Object getTeamGroupPlayersOfTeam(final int idTeam,
      Continuation<? super List<TeamGroupPlayer>> continuation) {
    final String _sql = "SELECT * FROM `teamGroupPlayer` WHERE idTeam = ?";
    // One argument slot is reserved because the SQL has a single placeholder for idTeam.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound here, outside the Callable, before execution. Example: idTeam 3 returns every row
    // whose idTeam is 3, or an empty list if there is none.
    _statement.bindLong(_argIndex, idTeam);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TeamGroupPlayer>>() {
      @Override
      public List<TeamGroupPlayer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdTeamGroupPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeamGroupPlayer");
          final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeam");
          final int _cursorIndexOfIdGroupRssPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupRssPlayer");
          final int _cursorIndexOfIdPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlayer");
          final int _cursorIndexOfConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmed");
          final int _cursorIndexOfInvited = CursorUtil.getColumnIndexOrThrow(_cursor, "invited");
          final int _cursorIndexOfChallenged = CursorUtil.getColumnIndexOrThrow(_cursor, "challenged");
          final int _cursorIndexOfCouple = CursorUtil.getColumnIndexOrThrow(_cursor, "couple");
          final int _cursorIndexOfIdMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "idMatch");
          final int _cursorIndexOfUuidTeamGroupPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidTeamGroupPlayer");
          final int _cursorIndexOfIdPlayerUnregistered = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlayerUnregistered");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final List<TeamGroupPlayer> _result = new ArrayList<TeamGroupPlayer>(_cursor.getCount());
          // The per-row mapping repeats getTeamGroupPlayers field for field; a change to the table
          // layout must be applied to all three read methods and to the insert adapter.
          while(_cursor.moveToNext()) {
            final TeamGroupPlayer _item;
            final PlayerUnregistered _tmpPlayerUnregistered;
            // The embedded unregistered player is null only when all its columns are null
            if (!(_cursor.isNull(_cursorIndexOfIdPlayerUnregistered) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail))) {
              final int _tmpIdPlayerUnregistered;
              _tmpIdPlayerUnregistered = _cursor.getInt(_cursorIndexOfIdPlayerUnregistered);
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              _tmpPlayerUnregistered = new PlayerUnregistered(_tmpIdPlayerUnregistered,_tmpUuid,_tmpName,_tmpPhone,_tmpEmail);
            } else {
              _tmpPlayerUnregistered = null;
            }
            _item = new TeamGroupPlayer();
            final int _tmpIdTeamGroupPlayer;
            _tmpIdTeamGroupPlayer = _cursor.getInt(_cursorIndexOfIdTeamGroupPlayer);
            _item.setIdTeamGroupPlayer(_tmpIdTeamGroupPlayer);
            final int _tmpIdTeam;
            _tmpIdTeam = _cursor.getInt(_cursorIndexOfIdTeam);
            _item.setIdTeam(_tmpIdTeam);
            final Integer _tmpIdGroupRssPlayer;
            if (_cursor.isNull(_cursorIndexOfIdGroupRssPlayer)) {
              _tmpIdGroupRssPlayer = null;
            } else {
              _tmpIdGroupRssPlayer = _cursor.getInt(_cursorIndexOfIdGroupRssPlayer);
            }
            _item.setIdGroupRssPlayer(_tmpIdGroupRssPlayer);
            final Integer _tmpIdPlayer;
            if (_cursor.isNull(_cursorIndexOfIdPlayer)) {
              _tmpIdPlayer = null;
            } else {
              _tmpIdPlayer = _cursor.getInt(_cursorIndexOfIdPlayer);
            }
            _item.setIdPlayer(_tmpIdPlayer);
            final int _tmpConfirmed;
            _tmpConfirmed = _cursor.getInt(_cursorIndexOfConfirmed);
            _item.setConfirmed(_tmpConfirmed);
            final Integer _tmpInvited;
            if (_cursor.isNull(_cursorIndexOfInvited)) {
              _tmpInvited = null;
            } else {
              _tmpInvited = _cursor.getInt(_cursorIndexOfInvited);
            }
            _item.setInvited(_tmpInvited);
            final int _tmpChallenged;
            _tmpChallenged = _cursor.getInt(_cursorIndexOfChallenged);
            _item.setChallenged(_tmpChallenged);
            final int _tmpCouple;
            _tmpCouple = _cursor.getInt(_cursorIndexOfCouple);
            _item.setCouple(_tmpCouple);
            final int _tmpIdMatch;
            _tmpIdMatch = _cursor.getInt(_cursorIndexOfIdMatch);
            _item.setIdMatch(_tmpIdMatch);
            final String _tmpUuidTeamGroupPlayer;
            if (_cursor.isNull(_cursorIndexOfUuidTeamGroupPlayer)) {
              _tmpUuidTeamGroupPlayer = null;
            } else {
              _tmpUuidTeamGroupPlayer = _cursor.getString(_cursorIndexOfUuidTeamGroupPlayer);
            }
            _item.setUuidTeamGroupPlayer(_tmpUuidTeamGroupPlayer);
            _item.setPlayerUnregistered(_tmpPlayerUnregistered);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both resources are freed whether the mapping finishes or throws partway through the
          // rows.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up a single row by its key and returns null when no row matches.
  @Override
  public Object getTeamGroupPlayer(final int idTeamGroupPlayer,
      Continuation<? super TeamGroupPlayer> continuation) {
    // LIMIT 1 stops after the first match; since deletion also treats idTeamGroupPlayer as the row
    // key, at most one row is expected anyway.
    final String _sql = "SELECT * FROM `teamGroupPlayer` WHERE idTeamGroupPlayer = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The key is bound at index 1 before the query runs; for example 12 selects the row whose
    // idTeamGroupPlayer is 12.
    _statement.bindLong(_argIndex, idTeamGroupPlayer);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TeamGroupPlayer>() {
      @Override
      public TeamGroupPlayer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdTeamGroupPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeamGroupPlayer");
          final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeam");
          final int _cursorIndexOfIdGroupRssPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupRssPlayer");
          final int _cursorIndexOfIdPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlayer");
          final int _cursorIndexOfConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmed");
          final int _cursorIndexOfInvited = CursorUtil.getColumnIndexOrThrow(_cursor, "invited");
          final int _cursorIndexOfChallenged = CursorUtil.getColumnIndexOrThrow(_cursor, "challenged");
          final int _cursorIndexOfCouple = CursorUtil.getColumnIndexOrThrow(_cursor, "couple");
          final int _cursorIndexOfIdMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "idMatch");
          final int _cursorIndexOfUuidTeamGroupPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidTeamGroupPlayer");
          final int _cursorIndexOfIdPlayerUnregistered = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlayerUnregistered");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final TeamGroupPlayer _result;
          // moveToFirst returns false on an empty result, which is how a missing id turns into a
          // null result instead of an exception.
          if(_cursor.moveToFirst()) {
            final PlayerUnregistered _tmpPlayerUnregistered;
            // The embedded unregistered player is null only when all its columns are null
            if (!(_cursor.isNull(_cursorIndexOfIdPlayerUnregistered) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail))) {
              final int _tmpIdPlayerUnregistered;
              _tmpIdPlayerUnregistered = _cursor.getInt(_cursorIndexOfIdPlayerUnregistered);
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              _tmpPlayerUnregistered = new PlayerUnregistered(_tmpIdPlayerUnregistered,_tmpUuid,_tmpName,_tmpPhone,_tmpEmail);
            } else {
              _tmpPlayerUnregistered = null;
            }
            _result = new TeamGroupPlayer();
            final int _tmpIdTeamGroupPlayer;
            _tmpIdTeamGroupPlayer = _cursor.getInt(_cursorIndexOfIdTeamGroupPlayer);
            _result.setIdTeamGroupPlayer(_tmpIdTeamGroupPlayer);
            final int _tmpIdTeam;
            _tmpIdTeam = _cursor.getInt(_cursorIndexOfIdTeam);
            _result.setIdTeam(_tmpIdTeam);
            final Integer _tmpIdGroupRssPlayer;
            if (_cursor.isNull(_cursorIndexOfIdGroupRssPlayer)) {
              _tmpIdGroupRssPlayer = null;
            } else {
              _tmpIdGroupRssPlayer = _cursor.getInt(_cursorIndexOfIdGroupRssPlayer);
            }
            _result.setIdGroupRssPlayer(_tmpIdGroupRssPlayer);
            final Integer _tmpIdPlayer;
            if (_cursor.isNull(_cursorIndexOfIdPlayer)) {
              _tmpIdPlayer = null;
            } else {
              _tmpIdPlayer = _cursor.getInt(_cursorIndexOfIdPlayer);
            }
            _result.setIdPlayer(_tmpIdPlayer);
            final int _tmpConfirmed;
            _tmpConfirmed = _cursor.getInt(_cursorIndexOfConfirmed);
            _result.setConfirmed(_tmpConfirmed);
            final Integer _tmpInvited;
            if (_cursor.isNull(_cursorIndexOfInvited)) {
              _tmpInvited = null;
            } else {
              _tmpInvited = _cursor.getInt(_cursorIndexOfInvited);
            }
            _result.setInvited(_tmpInvited);
            final int _tmpChallenged;
            _tmpChallenged = _cursor.getInt(_cursorIndexOfChallenged);
            _result.setChallenged(_tmpChallenged);
            final int _tmpCouple;
            _tmpCouple = _cursor.getInt(_cursorIndexOfCouple);
            _result.setCouple(_tmpCouple);
            final int _tmpIdMatch;
            _tmpIdMatch = _cursor.getInt(_cursorIndexOfIdMatch);
            _result.setIdMatch(_tmpIdMatch);
            final String _tmpUuidTeamGroupPlayer;
            if (_cursor.isNull(_cursorIndexOfUuidTeamGroupPlayer)) {
              _tmpUuidTeamGroupPlayer = null;
            } else {
              _tmpUuidTeamGroupPlayer = _cursor.getString(_cursorIndexOfUuidTeamGroupPlayer);
            }
            _result.setUuidTeamGroupPlayer(_tmpUuidTeamGroupPlayer);
            // The embedded player, possibly null, is set last, after all scalar fields of the row
            // have been copied.
            _result.setPlayerUnregistered(_tmpPlayerUnregistered);
          } else {
            // A null result reaches the caller through the suspend continuation, so callers must
            // handle a missing row.
            _result = null;
          }
          return _result;
        } finally {
          // Runs for both the found and not-found cases, so the cursor is closed and the pooled
          // query returned either way.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists the type converter classes this DAO depends on; it is empty because every column is read
  // and written directly as an int or a String through the cursor and statement methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
