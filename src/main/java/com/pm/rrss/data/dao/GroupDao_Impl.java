/*
 * Persists GROUP_TABLE rows and reads them either as plain Group objects or as GroupEx objects,
 * which also carry the group's GROUP_PLAYER_TABLE rows and the matching Player rows. Each write
 * runs in its own transaction through CoroutinesRoom. Reads come in three forms: suspend
 * functions, blocking calls, and LiveData that re-runs when watched tables change. Every read
 * funnels through __readGroup, and GroupEx reads add two queries per group row in __readGroupEx.
 * Some queries keep only rows with isDeleted == 0, some only non-zero isDeleted, and some do not
 * filter, so the method chosen decides which groups appear.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.pm.rrss.data.model.Group;
import com.pm.rrss.data.model.GroupEx;
import com.pm.rrss.data.model.GroupPlayer;
import com.pm.rrss.data.model.Player;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for `GROUP_TABLE`. A GroupEx is a group row with its memberships (GROUP_PLAYER_TABLE) and their players; isDeleted holds Group.deleted.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDao_Impl implements GroupDao {
  private final RoomDatabase __db;

  // Inserts replace any existing row with the same idGroup.
  private final EntityInsertionAdapter<Group> __insertionAdapterOfGroup;

  private final EntityDeletionOrUpdateAdapter<Group> __updateAdapterOfGroup;

  private final EntityDeletionOrUpdateAdapter<Group> __deletionAdapterOfGroup;

  // Three adapters are created once here. The insert and update adapters bind the same seventeen
  // fields in the same order, so a new column must be added to both queries and both bind methods.
  public GroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroup = new EntityInsertionAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // Seventeen columns are bound by position, so the order here must match bind indexes 1 to
        // 17 below.
        return "INSERT OR REPLACE INTO `GROUP_TABLE` (`idGroup`,`createdAt`,`isDeleted`,`descriptionGroup`,`height`,`nameGroup`,`pathGroup`,`saved`,`width`,`muteChallenge`,`muteGroup`,`muteMatch`,`unreadMessages`,`textLastMessage`,`typeLastMessage`,`dateLastMessage`,`indRanking`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        stmt.bindLong(1, value.getIdGroup());
        // A null createdAt is stored as NULL, but __readGroup turns NULL into an empty string; the
        // same holds for descriptionGroup, nameGroup and pathGroup.
        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedAt());
        }
        // getDeleted is written as a number into isDeleted. Queries test it against zero, so any
        // non-zero value puts a group in getGroupDeleted and getGroupCount and hides it from
        // getGroups, getGroup and getAllGroups.
        stmt.bindLong(3, value.getDeleted());
        if (value.getDescriptionGroup() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescriptionGroup());
        }
        // Height and width are bound as doubles but read back with getFloat in __readGroup, so
        // values beyond float precision come back rounded.
        stmt.bindDouble(5, value.getHeight());
        if (value.getNameGroup() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNameGroup());
        }
        if (value.getPathGroup() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPathGroup());
        }
        // The boolean saved is stored as 1 or 0.
        stmt.bindLong(8, value.getSaved() ? 1 : 0);
        stmt.bindDouble(9, value.getWidth());
        // The mute flags, the unread count and the last-message fields are nullable. NULL is
        // written for null, and __readGroup returns null for them, so unlike the text fields above
        // they round-trip as null.
        if (value.getMuteChallenge() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getMuteChallenge());
        }
        if (value.getMuteGroup() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getMuteGroup());
        }
        if (value.getMuteMatch() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getMuteMatch());
        }
        if (value.getUnreadMessages() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getUnreadMessages());
        }
        if (value.getTextLastMessage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTextLastMessage());
        }
        if (value.getTypeLastMessage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTypeLastMessage());
        }
        if (value.getDateLastMessage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDateLastMessage());
        }
        stmt.bindLong(17, value.getIndRanking());
      }
    };
    this.__updateAdapterOfGroup = new EntityDeletionOrUpdateAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE: if the new values clash with a uniqueness constraint on another row,
        // SQLite deletes that conflicting row instead of failing the update.
        return "UPDATE OR REPLACE `GROUP_TABLE` SET `idGroup` = ?,`createdAt` = ?,`isDeleted` = ?,`descriptionGroup` = ?,`height` = ?,`nameGroup` = ?,`pathGroup` = ?,`saved` = ?,`width` = ?,`muteChallenge` = ?,`muteGroup` = ?,`muteMatch` = ?,`unreadMessages` = ?,`textLastMessage` = ?,`typeLastMessage` = ?,`dateLastMessage` = ?,`indRanking` = ? WHERE `idGroup` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        stmt.bindLong(1, value.getIdGroup());
        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedAt());
        }
        stmt.bindLong(3, value.getDeleted());
        if (value.getDescriptionGroup() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescriptionGroup());
        }
        stmt.bindDouble(5, value.getHeight());
        if (value.getNameGroup() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNameGroup());
        }
        if (value.getPathGroup() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPathGroup());
        }
        stmt.bindLong(8, value.getSaved() ? 1 : 0);
        stmt.bindDouble(9, value.getWidth());
        if (value.getMuteChallenge() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getMuteChallenge());
        }
        if (value.getMuteGroup() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getMuteGroup());
        }
        if (value.getMuteMatch() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getMuteMatch());
        }
        if (value.getUnreadMessages() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getUnreadMessages());
        }
        if (value.getTextLastMessage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTextLastMessage());
        }
        if (value.getTypeLastMessage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTypeLastMessage());
        }
        if (value.getDateLastMessage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDateLastMessage());
        }
        stmt.bindLong(17, value.getIndRanking());
        // Position 18 is the WHERE key and equals position 1, so an update never changes a group's
        // idGroup, and a Group with no stored row updates nothing.
        stmt.bindLong(18, value.getIdGroup());
      }
    };
    this.__deletionAdapterOfGroup = new EntityDeletionOrUpdateAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GROUP_TABLE` WHERE `idGroup` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        stmt.bindLong(1, value.getIdGroup());
      }
    };
  }

  @Override
  public Object insert(final Group group, final Continuation<? super Unit> continuation) {
    // Each write method opens its own transaction. If the adapter throws, setTransactionSuccessful
    // is skipped and endTransaction in the finally block rolls the change back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGroup.insert(group);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes every column of the given Group over the stored row with the same idGroup.
  @Override
  public Object update(final Group group, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, which is dropped here, so updating a group
          // that does not exist completes silently.
          __updateAdapterOfGroup.handle(group);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the row whose idGroup matches; the other fields of the passed Group are not compared.
  @Override
  public Object delete(final Group group, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfGroup.handle(group);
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
        // Removes every group row in one statement, and the compiled statement is closed after the
        // transaction ends.
        final String _sql = "DELETE FROM GROUP_TABLE";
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

  // Keeps only groups whose idGroup is in ids and deletes the rest in one statement.
  @Override
  public Object deleteWhereNotIn(final List<Integer> ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The IN list gets one placeholder per id. Example: ids [3, 7] builds "DELETE FROM
        // GROUP_TABLE WHERE idGroup not in (?,?)" and binds 3 and 7, so every group except 3 and 7
        // is deleted.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM GROUP_TABLE WHERE idGroup not in (");
        // An empty list builds "not in ()", which SQLite accepts and treats as true for every row,
        // so all groups are deleted.
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : ids) {
          // A null id is bound as NULL. NOT IN with a NULL in the list is never true, so in that
          // case no rows are deleted.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The statement is compiled and bound before the transaction begins; only its execution
        // runs inside the transaction.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<GroupEx>> getGroups() {
    // Lists only groups whose isDeleted is 0.
    final String _sql = "SELECT * FROM GROUP_TABLE g where isDeleted == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // The LiveData re-runs the query when GROUP_TABLE, GROUP_PLAYER_TABLE or Player changes,
    // because a GroupEx also reads the latter two. The false flag means the query does not run
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GROUP_PLAYER_TABLE","Player","GROUP_TABLE"}, false, new Callable<List<GroupEx>>() {
      @Override
      public List<GroupEx> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<GroupEx> _result = new ArrayList<GroupEx>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Each row triggers two further queries in __readGroupEx, so 10 visible groups cost 1
            // + 2 × 10 = 21 queries per refresh.
            _result.add(__readGroupEx(_cursor));
          }
          return _result;
        } finally {
          // Only the cursor is closed here, since the statement must stay bound for later re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is reused for every re-run of the LiveData, so it is released only when
        // the callable is finalized, not after each query.
        _statement.release();
      }
    });
  }

  @Override
  public Object getGroup(final int idGroup, final Continuation<? super Group> continuation) {
    // Returns null both when no group has that id and when that group's isDeleted is non-zero.
    final String _sql = "SELECT * FROM GROUP_TABLE where idGroup == ? AND isDeleted == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGroup);
    _argIndex++;
    // The cancellation signal ties the query to the calling coroutine, so cancelling the coroutine
    // can stop it.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Group>() {
      @Override
      public Group call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Group _result;
          if (_cursor.moveToFirst()) {
            // Only the first row is read; when there is no row, the suspend call resumes with
            // null.
            _result = __readGroup(_cursor);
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
  public Object getGroupIncludeDeleted(final int idGroup, final Continuation<? super Group> continuation) {
    // Same lookup as getGroup without the isDeleted filter, so groups with a non-zero isDeleted
    // are returned too.
    final String _sql = "SELECT * FROM GROUP_TABLE where idGroup == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGroup);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Group>() {
      @Override
      public Group call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Group _result;
          if (_cursor.moveToFirst()) {
            _result = __readGroup(_cursor);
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
  public LiveData<Group> getGroupLiveData(final int idGroup) {
    final String _sql = "SELECT * FROM GROUP_TABLE where idGroup == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGroup);
    _argIndex++;
    // Watches only GROUP_TABLE, because a plain Group reads nothing else. The row is emitted
    // whatever its isDeleted value, and null is emitted when no row matches.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GROUP_TABLE"}, false, new Callable<Group>() {
      @Override
      public Group call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Group _result;
          if (_cursor.moveToFirst()) {
            _result = __readGroup(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<GroupEx> getGroupExLiveData(final int idGroup) {
    // No isDeleted filter: the GroupEx is emitted for any stored group with that id, or null if
    // there is none.
    final String _sql = "SELECT * FROM GROUP_TABLE g where g.idGroup = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGroup);
    _argIndex++;
    // Observing all three tables makes the LiveData refresh when a membership or a member's Player
    // row changes, not only when the group row does.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GROUP_PLAYER_TABLE","Player","GROUP_TABLE"}, false, new Callable<GroupEx>() {
      @Override
      public GroupEx call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final GroupEx _result;
          if (_cursor.moveToFirst()) {
            _result = __readGroupEx(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public GroupEx getGroupEx(final int idGroup) {
    final String _sql = "SELECT * FROM GROUP_TABLE where idGroup == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGroup);
    _argIndex++;
    // This is a blocking read, so Room asserts that it is not called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final GroupEx _result;
      if (_cursor.moveToFirst()) {
        // __readGroupEx runs two more queries on the same database while this cursor is still
        // open.
        _result = __readGroupEx(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after one use, unlike the LiveData reads, which keep it for
      // re-runs.
      _statement.release();
    }
  }

  @Override
  public Object getGroupExIncludeDeleted(final int idGroup, final Continuation<? super GroupEx> continuation) {
    // Same query as getGroupEx, but run as a suspend function with a cancellation signal instead
    // of blocking.
    final String _sql = "SELECT * FROM GROUP_TABLE where idGroup == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGroup);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GroupEx>() {
      @Override
      public GroupEx call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final GroupEx _result;
          if (_cursor.moveToFirst()) {
            _result = __readGroupEx(_cursor);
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
  public List<Group> getAllGroups() {
    // Same filter as getGroups, but as a one-time blocking read that returns plain Group objects
    // without memberships.
    final String _sql = "SELECT * FROM GROUP_TABLE g where isDeleted == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table or no matching rows gives an empty list, not null.
      final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__readGroup(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getGroupCount(final int idGroup) {
    // Counts rows with that idGroup and a non-zero isDeleted. Example: group 4 stored with
    // isDeleted 1 gives 1, the same group with isDeleted 0 gives 0, and an unknown id gives 0.
    final String _sql = "SELECT COUNT(*) FROM GROUP_TABLE g where idGroup = ? AND isDeleted != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGroup);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // COUNT(*) always returns one row, so for this query the count is read from column 0.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getInt(0);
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
  public List<Group> getGroupDeleted() {
    // Lists every group with a non-zero isDeleted, the complement of getAllGroups.
    final String _sql = "SELECT * FROM GROUP_TABLE g where isDeleted != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__readGroup(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the group of the current row and loads its memberships and their players.
   */
  private GroupEx __readGroupEx(final Cursor _groupCursor) {
    // The group must be read first, because its idGroup drives both follow-up queries, for
    // memberships and then for players.
    final GroupEx _groupEx = new GroupEx();
    final Group _group = __readGroup(_groupCursor);
    _groupEx.setGroup(_group);
    final List<GroupPlayer> _playersGroup = new ArrayList<GroupPlayer>();
    final Cursor _cursor = __db.query("SELECT * FROM GROUP_PLAYER_TABLE WHERE idGroup = ?", new Object[]{_group.getIdGroup()});
    try {
      while (_cursor.moveToNext()) {
        _playersGroup.add(__readGroupPlayer(_cursor));
      }
    } finally {
      _cursor.close();
    }
    _groupEx.setPlayersGroup(_playersGroup);
    final List<Player> _players = new ArrayList<Player>();
    // The subquery picks Player rows by the idPlayer values in the group's memberships. A
    // membership whose idPlayer has no Player row adds nothing, and a Player row appears once even
    // if it has two memberships in the group.
    final Cursor _playerCursor = __db.query("SELECT * FROM Player WHERE idPlayer IN (SELECT idPlayer FROM GROUP_PLAYER_TABLE WHERE idGroup = ?)", new Object[]{_group.getIdGroup()});
    try {
      while (_playerCursor.moveToNext()) {
        _players.add(__readPlayer(_playerCursor));
      }
    } finally {
      _playerCursor.close();
    }
    // The two lists come from separate queries without ORDER BY, so their orders need not line up;
    // match entries by idPlayer.
    _groupEx.setPlayers(_players);
    return _groupEx;
  }
  private Group __readGroup(final Cursor _cursor) {
    // Resolves each column by name, so it works with any SELECT * over GROUP_TABLE regardless of
    // column order, and throws if a column is missing.
    final int _iIdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroup");
    final int _tmpIdGroup = _cursor.getInt(_iIdGroup);
    final int _iCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final String _tmpCreatedAt = _cursor.isNull(_iCreatedAt) ? "" : _cursor.getString(_iCreatedAt);
    final int _iDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
    final int _tmpDeleted = _cursor.getInt(_iDeleted);
    final int _iDescriptionGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionGroup");
    final String _tmpDescriptionGroup = _cursor.isNull(_iDescriptionGroup) ? "" : _cursor.getString(_iDescriptionGroup);
    final int _iHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
    final float _tmpHeight = _cursor.getFloat(_iHeight);
    final int _iNameGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "nameGroup");
    final String _tmpNameGroup = _cursor.isNull(_iNameGroup) ? "" : _cursor.getString(_iNameGroup);
    final int _iPathGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "pathGroup");
    final String _tmpPathGroup = _cursor.isNull(_iPathGroup) ? "" : _cursor.getString(_iPathGroup);
    final int _iSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
    // Any non-zero stored value reads as true, so 1 and 2 both become saved.
    final boolean _tmpSaved = _cursor.getInt(_iSaved) != 0;
    final int _iWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
    final float _tmpWidth = _cursor.getFloat(_iWidth);
    final int _iMuteChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "muteChallenge");
    // Nullable INTEGER columns are read into Integer with an explicit isNull check, so NULL stays
    // null rather than becoming 0.
    final Integer _tmpMuteChallenge = _cursor.isNull(_iMuteChallenge) ? null : _cursor.getInt(_iMuteChallenge);
    final int _iMuteGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "muteGroup");
    final Integer _tmpMuteGroup = _cursor.isNull(_iMuteGroup) ? null : _cursor.getInt(_iMuteGroup);
    final int _iMuteMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "muteMatch");
    final Integer _tmpMuteMatch = _cursor.isNull(_iMuteMatch) ? null : _cursor.getInt(_iMuteMatch);
    final int _iUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
    final Integer _tmpUnreadMessages = _cursor.isNull(_iUnreadMessages) ? null : _cursor.getInt(_iUnreadMessages);
    final int _iTextLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "textLastMessage");
    // Unlike the text columns above, textLastMessage and dateLastMessage keep NULL as null instead
    // of turning it into an empty string.
    final String _tmpTextLastMessage = _cursor.isNull(_iTextLastMessage) ? null : _cursor.getString(_iTextLastMessage);
    final int _iTypeLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "typeLastMessage");
    final Integer _tmpTypeLastMessage = _cursor.isNull(_iTypeLastMessage) ? null : _cursor.getInt(_iTypeLastMessage);
    final int _iDateLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLastMessage");
    final String _tmpDateLastMessage = _cursor.isNull(_iDateLastMessage) ? null : _cursor.getString(_iDateLastMessage);
    final int _iIndRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "indRanking");
    final int _tmpIndRanking = _cursor.getInt(_iIndRanking);
    return new Group(_tmpIdGroup, _tmpCreatedAt, _tmpDeleted, _tmpDescriptionGroup, _tmpHeight, _tmpNameGroup, _tmpPathGroup, _tmpSaved, _tmpWidth, _tmpMuteChallenge, _tmpMuteGroup, _tmpMuteMatch, _tmpUnreadMessages, _tmpTextLastMessage, _tmpTypeLastMessage, _tmpDateLastMessage, _tmpIndRanking);
  }

  private GroupPlayer __readGroupPlayer(final Cursor _cursor) {
    // Reads one GROUP_PLAYER_TABLE row. Only idGroup is nullable here, while the flag, role and
    // state columns are read as plain ints.
    final int _iIdGroupRSSPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupPlayer");
    final int _tmpIdGroupRSSPlayer = _cursor.getInt(_iIdGroupRSSPlayer);
    final int _iIdgroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroup");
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
    // A NULL uuid becomes an empty string.
    final String _tmpUuid = _cursor.isNull(_iUuid) ? "" : _cursor.getString(_iUuid);
    final int _iIdPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlayer");
    // idPlayer links the membership to a Player row, and __readGroupEx uses the same column to
    // select players.
    final int _tmpIdPlayer = _cursor.getInt(_iIdPlayer);
    return new GroupPlayer(_tmpIdGroupRSSPlayer, _tmpIdgroup, _tmpDeleted, _tmpMuteChallenge, _tmpMuteGroup, _tmpMuteMatch, _tmpOwner, _tmpRankingPosition, _tmpRole, _tmpSaved, _tmpState, _tmpUuid, _tmpIdPlayer);
  }

  // Maps a Player row. The image path comes from the path_message column, and the name, username
  // and category text columns turn NULL into an empty string.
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
    final String _tmpCategoryDescription = _cursor.isNull(_iCategoryDescription) ? "" : _cursor.getString(_iCategoryDescription);
    return new Player(_tmpUuid, _tmpIdPlayer, _tmpHeightImage, _tmpLastNamePlayer, _tmpNamePlayer, _tmpPath, _tmpSaved, _tmpUsername, _tmpWidthImage, _tmpCategory, _tmpCategoryDescription);
  }

  // No type converters are needed, since every column maps to a primitive, a boxed number or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
