/*
 * Persists Club rows in Room and reads them back, with the club's City flattened into three extra
 * columns of the same row. Insert and delete go through adapters set up in the constructor, and
 * each write runs in its own transaction. Reads go through __readClub, which rebuilds the Club and
 * decides from the city columns whether a City exists. getClubs suspends, while
 * getPlayerByIdPlayer blocks the calling thread.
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
import com.pm.rrss.data.model.City;
import com.pm.rrss.data.model.Club;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the `Club` table; the club id is the idClub column and its city is embedded (id_city, countryId, name).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClubDao_Impl implements ClubDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Club> __insertionAdapterOfClub;

  private final EntityDeletionOrUpdateAdapter<Club> __deletionAdapterOfClub;

  // Both adapters are built once here and reused for every insert and delete on this DAO.
  public ClubDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClub = new EntityInsertionAdapter<Club>(__db) {
      @Override
      public String createQuery() {
        // There are nine placeholders in column order. bind must fill positions 1 to 9 to match,
        // with positions 7 to 9 taken from the embedded City.
        return "INSERT OR REPLACE INTO `Club` (`idClub`,`name_club`,`address_club`,`longitude_club`,`latitude_club`,`distance_to_me`,`id_city`,`countryId`,`name`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Club value) {
        stmt.bindLong(1, value.getId());
        // Text fields are stored as NULL when null, but __readClub returns an empty string for
        // NULL, so a null name, address, longitude or latitude comes back as an empty string.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        // Longitude and latitude are bound as text, not as numbers, so they keep whatever string
        // the Club holds.
        if (value.getLongitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLatitude());
        }
        // distanceToMe is written as a number with no null check.
        stmt.bindLong(6, value.getDistanceToMe());
        final City _tmpCity = value.getCity();
        // A missing City writes NULL into all three city columns, which is exactly the case that
        // __readClub maps back to a null City.
        if (_tmpCity != null) {
          stmt.bindLong(7, _tmpCity.getId());
          stmt.bindLong(8, _tmpCity.getCountryId());
          if (_tmpCity.getName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpCity.getName());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
      }
    };
    this.__deletionAdapterOfClub = new EntityDeletionOrUpdateAdapter<Club>(__db) {
      @Override
      public String createQuery() {
        // Deletes match on idClub only, so the other fields of the passed Club are ignored.
        return "DELETE FROM `Club` WHERE `idClub` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Club value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Object insert(final Club club, final Continuation<? super Unit> continuation) {
    // Runs the insert inside a transaction. If the insert throws, endTransaction in the finally
    // block rolls it back, because setTransactionSuccessful was not reached.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfClub.insert(club);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Club club, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfClub.handle(club);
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
        final String _sql = "DELETE FROM Club";
        // A fresh statement is compiled for each call and closed after the transaction ends.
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
  public Club getPlayerByIdPlayer(final int idClub) {
    // Looks up one club by idClub and blocks the caller until the cursor is read; returns null
    // when no row matches.
    final String _sql = "SELECT * FROM Club where idClub == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idClub);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Club _result;
      if (_cursor.moveToFirst()) {
        _result = __readClub(_cursor);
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
  public Object getClubs(final Continuation<? super List<Club>> continuation) {
    final String _sql = "SELECT * FROM Club";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Tied to the calling coroutine, so cancelling the coroutine can cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Club>>() {
      @Override
      public List<Club> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Capacity comes from the row count, and an empty table yields an empty list.
          final List<Club> _result = new ArrayList<Club>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readClub(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
  private Club __readClub(final Cursor _cursor) {
    // Each column index is resolved by name and throws if the column is absent from the query
    // result.
    final int _iId = CursorUtil.getColumnIndexOrThrow(_cursor, "idClub");
    final int _tmpId = _cursor.getInt(_iId);
    final int _iName = CursorUtil.getColumnIndexOrThrow(_cursor, "name_club");
    final String _tmpName = _cursor.isNull(_iName) ? "" : _cursor.getString(_iName);
    final int _iAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address_club");
    final String _tmpAddress = _cursor.isNull(_iAddress) ? "" : _cursor.getString(_iAddress);
    final int _iLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude_club");
    final String _tmpLongitude = _cursor.isNull(_iLongitude) ? "" : _cursor.getString(_iLongitude);
    final int _iLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude_club");
    final String _tmpLatitude = _cursor.isNull(_iLatitude) ? "" : _cursor.getString(_iLatitude);
    final int _iDistanceToMe = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_to_me");
    final int _tmpDistanceToMe = _cursor.getInt(_iDistanceToMe);
    final int _iCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_city");
    final int _iCityCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
    final int _iCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final City _tmpCity;
    // The embedded city is null only when all of its columns are null.
    if (!(_cursor.isNull(_iCityId) && _cursor.isNull(_iCityCountryId) && _cursor.isNull(_iCityName))) {
      // Example: a row with id_city 5 and the other two city columns NULL still yields a City,
      // with its name as an empty string; the City is null only when all three columns are NULL.
      _tmpCity = new City(_cursor.getLong(_iCityId), _cursor.getInt(_iCityCountryId), _cursor.isNull(_iCityName) ? "" : _cursor.getString(_iCityName));
    } else {
      _tmpCity = null;
    }
    return new Club(_tmpId, _tmpName, _tmpAddress, _tmpLongitude, _tmpLatitude, _tmpDistanceToMe, _tmpCity);
  }

  // Returns an empty list because no column here needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
