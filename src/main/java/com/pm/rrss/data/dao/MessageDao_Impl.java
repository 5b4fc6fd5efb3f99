package com.pm.rrss.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.pm.rrss.data.Converters;
import com.pm.rrss.data.model.Message;
import com.pm.rrss.data.model.Player;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the `message` table (the player who wrote it is embedded). A message belongs to a group (idgroup) and, for match chats, to a match (idmatchrss, empty or 0 for the group chat); read = 1 once seen and idplayerDevice is the sender.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  private final EntityDeletionOrUpdateAdapter<Message> __deletionAdapterOfMessage;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `message` (`id`,`textmessage`,`createAt`,`path`,`pathmin`,`idgroupPlayer`,`idgroup`,`idmatchrss`,`idplayerDevice`,`type`,`idchallenge`,`status`,`extra`,`read`,`idChat`,`idObjectType`,`idObject`,`uuid`,`idPlayer`,`heightImage`,`lastNamePlayer`,`namePlayer`,`path_message`,`saved`,`username`,`widthImage`,`category`,`categoryDescription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTextmessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTextmessage());
        }
        final String _tmp3 = __converters.stringFromDate(value.getCreateAt());
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp3);
        }
        if (value.getPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPath());
        }
        if (value.getPathmin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPathmin());
        }
        if (value.getIdgroupPlayer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getIdgroupPlayer());
        }
        if (value.getIdgroup() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getIdgroup());
        }
        if (value.getIdmatchrss() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIdmatchrss());
        }
        if (value.getIdplayerDevice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getIdplayerDevice());
        }
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getType());
        }
        if (value.getIdchallenge() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIdchallenge());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getStatus());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtra());
        }
        stmt.bindLong(14, value.getRead());
        if (value.getIdChat() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIdChat());
        }
        if (value.getIdObjectType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getIdObjectType());
        }
        if (value.getIdObject() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getIdObject());
        }
        final Player _tmpPlayer = value.getPlayer();
        if (_tmpPlayer != null) {
          if (_tmpPlayer.getUuid() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpPlayer.getUuid());
          }
          stmt.bindLong(19, _tmpPlayer.getIdPlayer());
          stmt.bindDouble(20, _tmpPlayer.getHeightImage());
          if (_tmpPlayer.getLastNamePlayer() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpPlayer.getLastNamePlayer());
          }
          if (_tmpPlayer.getNamePlayer() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpPlayer.getNamePlayer());
          }
          if (_tmpPlayer.getPath() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpPlayer.getPath());
          }
          stmt.bindLong(24, _tmpPlayer.getSaved());
          if (_tmpPlayer.getUsername() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpPlayer.getUsername());
          }
          stmt.bindDouble(26, _tmpPlayer.getWidthImage());
          if (_tmpPlayer.getCategory() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpPlayer.getCategory());
          }
          if (_tmpPlayer.getCategoryDescription() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpPlayer.getCategoryDescription());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
      }
    };
    this.__deletionAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `message` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final Message message, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessage.insert(message);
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
        final String _sql = "DELETE FROM message";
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
  public Object delete(final Message message, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMessage.handle(message);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<Message> getChallengerMessagesUnread(final int idGroup) {
    final String _sql = "SELECT * FROM message where idObject == ? AND idObjectType == 0 ORDER BY createAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGroup);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<Message>() {
      @Override
      public Message call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Message _result;
          if (_cursor.moveToFirst()) {
            _result = __readMessage(_cursor);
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
  public LiveData<Integer> getCountChallengerMessagesUnreadLiveData(final int idGroup, final String idChallenger) {
    final String _sql = "SELECT COUNT(*) FROM message where idObject == ? AND idObjectType == 0 and idplayerDevice != 0 and read = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGroup);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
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
  public LiveData<Integer> getCountMatchesMessagesUnreadLiveData(final int idGroup) {
    final String _sql = "SELECT COUNT(*) FROM message where idObject in (SELECT idMatchRSS FROM event e WHERE e.idGroupRSS = ?) AND idObjectType <> 0 and read = 0 and idplayerDevice != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGroup);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"message","event"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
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
  public LiveData<Integer> getCountChallengersMessagesUnreadLiveData(final int idGroup) {
    final String _sql = "SELECT COUNT(*) FROM message where idgroup = ? and idObjectType == 0 and read = 0 and idplayerDevice != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGroup);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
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
  public Integer getCountMatchesMessagesUnread(final int idGroup) {
    final String _sql = "SELECT COUNT(*) FROM message where idObject in (SELECT idMatchRSS FROM event e WHERE e.idGroupRSS = ?) AND idObjectType <> 0 and read = 0 and idplayerDevice != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGroup);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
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
  public Integer getCountChallengerMessagesUnread(final int idGroup) {
    final String _sql = "SELECT COUNT(*) FROM message where idObject == ? AND idObjectType == 0 and idplayerDevice != 0 and read = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGroup);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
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
  public List<Message> getCountChallengerMessagesUnreadMessage(final int idGroup) {
    final String _sql = "SELECT * FROM message where idObject == ? AND idObjectType == 0 and idplayerDevice != 0 and read = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGroup);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__readMessage(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Message getMessage(final String idMessage) {
    final String _sql = "SELECT * FROM message where id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idMessage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idMessage);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Message _result;
      if (_cursor.moveToFirst()) {
        _result = __readMessage(_cursor);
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
  public Object getMessages(final Continuation<? super List<Message>> continuation) {
    final String _sql = "SELECT * FROM message";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readMessage(_cursor));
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
  public LiveData<Integer> getCountMatcheMessagesUnreadLiveData(final int idGroup, final String idMatch) {
    final String _sql = "SELECT COUNT(*) FROM message where idgroup = ? AND IFNULL(NULLIF(idmatchrss, ''), '0') = ? AND read = 0 AND idplayerDevice != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGroup);
    _argIndex++;
    if (idMatch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idMatch);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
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

  // Messages to the player: unread ones that someone else sent.
  @Override
  public LiveData<Integer> getCountMyEventsMessagesUnread(final int idPlayer) {
    final String _sql = "SELECT COUNT(*) FROM message where idplayerDevice != ? AND idplayerDevice != 0 AND read = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idPlayer);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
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
  public Object getMessagesOfEventUnread(final int idGroup, final int idEvent, final Continuation<? super List<Message>> continuation) {
    final String _sql = "SELECT * FROM message where idgroup = ? and IFNULL(NULLIF(idmatchrss, ''), '0') = ? and read = 0 ORDER BY createAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGroup);
    _argIndex++;
    _statement.bindString(_argIndex, String.valueOf(idEvent));
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readMessage(_cursor));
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
  public Object setMessagesOfEventRead(final int idGroup, final int idEvent, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final String _sql = "UPDATE message SET read = 1 where idgroup = ? AND IFNULL(NULLIF(idmatchrss, ''), '0') = ? AND read = 0";
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, idGroup);
        _argIndex++;
        _stmt.bindString(_argIndex, String.valueOf(idEvent));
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
  public Object getMessagesOfGroupUnread(final int idGroup, final Continuation<? super List<Message>> continuation) {
    final String _sql = "SELECT * FROM message where idgroup = ? AND IFNULL(NULLIF(idmatchrss, ''), '0') = '0' and read = 0 ORDER BY createAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGroup);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readMessage(_cursor));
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
  public Object setMessagesOfGroupRead(final int idGroup, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final String _sql = "UPDATE message SET read = 1 where idgroup = ? and IFNULL(NULLIF(idmatchrss, ''), '0') = '0' AND read = 0";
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
  public Object deleteAllFromGroup(final int idGroup, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final String _sql = "DELETE FROM message where idgroup = ?";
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
  public Object deleteAllFromMatch(final int idMatch, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final String _sql = "DELETE FROM message where IFNULL(NULLIF(idmatchrss, ''), '0') = ?";
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindString(_argIndex, String.valueOf(idMatch));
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
  public Object deleteAllFromPublicMatch(final int idObject, final int idObjectType, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final String _sql = "DELETE FROM message where idObject = ? AND idObjectType = ?";
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, idObject);
        _argIndex++;
        _stmt.bindLong(_argIndex, idObjectType);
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
  public DataSource.Factory<Integer, Message> getMessagesOfPrivateMatchPagginated(final int idObject, final int idObjectType) {
    final String _sql = "SELECT * FROM message where idObject = ? AND idObjectType = ? order by createAt desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idObject);
    _argIndex++;
    _statement.bindLong(_argIndex, idObjectType);
    _argIndex++;
    return new DataSource.Factory<Integer, Message>() {
      @Override
      public LimitOffsetDataSource<Message> create() {
        return new LimitOffsetDataSource<Message>(__db, _statement, false, true, "message") {
          @Override
          protected List<Message> convertRows(Cursor _cursor) {
            final List<Message> _res = new ArrayList<Message>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _res.add(__readMessage(_cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Message> getMessagesOfGroupPagginated(final int idGroup, final int idMatch) {
    final String _sql = "SELECT * FROM message where idgroup = ? and IFNULL(NULLIF(idmatchrss, ''), '0') = ? order by createAt desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGroup);
    _argIndex++;
    _statement.bindString(_argIndex, String.valueOf(idMatch));
    _argIndex++;
    return new DataSource.Factory<Integer, Message>() {
      @Override
      public LimitOffsetDataSource<Message> create() {
        return new LimitOffsetDataSource<Message>(__db, _statement, false, true, "message") {
          @Override
          protected List<Message> convertRows(Cursor _cursor) {
            final List<Message> _res = new ArrayList<Message>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _res.add(__readMessage(_cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public List<Message> getCountMatchesMessagesUnreadMessage(final int idGroup) {
    final String _sql = "SELECT * FROM message where idgroup in (SELECT idGroup FROM GROUP_TABLE) AND read = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__readMessage(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  private Message __readMessage(final Cursor _cursor) {
    final int _iId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final String _tmpId = _cursor.isNull(_iId) ? "" : _cursor.getString(_iId);
    final int _iTextmessage = CursorUtil.getColumnIndexOrThrow(_cursor, "textmessage");
    final String _tmpTextmessage = _cursor.isNull(_iTextmessage) ? null : _cursor.getString(_iTextmessage);
    final int _iCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
    final java.util.Date _tmpCreateAt = __converters.dateFromString(_cursor.isNull(_iCreateAt) ? null : _cursor.getString(_iCreateAt));
    final int _iPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
    final String _tmpPath = _cursor.isNull(_iPath) ? null : _cursor.getString(_iPath);
    final int _iPathmin = CursorUtil.getColumnIndexOrThrow(_cursor, "pathmin");
    final String _tmpPathmin = _cursor.isNull(_iPathmin) ? null : _cursor.getString(_iPathmin);
    final int _iIdgroupPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "idgroupPlayer");
    final Integer _tmpIdgroupPlayer = _cursor.isNull(_iIdgroupPlayer) ? null : _cursor.getInt(_iIdgroupPlayer);
    final int _iIdgroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idgroup");
    final Integer _tmpIdgroup = _cursor.isNull(_iIdgroup) ? null : _cursor.getInt(_iIdgroup);
    final int _iIdmatchrss = CursorUtil.getColumnIndexOrThrow(_cursor, "idmatchrss");
    final String _tmpIdmatchrss = _cursor.isNull(_iIdmatchrss) ? null : _cursor.getString(_iIdmatchrss);
    final int _iIdplayerDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "idplayerDevice");
    final Integer _tmpIdplayerDevice = _cursor.isNull(_iIdplayerDevice) ? null : _cursor.getInt(_iIdplayerDevice);
    final int _iType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final Integer _tmpType = _cursor.isNull(_iType) ? null : _cursor.getInt(_iType);
    final int _iIdchallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "idchallenge");
    final String _tmpIdchallenge = _cursor.isNull(_iIdchallenge) ? null : _cursor.getString(_iIdchallenge);
    final int _iStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final Integer _tmpStatus = _cursor.isNull(_iStatus) ? null : _cursor.getInt(_iStatus);
    final int _iExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
    final String _tmpExtra = _cursor.isNull(_iExtra) ? null : _cursor.getString(_iExtra);
    final int _iRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
    final int _tmpRead = _cursor.getInt(_iRead);
    final int _iIdChat = CursorUtil.getColumnIndexOrThrow(_cursor, "idChat");
    final String _tmpIdChat = _cursor.isNull(_iIdChat) ? null : _cursor.getString(_iIdChat);
    final int _iIdObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "idObjectType");
    final Integer _tmpIdObjectType = _cursor.isNull(_iIdObjectType) ? null : _cursor.getInt(_iIdObjectType);
    final int _iIdObject = CursorUtil.getColumnIndexOrThrow(_cursor, "idObject");
    final Integer _tmpIdObject = _cursor.isNull(_iIdObject) ? null : _cursor.getInt(_iIdObject);
    final int _iPlayerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
    final int _iPlayerIdPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlayer");
    final int _iPlayerHeightImage = CursorUtil.getColumnIndexOrThrow(_cursor, "heightImage");
    final int _iPlayerLastNamePlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "lastNamePlayer");
    final int _iPlayerNamePlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "namePlayer");
    final int _iPlayerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path_message");
    final int _iPlayerSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
    final int _iPlayerUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
    final int _iPlayerWidthImage = CursorUtil.getColumnIndexOrThrow(_cursor, "widthImage");
    final int _iPlayerCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
    final int _iPlayerCategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryDescription");
    final Player _tmpPlayer;
    // The embedded player is null only when all of its columns are null.
    if (!(_cursor.isNull(_iPlayerUuid) && _cursor.isNull(_iPlayerIdPlayer) && _cursor.isNull(_iPlayerHeightImage) && _cursor.isNull(_iPlayerLastNamePlayer) && _cursor.isNull(_iPlayerNamePlayer) && _cursor.isNull(_iPlayerPath) && _cursor.isNull(_iPlayerSaved) && _cursor.isNull(_iPlayerUsername) && _cursor.isNull(_iPlayerWidthImage) && _cursor.isNull(_iPlayerCategory) && _cursor.isNull(_iPlayerCategoryDescription))) {
      _tmpPlayer = new Player(_cursor.isNull(_iPlayerUuid) ? "" : _cursor.getString(_iPlayerUuid), _cursor.getInt(_iPlayerIdPlayer), _cursor.getFloat(_iPlayerHeightImage), _cursor.isNull(_iPlayerLastNamePlayer) ? "" : _cursor.getString(_iPlayerLastNamePlayer), _cursor.isNull(_iPlayerNamePlayer) ? "" : _cursor.getString(_iPlayerNamePlayer), _cursor.isNull(_iPlayerPath) ? "" : _cursor.getString(_iPlayerPath), _cursor.getInt(_iPlayerSaved), _cursor.isNull(_iPlayerUsername) ? "" : _cursor.getString(_iPlayerUsername), _cursor.getFloat(_iPlayerWidthImage), _cursor.isNull(_iPlayerCategory) ? "" : _cursor.getString(_iPlayerCategory), _cursor.isNull(_iPlayerCategoryDescription) ? "" : _cursor.getString(_iPlayerCategoryDescription));
    } else {
      _tmpPlayer = null;
    }
    return new Message(_tmpId, _tmpTextmessage, _tmpCreateAt, _tmpPath, _tmpPathmin, _tmpIdgroupPlayer, _tmpIdgroup, _tmpIdmatchrss, _tmpIdplayerDevice, _tmpType, _tmpIdchallenge, _tmpStatus, _tmpExtra, _tmpRead, _tmpIdChat, _tmpIdObjectType, _tmpIdObject, _tmpPlayer);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
