/*
 * Persists rows of the Player table through Room. The constructor builds an INSERT OR REPLACE
 * adapter covering eleven columns and a DELETE keyed on idPlayer, and deleteAll clears the whole
 * table. The writes, getPlayerByUId and getPlayers suspend and run through CoroutinesRoom.
 * getPlayerByIdPlayer instead queries on the caller's thread and returns directly. Every lookup
 * maps rows through __readPlayer, which reads NULL text columns back as empty strings, so no
 * string field of a read Player is null.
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
import com.pm.rrss.data.model.Player;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the `Player` table; the player path is the path_message column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayerDao_Impl implements PlayerDao {
  private final RoomDatabase __db;

  // One compiled INSERT OR REPLACE, rebound for each Player written.
  private final EntityInsertionAdapter<Player> __insertionAdapterOfPlayer;

  private final EntityDeletionOrUpdateAdapter<Player> __deletionAdapterOfPlayer;

  public PlayerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayer = new EntityInsertionAdapter<Player>(__db) {
      @Override
      public String createQuery() {
        // Column order fixes the bind indexes below. For example, path_message is the sixth
        // column, so getPath binds at index 6.
        return "INSERT OR REPLACE INTO `Player` (`uuid`,`idPlayer`,`heightImage`,`lastNamePlayer`,`namePlayer`,`path_message`,`saved`,`username`,`widthImage`,`category`,`categoryDescription`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Player value) {
        // A null uuid is stored as NULL, yet __readPlayer returns it as "". getPlayerByUId("")
        // still won't find that row, because NULL = '' is not true in SQL.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        stmt.bindLong(2, value.getIdPlayer());
        // The image sizes are bound with bindDouble and read back with getFloat.
        stmt.bindDouble(3, value.getHeightImage());
        if (value.getLastNamePlayer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastNamePlayer());
        }
        if (value.getNamePlayer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNamePlayer());
        }
        if (value.getPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPath());
        }
        // saved is bound as an integer and read back with getInt.
        stmt.bindLong(7, value.getSaved());
        if (value.getUsername() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUsername());
        }
        stmt.bindDouble(9, value.getWidthImage());
        if (value.getCategory() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCategory());
        }
        if (value.getCategoryDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCategoryDescription());
        }
      }
    };
    this.__deletionAdapterOfPlayer = new EntityDeletionOrUpdateAdapter<Player>(__db) {
      @Override
      public String createQuery() {
        // Deletion keys on idPlayer, not uuid, so any Player object with the right idPlayer
        // removes the row whatever its other fields.
        return "DELETE FROM `Player` WHERE `idPlayer` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Player value) {
        stmt.bindLong(1, value.getIdPlayer());
      }
    };
  }

  @Override
  public Object insert(final Player player, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A failure here skips setTransactionSuccessful, so endTransaction rolls the insert
          // back.
          __insertionAdapterOfPlayer.insert(player);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Player player, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds idPlayer and runs the DELETE; an unknown idPlayer changes nothing.
          __deletionAdapterOfPlayer.handle(player);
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
        // Clears the table. The compiled statement is closed in finally after the transaction
        // ends.
        final String _sql = "DELETE FROM Player";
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
  public Player getPlayerByIdPlayer(final int idPlayer) {
    final String _sql = "SELECT * FROM Player where idPlayer == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The primitive id is bound as a long, so there is no null case to handle.
    _statement.bindLong(_argIndex, idPlayer);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Player _result;
      // Gives null when no row has this idPlayer; with several matches, only the first row the
      // cursor yields is returned.
      if (_cursor.moveToFirst()) {
        _result = __readPlayer(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The login uuid of a player is its uuid column.
  @Override
  public Object getPlayerByUId(final String uuid, final Continuation<? super Player> continuation) {
    // Exact match on uuid. A null argument binds NULL, which equals nothing, so the caller resumes
    // with null.
    final String _sql = "SELECT * FROM Player where uuid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the Callable outside a transaction, on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Player>() {
      @Override
      public Player call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Player _result;
          if (_cursor.moveToFirst()) {
            _result = __readPlayer(_cursor);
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
  public Object getPlayers(final Continuation<? super List<Player>> continuation) {
    // There is no WHERE or ORDER BY, so the list holds every row in whatever order SQLite returns
    // them.
    final String _sql = "SELECT * FROM Player";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Player>>() {
      @Override
      public List<Player> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count; an empty table gives an empty list.
          final List<Player> _result = new ArrayList<Player>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readPlayer(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
  // Reads each column by name; a missing column makes getColumnIndexOrThrow throw.
  private Player __readPlayer(final Cursor _cursor) {
    final int _iUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
    final String _tmpUuid = _cursor.isNull(_iUuid) ? "" : _cursor.getString(_iUuid);
    final int _iIdPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlayer");
    final int _tmpIdPlayer = _cursor.getInt(_iIdPlayer);
    final int _iHeightImage = CursorUtil.getColumnIndexOrThrow(_cursor, "heightImage");
    final float _tmpHeightImage = _cursor.getFloat(_iHeightImage);
    final int _iLastNamePlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "lastNamePlayer");
    final String _tmpLastNamePlayer = _cursor.isNull(_iLastNamePlayer) ? "" : _cursor.getString(_iLastNamePlayer);
    final int _iNamePlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "namePlayer");
    final String _tmpNamePlayer = _cursor.isNull(_iNamePlayer) ? "" : _cursor.getString(_iNamePlayer);
    // The path field is stored in the path_message column, so the reader must ask for that name.
    final int _iPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path_message");
    final String _tmpPath = _cursor.isNull(_iPath) ? "" : _cursor.getString(_iPath);
    final int _iSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
    final int _tmpSaved = _cursor.getInt(_iSaved);
    final int _iUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
    final String _tmpUsername = _cursor.isNull(_iUsername) ? "" : _cursor.getString(_iUsername);
    final int _iWidthImage = CursorUtil.getColumnIndexOrThrow(_cursor, "widthImage");
    final float _tmpWidthImage = _cursor.getFloat(_iWidthImage);
    final int _iCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
    final String _tmpCategory = _cursor.isNull(_iCategory) ? "" : _cursor.getString(_iCategory);
    final int _iCategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryDescription");
    // As with every text column here, NULL becomes "".
    final String _tmpCategoryDescription = _cursor.isNull(_iCategoryDescription) ? "" : _cursor.getString(_iCategoryDescription);
    return new Player(_tmpUuid, _tmpIdPlayer, _tmpHeightImage, _tmpLastNamePlayer, _tmpNamePlayer, _tmpPath, _tmpSaved, _tmpUsername, _tmpWidthImage, _tmpCategory, _tmpCategoryDescription);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
