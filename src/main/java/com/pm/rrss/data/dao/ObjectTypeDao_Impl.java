/*
 * Stores and looks up OBJECTTYPE rows, each an integer idObjectType with an alias string, through
 * Room. The constructor builds one INSERT OR REPLACE adapter and one DELETE adapter keyed on
 * idObjectType. insert and insertAll share the first adapter, delete uses the second, and
 * deleteAll compiles its own statement. Every write runs in a transaction through CoroutinesRoom.
 * The two lookups bind their arguments first, then read the cursor in a Callable and map rows
 * through __readObjectType.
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
import com.pm.rrss.data.model.ObjectType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for `OBJECTTYPE` (idObjectType, alias).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ObjectTypeDao_Impl implements ObjectTypeDao {
  private final RoomDatabase __db;

  // One compiled INSERT OR REPLACE, reused by both the single and the list insert.
  private final EntityInsertionAdapter<ObjectType> __insertionAdapterOfObjectType;

  private final EntityDeletionOrUpdateAdapter<ObjectType> __deletionAdapterOfObjectType;

  public ObjectTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfObjectType = new EntityInsertionAdapter<ObjectType>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting a row whose key already exists replaces the stored row
        // instead of failing.
        return "INSERT OR REPLACE INTO `OBJECTTYPE` (`idObjectType`,`alias`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ObjectType value) {
        stmt.bindLong(1, value.getIdObjectType());
        // A null alias is stored as NULL; __readObjectType turns it back into "".
        if (value.getAlias() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlias());
        }
      }
    };
    this.__deletionAdapterOfObjectType = new EntityDeletionOrUpdateAdapter<ObjectType>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on idObjectType only, so the alias of the passed object is ignored.
        return "DELETE FROM `OBJECTTYPE` WHERE `idObjectType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ObjectType value) {
        stmt.bindLong(1, value.getIdObjectType());
      }
    };
  }

  @Override
  public Object insert(final ObjectType objectType, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A failure before setTransactionSuccessful leaves the transaction unmarked, so
        // endTransaction rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfObjectType.insert(objectType);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<ObjectType> objectType, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The list overload binds and runs the same statement for each element inside this one
          // transaction. A failure partway rolls back the elements already written, and an empty
          // list commits without writing.
          __insertionAdapterOfObjectType.insert(objectType);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final ObjectType objectType, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the id and runs the DELETE; an unknown id changes nothing.
          __deletionAdapterOfObjectType.handle(objectType);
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
        // Clears the table. The statement is closed in finally after the transaction ends.
        final String _sql = "DELETE FROM OBJECTTYPE";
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
  public Object getObjectTypeByAlias(final String alias, final Continuation<? super ObjectType> continuation) {
    // In SQLite, == is equality like =. If several rows share an alias, only the first row the
    // cursor yields is used, and with no ORDER BY that row isn't fixed.
    final String _sql = "SELECT * FROM OBJECTTYPE where alias == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null alias binds NULL, which equals no value, so the caller resumes with null.
    if (alias == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, alias);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ObjectType>() {
      @Override
      public ObjectType call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ObjectType _result;
          // If no row matches, the caller resumes with null instead of an object.
          if (_cursor.moveToFirst()) {
            _result = __readObjectType(_cursor);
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
  public Object getObjectType(final Continuation<? super List<ObjectType>> continuation) {
    // ObjectType and OBJECTTYPE name the same table, because SQLite table names ignore case. alias
    // sorts with SQLite's default binary collation, so "Zeta" comes before "alpha".
    final String _sql = "SELECT * FROM ObjectType order by alias ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ObjectType>>() {
      @Override
      public List<ObjectType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count; an empty table gives an empty list.
          final List<ObjectType> _result = new ArrayList<ObjectType>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readObjectType(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
  // Reads columns by name. A NULL alias becomes "", so read objects never carry a null alias.
  private ObjectType __readObjectType(final Cursor _cursor) {
    final int _iIdObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "idObjectType");
    final int _tmpIdObjectType = _cursor.getInt(_iIdObjectType);
    final int _iAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
    final String _tmpAlias = _cursor.isNull(_iAlias) ? "" : _cursor.getString(_iAlias);
    return new ObjectType(_tmpIdObjectType, _tmpAlias);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
