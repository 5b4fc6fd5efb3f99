/*
 * Reads and writes the `event` table as Event and EventEx objects through one RoomDatabase. On
 * insert it flattens an Event's embedded teams, club, city and category into 42 columns, and every
 * read rebuilds that nesting from the same column names. EventEx reads walk one cursor twice: the
 * first pass collects each row's idMatchRSS as a key into three maps, the three private fetch
 * helpers fill those maps from teamGroupPlayer, message and setMatch with batched IN queries, and
 * the second pass builds the objects and attaches the lists. Every write runs in a transaction on
 * the shared database, and observable reads rerun when any of the four tables changes.
 */
package com.pm.rrss.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pm.rrss.data.Converters;
import com.pm.rrss.data.model.Category;
import com.pm.rrss.data.model.City;
import com.pm.rrss.data.model.Club;
import com.pm.rrss.data.model.Event;
import com.pm.rrss.data.model.EventEx;
import com.pm.rrss.data.model.Message;
import com.pm.rrss.data.model.Player;
import com.pm.rrss.data.model.PlayerUnregistered;
import com.pm.rrss.data.model.SetMatch;
import com.pm.rrss.data.model.Team;
import com.pm.rrss.data.model.TeamGroupPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds one insertion adapter, one deletion adapter and three shared delete statements, all tied
 * to the database given to the constructor. Every method below reaches SQLite through that same
 * __db, so an instance works only against that database and shares its transactions with other
 * DAOs on it.
 */
public final class EventDao_Impl implements EventDao {
  /**
   * The database whose transactions, invalidation tracker, statement pool and query methods every
   * member below uses; it is set once in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Converts between Date and the text kept in the date columns; reads of dateMatch, dateEndMatch
   * and message createAt all go through dateFromString. Because the stored form is text,
   * `dateMatch >= ?` and ORDER BY dateMatch in getPublicEventsLiveData compare and sort the
   * converter's strings rather than instants.
   */
  private final Converters __converters = new Converters();

  /**
   * Writes a whole Event, embedded objects included, with INSERT OR REPLACE; only insert uses it.
   */
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  /**
   * Deletes by idMatchRSS alone and is used only by the suspend delete, so any two Event objects
   * with the same idMatchRSS remove the same row.
   */
  private final EntityDeletionOrUpdateAdapter<Event> __deletionAdapterOfEvent;

  /**
   * Reusable `DELETE ... WHERE idMatchRSS = ?` for deleteEvent; a caller must acquire it, bind
   * index 1, execute and release it, in that order, or the next caller cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteEvent;

  /**
   * Reusable delete of every event row in one group, keyed on idGroupRSS; deleteEventOfGroup
   * acquires it and gives it back in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteEventOfGroup;

  /**
   * Reusable parameterless delete of the whole event table, used by deleteAll; there is nothing to
   * bind before executing it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapters and statements and supplies their SQL text; no query runs here, so
   * construction is cheap, but it must receive the database this DAO is meant to serve.
   */
  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds Event fields by position: indexes 1 to 25 are the event's own columns, 26 to 31 the
    // two embedded teams, 32 to 40 the club with its nested city, and 41 to 42 the category.
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites an existing row that collides on a key instead of failing,
        // so inserting the same event twice leaves one row with the newer values. The column list
        // and the 42 placeholders must stay in the same order as the bind indexes in bind();
        // adding a column means changing both together.
        return "INSERT OR REPLACE INTO `event` (`idMatchRSS`,`idGroupRSS`,`idGroupRssPlayer`,`uuid`,`address`,`latitude`,`longitude`,`cancel`,`type`,`teamWon`,`state`,`presentedTeam1`,`presentedTeam2`,`confirmedResultTeam1`,`confirmedResultTeam2`,`dateMatch`,`dateEndMatch`,`mine`,`idPlayer`,`autoInscription`,`distance`,`uuidBooking`,`idClub`,`unreadMessages`,`blockedInscription`,`team1_idTeam`,`team1_uuidTeam`,`team1_idMatch`,`team2_idTeam`,`team2_uuidTeam`,`team2_idMatch`,`id`,`name_club`,`address_club`,`longitude_club`,`latitude_club`,`distance_to_me`,`id_city`,`countryId`,`name`,`idCategory`,`nameCategory`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        // idMatchRSS comes from a primitive getter, so it is always bound as a number and the
        // stored row never has NULL here.
        stmt.bindLong(1, value.getIdMatchRSS());
        // Nullable Integer fields bind SQL NULL explicitly; passing a null Integer to bindLong
        // would throw when Java unboxes it.
        if (value.getIdGroupRSS() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdGroupRSS());
        }
        if (value.getIdGroupRssPlayer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIdGroupRssPlayer());
        }
        // Strings follow the same rule: a null uuid is stored as NULL rather than as some
        // placeholder text, which is what lets getEventEx(String) tell the two apart.
        if (value.getUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUuid());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        // Latitude and longitude come from primitive getters and are bound through bindDouble, so
        // these two columns always hold a number, never NULL.
        stmt.bindDouble(6, value.getLatitude());
        stmt.bindDouble(7, value.getLongitude());
        // The fields from cancel through confirmedResultTeam2 are primitive ints bound as longs;
        // every row therefore carries a number in each of these eight columns.
        stmt.bindLong(8, value.getCancel());
        stmt.bindLong(9, value.getType());
        stmt.bindLong(10, value.getTeamWon());
        stmt.bindLong(11, value.getState());
        stmt.bindLong(12, value.getPresentedTeam1());
        stmt.bindLong(13, value.getPresentedTeam2());
        stmt.bindLong(14, value.getConfirmedResultTeam1());
        stmt.bindLong(15, value.getConfirmedResultTeam2());
        // The date first goes through the converter; if the converter yields null the column is
        // written as NULL, otherwise as the converter's string, which is the form later compared
        // in the public-events query.
        final String _tmp;
        _tmp = __converters.stringFromDate(value.getDateMatch());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp);
        }
        // dateEndMatch takes the same converter path into column 17 with the same null rule.
        final String _tmp_1;
        _tmp_1 = __converters.stringFromDate(value.getDateEndMatch());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        // mine is always bound as a number; getMyEventsLiveData later selects exactly the rows
        // where it equals 1.
        stmt.bindLong(18, value.getMine());
        // idPlayer is an Integer, so an event without a player keeps NULL in column 19.
        if (value.getIdPlayer() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getIdPlayer());
        }
        stmt.bindLong(20, value.getAutoInscription());
        // distance is a nullable Double, so unlike latitude and longitude it can be stored as
        // NULL.
        if (value.getDistance() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getDistance());
        }
        // uuidBooking is optional text; null becomes NULL in column 22.
        if (value.getUuidBooking() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUuidBooking());
        }
        // idClub is a separate nullable Integer column, stored apart from the embedded club's own
        // id in column 32.
        if (value.getIdClub() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getIdClub());
        }
        // unreadMessages and blockedInscription are primitives and always get a number.
        stmt.bindLong(24, value.getUnreadMessages());
        stmt.bindLong(25, value.getBlockedInscription());
        // team1 spreads over team1_idTeam, team1_uuidTeam and team1_idMatch; a null team writes
        // NULL to all three, and the read side turns an all-NULL triple back into a null team.
        final Team _tmpTeam1 = value.getTeam1();
        if (_tmpTeam1 != null) {
          stmt.bindLong(26, _tmpTeam1.getIdTeam());
          if (_tmpTeam1.getUuidTeam() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpTeam1.getUuidTeam());
          }
          // The team's idMatch is a primitive, so a present team always stores a number here even
          // when its uuid is null.
          stmt.bindLong(28, _tmpTeam1.getIdMatch());
        } else {
          // With no team1, all three of its columns are nulled so a later read restores null
          // instead of an empty Team.
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // team2 uses columns 29 to 31 under the same null rule as team1, so the two teams never
        // share columns.
        final Team _tmpTeam2 = value.getTeam2();
        if (_tmpTeam2 != null) {
          stmt.bindLong(29, _tmpTeam2.getIdTeam());
          if (_tmpTeam2.getUuidTeam() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpTeam2.getUuidTeam());
          }
          stmt.bindLong(31, _tmpTeam2.getIdMatch());
        } else {
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
        // A club fills columns 32 to 37 and its city 38 to 40; when the club itself is null every
        // one of those nine columns is NULL, the city ones included.
        final Club _tmpClub = value.getClub();
        if (_tmpClub != null) {
          stmt.bindLong(32, _tmpClub.getId());
          if (_tmpClub.getName() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpClub.getName());
          }
          if (_tmpClub.getAddress() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpClub.getAddress());
          }
          // Club longitude and latitude are strings, bound as text, unlike the event's own numeric
          // coordinates in columns 6 and 7.
          if (_tmpClub.getLongitude() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpClub.getLongitude());
          }
          if (_tmpClub.getLatitude() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpClub.getLatitude());
          }
          // distanceToMe is a primitive int and is always written when a club is present.
          stmt.bindLong(37, _tmpClub.getDistanceToMe());
          // A present club with a null city writes NULL only to columns 38 to 40, leaving the club
          // columns filled.
          final City _tmpCity = _tmpClub.getCity();
          if (_tmpCity != null) {
            stmt.bindLong(38, _tmpCity.getId());
            // countryId is a primitive int; the city id above is bound through bindLong as well.
            stmt.bindLong(39, _tmpCity.getCountryId());
            if (_tmpCity.getName() == null) {
              stmt.bindNull(40);
            } else {
              stmt.bindString(40, _tmpCity.getName());
            }
          } else {
            stmt.bindNull(38);
            stmt.bindNull(39);
            stmt.bindNull(40);
          }
        } else {
          // With no club, all nine club and city columns are nulled so a later read sees the
          // all-NULL pattern and restores a null club.
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
        }
        // The category occupies the last two columns, idCategory and nameCategory; a null category
        // writes NULL to both.
        final Category _tmpCategory = value.getCategory();
        if (_tmpCategory != null) {
          stmt.bindLong(41, _tmpCategory.getId());
          if (_tmpCategory.getName() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpCategory.getName());
          }
        } else {
          stmt.bindNull(41);
          stmt.bindNull(42);
        }
      }
    };
    // Only idMatchRSS is bound, so every other field of the Event passed to delete is ignored; the
    // row with that id is removed whatever its other stored values are.
    this.__deletionAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `event` WHERE `idMatchRSS` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindLong(1, value.getIdMatchRSS());
      }
    };
    // Same delete as the deletion adapter, but bound from a plain int id so a caller needs no
    // Event object.
    this.__preparedStmtOfDeleteEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `event` WHERE idMatchRSS = ?";
        return _query;
      }
    };
    // Removes every row sharing one idGroupRSS, however many there are; zero matching rows is not
    // an error.
    this.__preparedStmtOfDeleteEventOfGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from event where idGroupRSS = ?";
        return _query;
      }
    };
    // Has no parameters, so deleteAll acquires it and executes it without binding anything.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `event`";
        return _query;
      }
    };
  }

  /**
   * Blocking insert or replace of one Event inside its own transaction; nothing is returned, so a
   * caller cannot learn whether a row was replaced.
   */
  @Override
  public void insert(final Event event) {
    // Fails fast when the calling thread is already inside a suspending transaction, where this
    // blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    // Opens a transaction so the insert either commits in full or not at all.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(event);
      // Reached only if the insert did not throw; without this mark endTransaction would roll the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert threw, closing the transaction: it commits when marked
      // successful and rolls back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Suspend-style delete: the Continuation parameter and Object return are the Java form of a
   * Kotlin suspend function, and CoroutinesRoom.execute runs the Callable with its in-transaction
   * flag set to true.
   */
  @Override
  public Object delete(final Event event, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The Callable opens its own transaction around the single delete, following the same
        // commit-or-rollback rule as insert.
        __db.beginTransaction();
        try {
          // Deletes the row whose idMatchRSS matches; if no such row exists nothing changes and no
          // error is raised.
          __deletionAdapterOfEvent.handle(event);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value a Kotlin caller receives from a suspend function declared
          // to return Unit.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking delete by id, guarded against suspending transactions like insert; an id with no row
   * deletes nothing.
   */
  @Override
  public void deleteEvent(final int idEvent) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken and bound before the transaction starts; the finally block
    // must release it, or later calls could not reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEvent.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idEvent);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is discarded here, so
      // callers cannot tell whether the id existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction inside the same finally, so the statement returns to the
      // pool even when the delete throws.
      __preparedStmtOfDeleteEvent.release(_stmt);
    }
  }

  /**
   * Suspend-style delete of a whole group: the int groupId is bound as a long to idGroupRSS inside
   * CoroutinesRoom.execute with the in-transaction flag true.
   */
  @Override
  public Object deleteEventOfGroup(final int groupId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired inside the Callable, so binding happens on whatever thread CoroutinesRoom runs
        // it on, and released in the finally below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEventOfGroup.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, groupId);
        __db.beginTransaction();
        try {
          // Deletes every row of the group in one statement inside the transaction, so either all
          // of them go or none do.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Returning the statement in finally keeps it reusable after a failed delete.
          __preparedStmtOfDeleteEventOfGroup.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Suspend-style removal of every row in `event`, run through CoroutinesRoom in a transaction
   * like the other suspend writes.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // There are no arguments to bind, so the statement goes straight into the transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Gives the statement back after the transaction ends, on success and on failure alike.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Observable list of events whose type is 4 or 5 and whose stored dateMatch text is not less
   * than the converted argument, each wrapped in an EventEx with its players, messages and sets.
   * The query reruns whenever any of the four watched tables changes while the LiveData is
   * observed.
   */
  @Override
  public LiveData<List<EventEx>> getPublicEventsLiveData(final Date dateMatch) {
    // The type values 4 and 5 are taken as they stand; ordering is by the stored dateMatch text,
    // so it follows chronological order only as far as the converter's string form sorts that way.
    final String _sql = "SELECT * FROM `event` where (type = 4 OR type = 5) AND dateMatch >= ? ORDER BY dateMatch";
    // One bound argument; this pooled query lives as long as the LiveData's Callable and is
    // released in finalize rather than after a run, because every refresh reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = __converters.stringFromDate(dateMatch);
    // A null date binds NULL, and `dateMatch >= NULL` is never true in SQL, so in that case the
    // list comes back empty.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Watches teamGroupPlayer, message, setMatch and event; the false flag means the Callable does
    // not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"teamGroupPlayer","message","setMatch","event"}, false, new Callable<List<EventEx>>() {
      @Override
      public List<EventEx> call() throws Exception {
        // true is passed here, as in every read in this class that walks its cursor twice;
        // getEvent and the fetch helpers, which read once, pass false.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Indexes are looked up by name, so SELECT * works whatever the physical column order; a
          // missing column throws instead of silently reading the wrong one.
          final int _cursorIndexOfIdMatchRSS = CursorUtil.getColumnIndexOrThrow(_cursor, "idMatchRSS");
          final int _cursorIndexOfIdGroupRSS = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupRSS");
          final int _cursorIndexOfIdGroupRssPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupRssPlayer");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTeamWon = CursorUtil.getColumnIndexOrThrow(_cursor, "teamWon");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPresentedTeam1 = CursorUtil.getColumnIndexOrThrow(_cursor, "presentedTeam1");
          final int _cursorIndexOfPresentedTeam2 = CursorUtil.getColumnIndexOrThrow(_cursor, "presentedTeam2");
          final int _cursorIndexOfConfirmedResultTeam1 = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedResultTeam1");
          final int _cursorIndexOfConfirmedResultTeam2 = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedResultTeam2");
          final int _cursorIndexOfDateMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "dateMatch");
          final int _cursorIndexOfDateEndMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEndMatch");
          final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(_cursor, "mine");
          final int _cursorIndexOfIdPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlayer");
          final int _cursorIndexOfAutoInscription = CursorUtil.getColumnIndexOrThrow(_cursor, "autoInscription");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfUuidBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidBooking");
          final int _cursorIndexOfIdClub = CursorUtil.getColumnIndexOrThrow(_cursor, "idClub");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
          final int _cursorIndexOfBlockedInscription = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedInscription");
          // The embedded teams are told apart by the team1_ and team2_ prefixes; the locals ending
          // in _1 in this group belong to the second team.
          final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team1_idTeam");
          final int _cursorIndexOfUuidTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team1_uuidTeam");
          final int _cursorIndexOfIdMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "team1_idMatch");
          final int _cursorIndexOfIdTeam_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "team2_idTeam");
          final int _cursorIndexOfUuidTeam_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "team2_uuidTeam");
          final int _cursorIndexOfIdMatch_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "team2_idMatch");
          // Club and city columns are id, name_club, address_club, longitude_club, latitude_club,
          // distance_to_me, id_city, countryId and name; the bare "id" belongs to the club and the
          // bare "name" to the city, which is easy to mix up when editing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name_club");
          final int _cursorIndexOfAddress_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_club");
          final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude_club");
          final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude_club");
          final int _cursorIndexOfDistanceToMe = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_to_me");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id_city");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // The category's two columns are idCategory and nameCategory, read into the locals
          // ending in _2.
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "idCategory");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCategory");
          // Three lookup maps keyed by event id, one per relation; each list stored here is the
          // very list later handed to an EventEx, so the fetch helpers fill the results just by
          // filling these maps.
          final LongSparseArray<ArrayList<TeamGroupPlayer>> _collectionTeamGroupPlayer = new LongSparseArray<ArrayList<TeamGroupPlayer>>();
          // Messages are keyed by String because the message helper reads its idmatchrss column as
          // text and looks the key up by that text.
          final androidx.collection.ArrayMap<String, ArrayList<Message>> _collectionMessages = new androidx.collection.ArrayMap<String, ArrayList<Message>>();
          final LongSparseArray<ArrayList<SetMatch>> _collectionSetsMatch = new LongSparseArray<ArrayList<SetMatch>>();
          // First pass: record every non-null idMatchRSS with an empty list in each map; two rows
          // with the same id share one list instead of one replacing the other.
          while (_cursor.moveToNext()) {
            // A NULL idMatchRSS creates no entry, so that row later receives fresh, unshared empty
            // lists.
            if (!_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfIdMatchRSS);
              ArrayList<TeamGroupPlayer> _tmpTeamGroupPlayersCollection = _collectionTeamGroupPlayer.get(_tmpKey);
              if (_tmpTeamGroupPlayersCollection == null) {
                _tmpTeamGroupPlayersCollection = new ArrayList<TeamGroupPlayer>();
                _collectionTeamGroupPlayer.put(_tmpKey, _tmpTeamGroupPlayersCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              final String _tmpKey_1;
              // The same id read as text is the message key; an id of 17 becomes "17" here.
              _tmpKey_1 = _cursor.getString(_cursorIndexOfIdMatchRSS);
              ArrayList<Message> _tmpMessagesCollection = _collectionMessages.get(_tmpKey_1);
              if (_tmpMessagesCollection == null) {
                _tmpMessagesCollection = new ArrayList<Message>();
                _collectionMessages.put(_tmpKey_1, _tmpMessagesCollection);
              }
            }
            // The set map repeats the long-key rule of the team-player map.
            if (!_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfIdMatchRSS);
              ArrayList<SetMatch> _tmpSetsMatchCollection = _collectionSetsMatch.get(_tmpKey_2);
              if (_tmpSetsMatchCollection == null) {
                _tmpSetsMatchCollection = new ArrayList<SetMatch>();
                _collectionSetsMatch.put(_tmpKey_2, _tmpSetsMatchCollection);
              }
            }
          }
          // Rewinds to before the first row; without it the second loop would start past the end
          // and build nothing.
          _cursor.moveToPosition(-1);
          // Each helper queries its table for all collected keys at once and appends rows to the
          // matching lists in place; with no keys it returns without querying.
          __fetchRelationshipteamGroupPlayerAscomPmRrssDataModelTeamGroupPlayer(_collectionTeamGroupPlayer);
          __fetchRelationshipmessageAscomPmRrssDataModelMessage(_collectionMessages);
          __fetchRelationshipsetMatchAscomPmRrssDataModelSetMatch(_collectionSetsMatch);
          // Sized to the row count, since exactly one EventEx is added per row.
          final List<EventEx> _result = new ArrayList<EventEx>(_cursor.getCount());
          // Second pass: one EventEx per row, including any row whose Event turns out null.
          while(_cursor.moveToNext()) {
            // Locals are declared before the all-NULL test so each can be assigned once, as final,
            // in whichever branch builds the Event.
            final Event _item;
            final Integer _tmpIdGroupRSS;
            final Integer _tmpIdGroupRssPlayer;
            final String _tmpUuid;
            final String _tmpAddress;
            final float _tmpLatitude;
            final float _tmpLongitude;
            final int _tmpCancel;
            final int _tmpType;
            final int _tmpTeamWon;
            final int _tmpState;
            final int _tmpPresentedTeam1;
            final int _tmpPresentedTeam2;
            final int _tmpConfirmedResultTeam1;
            final int _tmpConfirmedResultTeam2;
            final Date _tmpDateMatch;
            final String _tmp_1;
            // A NULL dateMatch reaches the converter as null; what it returns for that input is up
            // to Converters.
            if (_cursor.isNull(_cursorIndexOfDateMatch)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDateMatch);
            }
            _tmpDateMatch = __converters.dateFromString(_tmp_1);
            final Date _tmpDateEndMatch;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateEndMatch)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDateEndMatch);
            }
            _tmpDateEndMatch = __converters.dateFromString(_tmp_2);
            // mine and the other primitive fields read here have no null check and are read before
            // the all-NULL test decides whether an Event is built at all.
            final int _tmpMine;
            _tmpMine = _cursor.getInt(_cursorIndexOfMine);
            // idPlayer keeps NULL as a null Integer, mirroring how insert stored it.
            final Integer _tmpIdPlayer;
            if (_cursor.isNull(_cursorIndexOfIdPlayer)) {
              _tmpIdPlayer = null;
            } else {
              _tmpIdPlayer = _cursor.getInt(_cursorIndexOfIdPlayer);
            }
            final int _tmpAutoInscription;
            _tmpAutoInscription = _cursor.getInt(_cursorIndexOfAutoInscription);
            // distance keeps NULL as a null Double instead of turning it into a number.
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            final String _tmpUuidBooking;
            if (_cursor.isNull(_cursorIndexOfUuidBooking)) {
              _tmpUuidBooking = null;
            } else {
              _tmpUuidBooking = _cursor.getString(_cursorIndexOfUuidBooking);
            }
            final Integer _tmpIdClub;
            if (_cursor.isNull(_cursorIndexOfIdClub)) {
              _tmpIdClub = null;
            } else {
              _tmpIdClub = _cursor.getInt(_cursorIndexOfIdClub);
            }
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpBlockedInscription;
            _tmpBlockedInscription = _cursor.getInt(_cursorIndexOfBlockedInscription);
            final Team _tmpTeam1;
            // team1 is null only when all three of its columns are NULL; if even one is set, a
            // Team is built and its primitive columns are read as they are.
            if (_cursor.isNull(_cursorIndexOfIdTeam) && _cursor.isNull(_cursorIndexOfUuidTeam) && _cursor.isNull(_cursorIndexOfIdMatch)) {
              _tmpTeam1 = null;
            } else {
              _tmpTeam1 = new Team();
              final int _tmpIdTeam;
              _tmpIdTeam = _cursor.getInt(_cursorIndexOfIdTeam);
              _tmpTeam1.setIdTeam(_tmpIdTeam);
              final String _tmpUuidTeam;
              if (_cursor.isNull(_cursorIndexOfUuidTeam)) {
                _tmpUuidTeam = null;
              } else {
                _tmpUuidTeam = _cursor.getString(_cursorIndexOfUuidTeam);
              }
              _tmpTeam1.setUuidTeam(_tmpUuidTeam);
              final int _tmpIdMatch;
              _tmpIdMatch = _cursor.getInt(_cursorIndexOfIdMatch);
              _tmpTeam1.setIdMatch(_tmpIdMatch);
            }
            final Team _tmpTeam2;
            // team2 follows the same all-three-NULL rule over its own columns.
            if (_cursor.isNull(_cursorIndexOfIdTeam_1) && _cursor.isNull(_cursorIndexOfUuidTeam_1) && _cursor.isNull(_cursorIndexOfIdMatch_1)) {
              _tmpTeam2 = null;
            } else {
              _tmpTeam2 = new Team();
              final int _tmpIdTeam_1;
              _tmpIdTeam_1 = _cursor.getInt(_cursorIndexOfIdTeam_1);
              _tmpTeam2.setIdTeam(_tmpIdTeam_1);
              final String _tmpUuidTeam_1;
              if (_cursor.isNull(_cursorIndexOfUuidTeam_1)) {
                _tmpUuidTeam_1 = null;
              } else {
                _tmpUuidTeam_1 = _cursor.getString(_cursorIndexOfUuidTeam_1);
              }
              _tmpTeam2.setUuidTeam(_tmpUuidTeam_1);
              final int _tmpIdMatch_1;
              _tmpIdMatch_1 = _cursor.getInt(_cursorIndexOfIdMatch_1);
              _tmpTeam2.setIdMatch(_tmpIdMatch_1);
            }
            final Club _tmpClub;
            // The club test spans nine columns, its own six plus the three city columns, so a row
            // holding only city values still yields a Club containing that City.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAddress_1) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfDistanceToMe) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfName_1)) {
              _tmpClub = null;
            } else {
              final int _tmpId;
              // The club id and distanceToMe are primitive and read directly; the four string
              // fields keep NULL as null.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpAddress_1;
              if (_cursor.isNull(_cursorIndexOfAddress_1)) {
                _tmpAddress_1 = null;
              } else {
                _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress_1);
              }
              final String _tmpLongitude_1;
              if (_cursor.isNull(_cursorIndexOfLongitude_1)) {
                _tmpLongitude_1 = null;
              } else {
                _tmpLongitude_1 = _cursor.getString(_cursorIndexOfLongitude_1);
              }
              final String _tmpLatitude_1;
              if (_cursor.isNull(_cursorIndexOfLatitude_1)) {
                _tmpLatitude_1 = null;
              } else {
                _tmpLatitude_1 = _cursor.getString(_cursorIndexOfLatitude_1);
              }
              final int _tmpDistanceToMe;
              _tmpDistanceToMe = _cursor.getInt(_cursorIndexOfDistanceToMe);
              final City _tmpCity;
              // Inside a present club the City is null only when id_city, countryId and name are
              // all NULL.
              if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfName_1)) {
                _tmpCity = null;
              } else {
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
                final int _tmpCountryId;
                _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName_1)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                }
                // City is built from a long id, an int countryId and a nullable name.
                _tmpCity = new City(_tmpId_1,_tmpCountryId,_tmpName_1);
              }
              // Club is built through its constructor in the order id, name, address, longitude,
              // latitude, distanceToMe, city.
              _tmpClub = new Club(_tmpId,_tmpName,_tmpAddress_1,_tmpLongitude_1,_tmpLatitude_1,_tmpDistanceToMe,_tmpCity);
            }
            final Category _tmpCategory;
            // Category is null only when both idCategory and nameCategory are NULL.
            if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2)) {
              _tmpCategory = null;
            } else {
              final int _tmpId_2;
              _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfName_2)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
              }
              _tmpCategory = new Category(_tmpId_2,_tmpName_2);
            }
            // The Event stays null only when all 42 columns are NULL; a single non-null column,
            // even idMatchRSS alone, is enough to build one.
            if (_cursor.isNull(_cursorIndexOfIdMatchRSS) && _cursor.isNull(_cursorIndexOfIdGroupRSS) && _cursor.isNull(_cursorIndexOfIdGroupRssPlayer) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCancel) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTeamWon) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfPresentedTeam1) && _cursor.isNull(_cursorIndexOfPresentedTeam2) && _cursor.isNull(_cursorIndexOfConfirmedResultTeam1) && _cursor.isNull(_cursorIndexOfConfirmedResultTeam2) && _cursor.isNull(_cursorIndexOfDateMatch) && _cursor.isNull(_cursorIndexOfDateEndMatch) && _cursor.isNull(_cursorIndexOfMine) && _cursor.isNull(_cursorIndexOfIdPlayer) && _cursor.isNull(_cursorIndexOfAutoInscription) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfUuidBooking) && _cursor.isNull(_cursorIndexOfIdClub) && _cursor.isNull(_cursorIndexOfUnreadMessages) && _cursor.isNull(_cursorIndexOfBlockedInscription) && _cursor.isNull(_cursorIndexOfIdTeam) && _cursor.isNull(_cursorIndexOfUuidTeam) && _cursor.isNull(_cursorIndexOfIdMatch) && _cursor.isNull(_cursorIndexOfIdTeam_1) && _cursor.isNull(_cursorIndexOfUuidTeam_1) && _cursor.isNull(_cursorIndexOfIdMatch_1) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAddress_1) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfDistanceToMe) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2)) {
              _item = null;
            } else {
              // The remaining columns are read and set one by one; values already read above, such
              // as the dates, mine and the embedded objects, are attached after them.
              _item = new Event();
              final int _tmpIdMatchRSS;
              // idMatchRSS is read as an int here, while the relation lookups read the same column
              // as a long or as text.
              _tmpIdMatchRSS = _cursor.getInt(_cursorIndexOfIdMatchRSS);
              _item.setIdMatchRSS(_tmpIdMatchRSS);
              if (_cursor.isNull(_cursorIndexOfIdGroupRSS)) {
                _tmpIdGroupRSS = null;
              } else {
                _tmpIdGroupRSS = _cursor.getInt(_cursorIndexOfIdGroupRSS);
              }
              _item.setIdGroupRSS(_tmpIdGroupRSS);
              if (_cursor.isNull(_cursorIndexOfIdGroupRssPlayer)) {
                _tmpIdGroupRssPlayer = null;
              } else {
                _tmpIdGroupRssPlayer = _cursor.getInt(_cursorIndexOfIdGroupRssPlayer);
              }
              _item.setIdGroupRssPlayer(_tmpIdGroupRssPlayer);
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              _item.setUuid(_tmpUuid);
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              _item.setAddress(_tmpAddress);
              // Event coordinates are read back as floats, matching the float setters they feed.
              _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
              _item.setLatitude(_tmpLatitude);
              _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
              _item.setLongitude(_tmpLongitude);
              _tmpCancel = _cursor.getInt(_cursorIndexOfCancel);
              _item.setCancel(_tmpCancel);
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item.setType(_tmpType);
              _tmpTeamWon = _cursor.getInt(_cursorIndexOfTeamWon);
              _item.setTeamWon(_tmpTeamWon);
              _tmpState = _cursor.getInt(_cursorIndexOfState);
              _item.setState(_tmpState);
              _tmpPresentedTeam1 = _cursor.getInt(_cursorIndexOfPresentedTeam1);
              _item.setPresentedTeam1(_tmpPresentedTeam1);
              _tmpPresentedTeam2 = _cursor.getInt(_cursorIndexOfPresentedTeam2);
              _item.setPresentedTeam2(_tmpPresentedTeam2);
              _tmpConfirmedResultTeam1 = _cursor.getInt(_cursorIndexOfConfirmedResultTeam1);
              _item.setConfirmedResultTeam1(_tmpConfirmedResultTeam1);
              _tmpConfirmedResultTeam2 = _cursor.getInt(_cursorIndexOfConfirmedResultTeam2);
              _item.setConfirmedResultTeam2(_tmpConfirmedResultTeam2);
              _item.setDateMatch(_tmpDateMatch);
              _item.setDateEndMatch(_tmpDateEndMatch);
              _item.setMine(_tmpMine);
              _item.setIdPlayer(_tmpIdPlayer);
              _item.setAutoInscription(_tmpAutoInscription);
              _item.setDistance(_tmpDistance);
              _item.setUuidBooking(_tmpUuidBooking);
              _item.setIdClub(_tmpIdClub);
              _item.setUnreadMessages(_tmpUnreadMessages);
              _item.setBlockedInscription(_tmpBlockedInscription);
              _item.setTeam1(_tmpTeam1);
              _item.setTeam2(_tmpTeam2);
              _item.setClub(_tmpClub);
              _item.setCategory(_tmpCategory);
            }
            // Looks up the list filled by the helper; a NULL idMatchRSS or a missing key falls
            // back to a new empty list, so an EventEx never carries a null list.
            ArrayList<TeamGroupPlayer> _tmpTeamGroupPlayersCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfIdMatchRSS);
              _tmpTeamGroupPlayersCollection_1 = _collectionTeamGroupPlayer.get(_tmpKey_3);
            }
            if (_tmpTeamGroupPlayersCollection_1 == null) {
              _tmpTeamGroupPlayersCollection_1 = new ArrayList<TeamGroupPlayer>();
            }
            ArrayList<Message> _tmpMessagesCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              final String _tmpKey_4;
              // The text form of the id must equal the key stored in the first pass, which is why
              // both passes read it with getString.
              _tmpKey_4 = _cursor.getString(_cursorIndexOfIdMatchRSS);
              _tmpMessagesCollection_1 = _collectionMessages.get(_tmpKey_4);
            }
            if (_tmpMessagesCollection_1 == null) {
              _tmpMessagesCollection_1 = new ArrayList<Message>();
            }
            ArrayList<SetMatch> _tmpSetsMatchCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfIdMatchRSS);
              _tmpSetsMatchCollection_1 = _collectionSetsMatch.get(_tmpKey_5);
            }
            if (_tmpSetsMatchCollection_1 == null) {
              _tmpSetsMatchCollection_1 = new ArrayList<SetMatch>();
            }
            // EventEx pairs the Event, possibly null, with its three lists; the lists are the same
            // objects held in the maps.
            final EventEx _item_1;
            _item_1 = new EventEx();
            _item_1.setEvent(_item);
            _item_1.setTeamGroupPlayer(_tmpTeamGroupPlayersCollection_1);
            _item_1.setMessages(_tmpMessagesCollection_1);
            _item_1.setSetsMatch(_tmpSetsMatchCollection_1);
            _result.add(_item_1);
          }
          // The list has one entry per selected row and is empty when nothing matched.
          return _result;
        } finally {
          // The cursor closes on every path, including when a column lookup throws; the query
          // itself stays open for the next refresh.
          _cursor.close();
        }
      }

      // Returns the pooled query only when this Callable is garbage collected, that is once
      // nothing holds the LiveData built on it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a paging factory for rows with mine = 1, each wrapped in an EventEx; every create()
   * builds a new LimitOffsetDataSource, and all of them share the one query acquired here.
   */
  @Override
  public DataSource.Factory<Integer, EventEx> getMyEventsLiveData() {
    // There is no ORDER BY, so page boundaries follow whatever row order SQLite gives this query.
    final String _sql = "SELECT * FROM `event` where mine = 1";
    // Zero bound arguments; the data source adds its own paging around this SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, EventEx>() {
      @Override
      public LimitOffsetDataSource<EventEx> create() {
        // The first flag, false, keeps page loads outside a transaction; the four table names let
        // a change to any of them invalidate the data source so the paged list reloads.
        return new LimitOffsetDataSource<EventEx>(__db, _statement, false, true, "teamGroupPlayer","message","setMatch","event") {
          @Override
          protected List<EventEx> convertRows(Cursor cursor) {
            // Column indexes are resolved again by name for every page.
            final int _cursorIndexOfIdMatchRSS = CursorUtil.getColumnIndexOrThrow(cursor, "idMatchRSS");
            final int _cursorIndexOfIdGroupRSS = CursorUtil.getColumnIndexOrThrow(cursor, "idGroupRSS");
            final int _cursorIndexOfIdGroupRssPlayer = CursorUtil.getColumnIndexOrThrow(cursor, "idGroupRssPlayer");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
            final int _cursorIndexOfCancel = CursorUtil.getColumnIndexOrThrow(cursor, "cancel");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfTeamWon = CursorUtil.getColumnIndexOrThrow(cursor, "teamWon");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            final int _cursorIndexOfPresentedTeam1 = CursorUtil.getColumnIndexOrThrow(cursor, "presentedTeam1");
            final int _cursorIndexOfPresentedTeam2 = CursorUtil.getColumnIndexOrThrow(cursor, "presentedTeam2");
            final int _cursorIndexOfConfirmedResultTeam1 = CursorUtil.getColumnIndexOrThrow(cursor, "confirmedResultTeam1");
            final int _cursorIndexOfConfirmedResultTeam2 = CursorUtil.getColumnIndexOrThrow(cursor, "confirmedResultTeam2");
            final int _cursorIndexOfDateMatch = CursorUtil.getColumnIndexOrThrow(cursor, "dateMatch");
            final int _cursorIndexOfDateEndMatch = CursorUtil.getColumnIndexOrThrow(cursor, "dateEndMatch");
            final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(cursor, "mine");
            final int _cursorIndexOfIdPlayer = CursorUtil.getColumnIndexOrThrow(cursor, "idPlayer");
            final int _cursorIndexOfAutoInscription = CursorUtil.getColumnIndexOrThrow(cursor, "autoInscription");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
            final int _cursorIndexOfUuidBooking = CursorUtil.getColumnIndexOrThrow(cursor, "uuidBooking");
            final int _cursorIndexOfIdClub = CursorUtil.getColumnIndexOrThrow(cursor, "idClub");
            final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(cursor, "unreadMessages");
            final int _cursorIndexOfBlockedInscription = CursorUtil.getColumnIndexOrThrow(cursor, "blockedInscription");
            final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(cursor, "team1_idTeam");
            final int _cursorIndexOfUuidTeam = CursorUtil.getColumnIndexOrThrow(cursor, "team1_uuidTeam");
            final int _cursorIndexOfIdMatch = CursorUtil.getColumnIndexOrThrow(cursor, "team1_idMatch");
            final int _cursorIndexOfIdTeam_1 = CursorUtil.getColumnIndexOrThrow(cursor, "team2_idTeam");
            final int _cursorIndexOfUuidTeam_1 = CursorUtil.getColumnIndexOrThrow(cursor, "team2_uuidTeam");
            final int _cursorIndexOfIdMatch_1 = CursorUtil.getColumnIndexOrThrow(cursor, "team2_idMatch");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name_club");
            final int _cursorIndexOfAddress_1 = CursorUtil.getColumnIndexOrThrow(cursor, "address_club");
            final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndexOrThrow(cursor, "longitude_club");
            final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndexOrThrow(cursor, "latitude_club");
            final int _cursorIndexOfDistanceToMe = CursorUtil.getColumnIndexOrThrow(cursor, "distance_to_me");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "id_city");
            final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(cursor, "countryId");
            final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(cursor, "idCategory");
            final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(cursor, "nameCategory");
            // Fresh maps per page, so lists from one page never leak into another.
            final LongSparseArray<ArrayList<TeamGroupPlayer>> _collectionTeamGroupPlayer = new LongSparseArray<ArrayList<TeamGroupPlayer>>();
            final androidx.collection.ArrayMap<String, ArrayList<Message>> _collectionMessages = new androidx.collection.ArrayMap<String, ArrayList<Message>>();
            final LongSparseArray<ArrayList<SetMatch>> _collectionSetsMatch = new LongSparseArray<ArrayList<SetMatch>>();
            // First pass over the page: one empty list per distinct non-null event id in each of
            // the three maps.
            while (cursor.moveToNext()) {
              if (!cursor.isNull(_cursorIndexOfIdMatchRSS)) {
                final long _tmpKey;
                _tmpKey = cursor.getLong(_cursorIndexOfIdMatchRSS);
                ArrayList<TeamGroupPlayer> _tmpTeamGroupPlayersCollection = _collectionTeamGroupPlayer.get(_tmpKey);
                if (_tmpTeamGroupPlayersCollection == null) {
                  _tmpTeamGroupPlayersCollection = new ArrayList<TeamGroupPlayer>();
                  _collectionTeamGroupPlayer.put(_tmpKey, _tmpTeamGroupPlayersCollection);
                }
              }
              // The message key for the page is the id's text, as in the LiveData reads.
              if (!cursor.isNull(_cursorIndexOfIdMatchRSS)) {
                final String _tmpKey_1;
                _tmpKey_1 = cursor.getString(_cursorIndexOfIdMatchRSS);
                ArrayList<Message> _tmpMessagesCollection = _collectionMessages.get(_tmpKey_1);
                if (_tmpMessagesCollection == null) {
                  _tmpMessagesCollection = new ArrayList<Message>();
                  _collectionMessages.put(_tmpKey_1, _tmpMessagesCollection);
                }
              }
              if (!cursor.isNull(_cursorIndexOfIdMatchRSS)) {
                final long _tmpKey_2;
                _tmpKey_2 = cursor.getLong(_cursorIndexOfIdMatchRSS);
                ArrayList<SetMatch> _tmpSetsMatchCollection = _collectionSetsMatch.get(_tmpKey_2);
                if (_tmpSetsMatchCollection == null) {
                  _tmpSetsMatchCollection = new ArrayList<SetMatch>();
                  _collectionSetsMatch.put(_tmpKey_2, _tmpSetsMatchCollection);
                }
              }
            }
            // Rewinds the page cursor so the building loop sees every row of the page.
            cursor.moveToPosition(-1);
            // Fills the three maps for this page's ids only; an empty page runs no relation
            // queries.
            __fetchRelationshipteamGroupPlayerAscomPmRrssDataModelTeamGroupPlayer(_collectionTeamGroupPlayer);
            __fetchRelationshipmessageAscomPmRrssDataModelMessage(_collectionMessages);
            __fetchRelationshipsetMatchAscomPmRrssDataModelSetMatch(_collectionSetsMatch);
            // Capacity for exactly one EventEx per row in the page.
            final List<EventEx> _result = new ArrayList<EventEx>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Event _item;
              final Integer _tmpIdGroupRSS;
              final Integer _tmpIdGroupRssPlayer;
              final String _tmpUuid;
              final String _tmpAddress;
              final float _tmpLatitude;
              final float _tmpLongitude;
              final int _tmpCancel;
              final int _tmpType;
              final int _tmpTeamWon;
              final int _tmpState;
              final int _tmpPresentedTeam1;
              final int _tmpPresentedTeam2;
              final int _tmpConfirmedResultTeam1;
              final int _tmpConfirmedResultTeam2;
              final Date _tmpDateMatch;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfDateMatch)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfDateMatch);
              }
              // Dates pass through the shared converter field, so every data source created by the
              // factory uses the same Converters instance.
              _tmpDateMatch = __converters.dateFromString(_tmp_1);
              final Date _tmpDateEndMatch;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfDateEndMatch)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfDateEndMatch);
              }
              _tmpDateEndMatch = __converters.dateFromString(_tmp_2);
              final int _tmpMine;
              _tmpMine = cursor.getInt(_cursorIndexOfMine);
              final Integer _tmpIdPlayer;
              if (cursor.isNull(_cursorIndexOfIdPlayer)) {
                _tmpIdPlayer = null;
              } else {
                _tmpIdPlayer = cursor.getInt(_cursorIndexOfIdPlayer);
              }
              final int _tmpAutoInscription;
              _tmpAutoInscription = cursor.getInt(_cursorIndexOfAutoInscription);
              final Double _tmpDistance;
              if (cursor.isNull(_cursorIndexOfDistance)) {
                _tmpDistance = null;
              } else {
                _tmpDistance = cursor.getDouble(_cursorIndexOfDistance);
              }
              final String _tmpUuidBooking;
              if (cursor.isNull(_cursorIndexOfUuidBooking)) {
                _tmpUuidBooking = null;
              } else {
                _tmpUuidBooking = cursor.getString(_cursorIndexOfUuidBooking);
              }
              final Integer _tmpIdClub;
              if (cursor.isNull(_cursorIndexOfIdClub)) {
                _tmpIdClub = null;
              } else {
                _tmpIdClub = cursor.getInt(_cursorIndexOfIdClub);
              }
              final int _tmpUnreadMessages;
              _tmpUnreadMessages = cursor.getInt(_cursorIndexOfUnreadMessages);
              final int _tmpBlockedInscription;
              _tmpBlockedInscription = cursor.getInt(_cursorIndexOfBlockedInscription);
              final Team _tmpTeam1;
              // Teams are rebuilt per row with the same all-NULL test used by the LiveData reads.
              if (cursor.isNull(_cursorIndexOfIdTeam) && cursor.isNull(_cursorIndexOfUuidTeam) && cursor.isNull(_cursorIndexOfIdMatch)) {
                _tmpTeam1 = null;
              } else {
                _tmpTeam1 = new Team();
                final int _tmpIdTeam;
                _tmpIdTeam = cursor.getInt(_cursorIndexOfIdTeam);
                _tmpTeam1.setIdTeam(_tmpIdTeam);
                final String _tmpUuidTeam;
                if (cursor.isNull(_cursorIndexOfUuidTeam)) {
                  _tmpUuidTeam = null;
                } else {
                  _tmpUuidTeam = cursor.getString(_cursorIndexOfUuidTeam);
                }
                _tmpTeam1.setUuidTeam(_tmpUuidTeam);
                final int _tmpIdMatch;
                _tmpIdMatch = cursor.getInt(_cursorIndexOfIdMatch);
                _tmpTeam1.setIdMatch(_tmpIdMatch);
              }
              final Team _tmpTeam2;
              if (cursor.isNull(_cursorIndexOfIdTeam_1) && cursor.isNull(_cursorIndexOfUuidTeam_1) && cursor.isNull(_cursorIndexOfIdMatch_1)) {
                _tmpTeam2 = null;
              } else {
                _tmpTeam2 = new Team();
                final int _tmpIdTeam_1;
                _tmpIdTeam_1 = cursor.getInt(_cursorIndexOfIdTeam_1);
                _tmpTeam2.setIdTeam(_tmpIdTeam_1);
                final String _tmpUuidTeam_1;
                if (cursor.isNull(_cursorIndexOfUuidTeam_1)) {
                  _tmpUuidTeam_1 = null;
                } else {
                  _tmpUuidTeam_1 = cursor.getString(_cursorIndexOfUuidTeam_1);
                }
                _tmpTeam2.setUuidTeam(_tmpUuidTeam_1);
                final int _tmpIdMatch_1;
                _tmpIdMatch_1 = cursor.getInt(_cursorIndexOfIdMatch_1);
                _tmpTeam2.setIdMatch(_tmpIdMatch_1);
              }
              final Club _tmpClub;
              // A club appears whenever any of its nine columns, city ones included, holds a
              // value.
              if (cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfAddress_1) && cursor.isNull(_cursorIndexOfLongitude_1) && cursor.isNull(_cursorIndexOfLatitude_1) && cursor.isNull(_cursorIndexOfDistanceToMe) && cursor.isNull(_cursorIndexOfId_1) && cursor.isNull(_cursorIndexOfCountryId) && cursor.isNull(_cursorIndexOfName_1)) {
                _tmpClub = null;
              } else {
                final int _tmpId;
                _tmpId = cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                if (cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = cursor.getString(_cursorIndexOfName);
                }
                final String _tmpAddress_1;
                if (cursor.isNull(_cursorIndexOfAddress_1)) {
                  _tmpAddress_1 = null;
                } else {
                  _tmpAddress_1 = cursor.getString(_cursorIndexOfAddress_1);
                }
                final String _tmpLongitude_1;
                if (cursor.isNull(_cursorIndexOfLongitude_1)) {
                  _tmpLongitude_1 = null;
                } else {
                  _tmpLongitude_1 = cursor.getString(_cursorIndexOfLongitude_1);
                }
                final String _tmpLatitude_1;
                if (cursor.isNull(_cursorIndexOfLatitude_1)) {
                  _tmpLatitude_1 = null;
                } else {
                  _tmpLatitude_1 = cursor.getString(_cursorIndexOfLatitude_1);
                }
                final int _tmpDistanceToMe;
                _tmpDistanceToMe = cursor.getInt(_cursorIndexOfDistanceToMe);
                final City _tmpCity;
                // The nested city is null within a present club only if its three columns are all
                // NULL.
                if (cursor.isNull(_cursorIndexOfId_1) && cursor.isNull(_cursorIndexOfCountryId) && cursor.isNull(_cursorIndexOfName_1)) {
                  _tmpCity = null;
                } else {
                  final long _tmpId_1;
                  _tmpId_1 = cursor.getLong(_cursorIndexOfId_1);
                  final int _tmpCountryId;
                  _tmpCountryId = cursor.getInt(_cursorIndexOfCountryId);
                  final String _tmpName_1;
                  if (cursor.isNull(_cursorIndexOfName_1)) {
                    _tmpName_1 = null;
                  } else {
                    _tmpName_1 = cursor.getString(_cursorIndexOfName_1);
                  }
                  _tmpCity = new City(_tmpId_1,_tmpCountryId,_tmpName_1);
                }
                _tmpClub = new Club(_tmpId,_tmpName,_tmpAddress_1,_tmpLongitude_1,_tmpLatitude_1,_tmpDistanceToMe,_tmpCity);
              }
              final Category _tmpCategory;
              // Category again needs both columns NULL to stay null.
              if (cursor.isNull(_cursorIndexOfId_2) && cursor.isNull(_cursorIndexOfName_2)) {
                _tmpCategory = null;
              } else {
                final int _tmpId_2;
                _tmpId_2 = cursor.getInt(_cursorIndexOfId_2);
                final String _tmpName_2;
                if (cursor.isNull(_cursorIndexOfName_2)) {
                  _tmpName_2 = null;
                } else {
                  _tmpName_2 = cursor.getString(_cursorIndexOfName_2);
                }
                _tmpCategory = new Category(_tmpId_2,_tmpName_2);
              }
              // An all-NULL row gives an EventEx whose event is null but whose three lists are
              // still non-null.
              if (cursor.isNull(_cursorIndexOfIdMatchRSS) && cursor.isNull(_cursorIndexOfIdGroupRSS) && cursor.isNull(_cursorIndexOfIdGroupRssPlayer) && cursor.isNull(_cursorIndexOfUuid) && cursor.isNull(_cursorIndexOfAddress) && cursor.isNull(_cursorIndexOfLatitude) && cursor.isNull(_cursorIndexOfLongitude) && cursor.isNull(_cursorIndexOfCancel) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfTeamWon) && cursor.isNull(_cursorIndexOfState) && cursor.isNull(_cursorIndexOfPresentedTeam1) && cursor.isNull(_cursorIndexOfPresentedTeam2) && cursor.isNull(_cursorIndexOfConfirmedResultTeam1) && cursor.isNull(_cursorIndexOfConfirmedResultTeam2) && cursor.isNull(_cursorIndexOfDateMatch) && cursor.isNull(_cursorIndexOfDateEndMatch) && cursor.isNull(_cursorIndexOfMine) && cursor.isNull(_cursorIndexOfIdPlayer) && cursor.isNull(_cursorIndexOfAutoInscription) && cursor.isNull(_cursorIndexOfDistance) && cursor.isNull(_cursorIndexOfUuidBooking) && cursor.isNull(_cursorIndexOfIdClub) && cursor.isNull(_cursorIndexOfUnreadMessages) && cursor.isNull(_cursorIndexOfBlockedInscription) && cursor.isNull(_cursorIndexOfIdTeam) && cursor.isNull(_cursorIndexOfUuidTeam) && cursor.isNull(_cursorIndexOfIdMatch) && cursor.isNull(_cursorIndexOfIdTeam_1) && cursor.isNull(_cursorIndexOfUuidTeam_1) && cursor.isNull(_cursorIndexOfIdMatch_1) && cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfAddress_1) && cursor.isNull(_cursorIndexOfLongitude_1) && cursor.isNull(_cursorIndexOfLatitude_1) && cursor.isNull(_cursorIndexOfDistanceToMe) && cursor.isNull(_cursorIndexOfId_1) && cursor.isNull(_cursorIndexOfCountryId) && cursor.isNull(_cursorIndexOfName_1) && cursor.isNull(_cursorIndexOfId_2) && cursor.isNull(_cursorIndexOfName_2)) {
                _item = null;
              } else {
                _item = new Event();
                final int _tmpIdMatchRSS;
                // Read as an int for the Event, while the relation lookups below read this column
                // as long and as text.
                _tmpIdMatchRSS = cursor.getInt(_cursorIndexOfIdMatchRSS);
                _item.setIdMatchRSS(_tmpIdMatchRSS);
                if (cursor.isNull(_cursorIndexOfIdGroupRSS)) {
                  _tmpIdGroupRSS = null;
                } else {
                  _tmpIdGroupRSS = cursor.getInt(_cursorIndexOfIdGroupRSS);
                }
                _item.setIdGroupRSS(_tmpIdGroupRSS);
                if (cursor.isNull(_cursorIndexOfIdGroupRssPlayer)) {
                  _tmpIdGroupRssPlayer = null;
                } else {
                  _tmpIdGroupRssPlayer = cursor.getInt(_cursorIndexOfIdGroupRssPlayer);
                }
                _item.setIdGroupRssPlayer(_tmpIdGroupRssPlayer);
                if (cursor.isNull(_cursorIndexOfUuid)) {
                  _tmpUuid = null;
                } else {
                  _tmpUuid = cursor.getString(_cursorIndexOfUuid);
                }
                _item.setUuid(_tmpUuid);
                if (cursor.isNull(_cursorIndexOfAddress)) {
                  _tmpAddress = null;
                } else {
                  _tmpAddress = cursor.getString(_cursorIndexOfAddress);
                }
                _item.setAddress(_tmpAddress);
                _tmpLatitude = cursor.getFloat(_cursorIndexOfLatitude);
                _item.setLatitude(_tmpLatitude);
                _tmpLongitude = cursor.getFloat(_cursorIndexOfLongitude);
                _item.setLongitude(_tmpLongitude);
                _tmpCancel = cursor.getInt(_cursorIndexOfCancel);
                _item.setCancel(_tmpCancel);
                _tmpType = cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                _tmpTeamWon = cursor.getInt(_cursorIndexOfTeamWon);
                _item.setTeamWon(_tmpTeamWon);
                _tmpState = cursor.getInt(_cursorIndexOfState);
                _item.setState(_tmpState);
                _tmpPresentedTeam1 = cursor.getInt(_cursorIndexOfPresentedTeam1);
                _item.setPresentedTeam1(_tmpPresentedTeam1);
                _tmpPresentedTeam2 = cursor.getInt(_cursorIndexOfPresentedTeam2);
                _item.setPresentedTeam2(_tmpPresentedTeam2);
                _tmpConfirmedResultTeam1 = cursor.getInt(_cursorIndexOfConfirmedResultTeam1);
                _item.setConfirmedResultTeam1(_tmpConfirmedResultTeam1);
                _tmpConfirmedResultTeam2 = cursor.getInt(_cursorIndexOfConfirmedResultTeam2);
                _item.setConfirmedResultTeam2(_tmpConfirmedResultTeam2);
                _item.setDateMatch(_tmpDateMatch);
                _item.setDateEndMatch(_tmpDateEndMatch);
                _item.setMine(_tmpMine);
                _item.setIdPlayer(_tmpIdPlayer);
                _item.setAutoInscription(_tmpAutoInscription);
                _item.setDistance(_tmpDistance);
                _item.setUuidBooking(_tmpUuidBooking);
                _item.setIdClub(_tmpIdClub);
                _item.setUnreadMessages(_tmpUnreadMessages);
                _item.setBlockedInscription(_tmpBlockedInscription);
                _item.setTeam1(_tmpTeam1);
                _item.setTeam2(_tmpTeam2);
                _item.setClub(_tmpClub);
                _item.setCategory(_tmpCategory);
              }
              // Relation lists come from this page's maps; a missing entry becomes a new empty
              // list.
              ArrayList<TeamGroupPlayer> _tmpTeamGroupPlayersCollection_1 = null;
              if (!cursor.isNull(_cursorIndexOfIdMatchRSS)) {
                final long _tmpKey_3;
                _tmpKey_3 = cursor.getLong(_cursorIndexOfIdMatchRSS);
                _tmpTeamGroupPlayersCollection_1 = _collectionTeamGroupPlayer.get(_tmpKey_3);
              }
              if (_tmpTeamGroupPlayersCollection_1 == null) {
                _tmpTeamGroupPlayersCollection_1 = new ArrayList<TeamGroupPlayer>();
              }
              // Message lookup for the page uses the text key again.
              ArrayList<Message> _tmpMessagesCollection_1 = null;
              if (!cursor.isNull(_cursorIndexOfIdMatchRSS)) {
                final String _tmpKey_4;
                _tmpKey_4 = cursor.getString(_cursorIndexOfIdMatchRSS);
                _tmpMessagesCollection_1 = _collectionMessages.get(_tmpKey_4);
              }
              if (_tmpMessagesCollection_1 == null) {
                _tmpMessagesCollection_1 = new ArrayList<Message>();
              }
              ArrayList<SetMatch> _tmpSetsMatchCollection_1 = null;
              if (!cursor.isNull(_cursorIndexOfIdMatchRSS)) {
                final long _tmpKey_5;
                _tmpKey_5 = cursor.getLong(_cursorIndexOfIdMatchRSS);
                _tmpSetsMatchCollection_1 = _collectionSetsMatch.get(_tmpKey_5);
              }
              if (_tmpSetsMatchCollection_1 == null) {
                _tmpSetsMatchCollection_1 = new ArrayList<SetMatch>();
              }
              final EventEx _item_1;
              _item_1 = new EventEx();
              _item_1.setEvent(_item);
              _item_1.setTeamGroupPlayer(_tmpTeamGroupPlayersCollection_1);
              _item_1.setMessages(_tmpMessagesCollection_1);
              _item_1.setSetsMatch(_tmpSetsMatchCollection_1);
              _result.add(_item_1);
            }
            // Returns the page's items in cursor order; convertRows itself does not close the
            // cursor it was given.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Observable events matching one group and one type, each wrapped in an EventEx; a null idGroup
   * or type binds NULL, and `= NULL` never matches, so the list is empty in that case.
   */
  @Override
  public LiveData<List<EventEx>> getEventsLiveData(final String idGroup, final Integer type) {
    // Both conditions must hold; the group id is bound as text while the type is bound as a
    // number.
    final String _sql = "SELECT * FROM `event` WHERE idGroupRSS = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (idGroup == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idGroup);
    }
    // The second placeholder is the type; the index is set explicitly rather than incremented.
    _argIndex = 2;
    // A null type cannot be unboxed for bindLong, so it takes the bindNull branch instead.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, type);
    }
    // Reruns on changes to the event table and to each related table, since a new message or set
    // changes the EventEx content too.
    return __db.getInvalidationTracker().createLiveData(new String[] {"teamGroupPlayer","message","setMatch","event"}, false, new Callable<List<EventEx>>() {
      @Override
      public List<EventEx> call() throws Exception {
        // Same true flag as getPublicEventsLiveData, since this cursor is also walked twice.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Same name-based lookup; SELECT * returns all 42 columns, so every name is present.
          final int _cursorIndexOfIdMatchRSS = CursorUtil.getColumnIndexOrThrow(_cursor, "idMatchRSS");
          final int _cursorIndexOfIdGroupRSS = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupRSS");
          final int _cursorIndexOfIdGroupRssPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupRssPlayer");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTeamWon = CursorUtil.getColumnIndexOrThrow(_cursor, "teamWon");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPresentedTeam1 = CursorUtil.getColumnIndexOrThrow(_cursor, "presentedTeam1");
          final int _cursorIndexOfPresentedTeam2 = CursorUtil.getColumnIndexOrThrow(_cursor, "presentedTeam2");
          final int _cursorIndexOfConfirmedResultTeam1 = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedResultTeam1");
          final int _cursorIndexOfConfirmedResultTeam2 = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedResultTeam2");
          final int _cursorIndexOfDateMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "dateMatch");
          final int _cursorIndexOfDateEndMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEndMatch");
          final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(_cursor, "mine");
          final int _cursorIndexOfIdPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlayer");
          final int _cursorIndexOfAutoInscription = CursorUtil.getColumnIndexOrThrow(_cursor, "autoInscription");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfUuidBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidBooking");
          final int _cursorIndexOfIdClub = CursorUtil.getColumnIndexOrThrow(_cursor, "idClub");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
          final int _cursorIndexOfBlockedInscription = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedInscription");
          final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team1_idTeam");
          final int _cursorIndexOfUuidTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team1_uuidTeam");
          final int _cursorIndexOfIdMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "team1_idMatch");
          final int _cursorIndexOfIdTeam_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "team2_idTeam");
          final int _cursorIndexOfUuidTeam_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "team2_uuidTeam");
          final int _cursorIndexOfIdMatch_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "team2_idMatch");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name_club");
          final int _cursorIndexOfAddress_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_club");
          final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude_club");
          final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude_club");
          final int _cursorIndexOfDistanceToMe = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_to_me");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id_city");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "idCategory");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCategory");
          // Per-run maps; each refresh of the LiveData builds new ones, so no child rows carry
          // over between emissions.
          final LongSparseArray<ArrayList<TeamGroupPlayer>> _collectionTeamGroupPlayer = new LongSparseArray<ArrayList<TeamGroupPlayer>>();
          final androidx.collection.ArrayMap<String, ArrayList<Message>> _collectionMessages = new androidx.collection.ArrayMap<String, ArrayList<Message>>();
          final LongSparseArray<ArrayList<SetMatch>> _collectionSetsMatch = new LongSparseArray<ArrayList<SetMatch>>();
          // Key collection pass under the same rules as the other reads: NULL ids are skipped and
          // duplicate ids share one list.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfIdMatchRSS);
              ArrayList<TeamGroupPlayer> _tmpTeamGroupPlayersCollection = _collectionTeamGroupPlayer.get(_tmpKey);
              if (_tmpTeamGroupPlayersCollection == null) {
                _tmpTeamGroupPlayersCollection = new ArrayList<TeamGroupPlayer>();
                _collectionTeamGroupPlayer.put(_tmpKey, _tmpTeamGroupPlayersCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfIdMatchRSS);
              ArrayList<Message> _tmpMessagesCollection = _collectionMessages.get(_tmpKey_1);
              if (_tmpMessagesCollection == null) {
                _tmpMessagesCollection = new ArrayList<Message>();
                _collectionMessages.put(_tmpKey_1, _tmpMessagesCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfIdMatchRSS);
              ArrayList<SetMatch> _tmpSetsMatchCollection = _collectionSetsMatch.get(_tmpKey_2);
              if (_tmpSetsMatchCollection == null) {
                _tmpSetsMatchCollection = new ArrayList<SetMatch>();
                _collectionSetsMatch.put(_tmpKey_2, _tmpSetsMatchCollection);
              }
            }
          }
          // Back to before-first so the object pass starts at row 0.
          _cursor.moveToPosition(-1);
          // Relations load in three separate queries, teamGroupPlayer, then message, then
          // setMatch; none depends on another's result.
          __fetchRelationshipteamGroupPlayerAscomPmRrssDataModelTeamGroupPlayer(_collectionTeamGroupPlayer);
          __fetchRelationshipmessageAscomPmRrssDataModelMessage(_collectionMessages);
          __fetchRelationshipsetMatchAscomPmRrssDataModelSetMatch(_collectionSetsMatch);
          // Output capacity equals the number of rows for that group and type.
          final List<EventEx> _result = new ArrayList<EventEx>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Event _item;
            final Integer _tmpIdGroupRSS;
            final Integer _tmpIdGroupRssPlayer;
            final String _tmpUuid;
            final String _tmpAddress;
            final float _tmpLatitude;
            final float _tmpLongitude;
            final int _tmpCancel;
            final int _tmpType;
            final int _tmpTeamWon;
            final int _tmpState;
            final int _tmpPresentedTeam1;
            final int _tmpPresentedTeam2;
            final int _tmpConfirmedResultTeam1;
            final int _tmpConfirmedResultTeam2;
            final Date _tmpDateMatch;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateMatch)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDateMatch);
            }
            // Dates become Date objects only through the converter; NULL text reaches it as null.
            _tmpDateMatch = __converters.dateFromString(_tmp_1);
            final Date _tmpDateEndMatch;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateEndMatch)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDateEndMatch);
            }
            _tmpDateEndMatch = __converters.dateFromString(_tmp_2);
            final int _tmpMine;
            _tmpMine = _cursor.getInt(_cursorIndexOfMine);
            final Integer _tmpIdPlayer;
            if (_cursor.isNull(_cursorIndexOfIdPlayer)) {
              _tmpIdPlayer = null;
            } else {
              _tmpIdPlayer = _cursor.getInt(_cursorIndexOfIdPlayer);
            }
            final int _tmpAutoInscription;
            _tmpAutoInscription = _cursor.getInt(_cursorIndexOfAutoInscription);
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            final String _tmpUuidBooking;
            if (_cursor.isNull(_cursorIndexOfUuidBooking)) {
              _tmpUuidBooking = null;
            } else {
              _tmpUuidBooking = _cursor.getString(_cursorIndexOfUuidBooking);
            }
            final Integer _tmpIdClub;
            if (_cursor.isNull(_cursorIndexOfIdClub)) {
              _tmpIdClub = null;
            } else {
              _tmpIdClub = _cursor.getInt(_cursorIndexOfIdClub);
            }
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpBlockedInscription;
            _tmpBlockedInscription = _cursor.getInt(_cursorIndexOfBlockedInscription);
            final Team _tmpTeam1;
            // A team with only its uuid set still becomes a Team, with its two id columns read as
            // they are.
            if (_cursor.isNull(_cursorIndexOfIdTeam) && _cursor.isNull(_cursorIndexOfUuidTeam) && _cursor.isNull(_cursorIndexOfIdMatch)) {
              _tmpTeam1 = null;
            } else {
              _tmpTeam1 = new Team();
              final int _tmpIdTeam;
              _tmpIdTeam = _cursor.getInt(_cursorIndexOfIdTeam);
              _tmpTeam1.setIdTeam(_tmpIdTeam);
              final String _tmpUuidTeam;
              if (_cursor.isNull(_cursorIndexOfUuidTeam)) {
                _tmpUuidTeam = null;
              } else {
                _tmpUuidTeam = _cursor.getString(_cursorIndexOfUuidTeam);
              }
              _tmpTeam1.setUuidTeam(_tmpUuidTeam);
              final int _tmpIdMatch;
              _tmpIdMatch = _cursor.getInt(_cursorIndexOfIdMatch);
              _tmpTeam1.setIdMatch(_tmpIdMatch);
            }
            final Team _tmpTeam2;
            if (_cursor.isNull(_cursorIndexOfIdTeam_1) && _cursor.isNull(_cursorIndexOfUuidTeam_1) && _cursor.isNull(_cursorIndexOfIdMatch_1)) {
              _tmpTeam2 = null;
            } else {
              _tmpTeam2 = new Team();
              final int _tmpIdTeam_1;
              _tmpIdTeam_1 = _cursor.getInt(_cursorIndexOfIdTeam_1);
              _tmpTeam2.setIdTeam(_tmpIdTeam_1);
              final String _tmpUuidTeam_1;
              if (_cursor.isNull(_cursorIndexOfUuidTeam_1)) {
                _tmpUuidTeam_1 = null;
              } else {
                _tmpUuidTeam_1 = _cursor.getString(_cursorIndexOfUuidTeam_1);
              }
              _tmpTeam2.setUuidTeam(_tmpUuidTeam_1);
              final int _tmpIdMatch_1;
              _tmpIdMatch_1 = _cursor.getInt(_cursorIndexOfIdMatch_1);
              _tmpTeam2.setIdMatch(_tmpIdMatch_1);
            }
            final Club _tmpClub;
            // Club and city are reassembled from their flat columns, with the City nested inside
            // the Club.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAddress_1) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfDistanceToMe) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfName_1)) {
              _tmpClub = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpAddress_1;
              if (_cursor.isNull(_cursorIndexOfAddress_1)) {
                _tmpAddress_1 = null;
              } else {
                _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress_1);
              }
              final String _tmpLongitude_1;
              if (_cursor.isNull(_cursorIndexOfLongitude_1)) {
                _tmpLongitude_1 = null;
              } else {
                _tmpLongitude_1 = _cursor.getString(_cursorIndexOfLongitude_1);
              }
              final String _tmpLatitude_1;
              if (_cursor.isNull(_cursorIndexOfLatitude_1)) {
                _tmpLatitude_1 = null;
              } else {
                _tmpLatitude_1 = _cursor.getString(_cursorIndexOfLatitude_1);
              }
              final int _tmpDistanceToMe;
              _tmpDistanceToMe = _cursor.getInt(_cursorIndexOfDistanceToMe);
              final City _tmpCity;
              if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfName_1)) {
                _tmpCity = null;
              } else {
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
                final int _tmpCountryId;
                _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName_1)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                }
                _tmpCity = new City(_tmpId_1,_tmpCountryId,_tmpName_1);
              }
              _tmpClub = new Club(_tmpId,_tmpName,_tmpAddress_1,_tmpLongitude_1,_tmpLatitude_1,_tmpDistanceToMe,_tmpCity);
            }
            final Category _tmpCategory;
            // Category is built when either of its two columns holds a value.
            if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2)) {
              _tmpCategory = null;
            } else {
              final int _tmpId_2;
              _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfName_2)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
              }
              _tmpCategory = new Category(_tmpId_2,_tmpName_2);
            }
            // Same 42-column all-NULL test; otherwise the Event is built through its setters.
            if (_cursor.isNull(_cursorIndexOfIdMatchRSS) && _cursor.isNull(_cursorIndexOfIdGroupRSS) && _cursor.isNull(_cursorIndexOfIdGroupRssPlayer) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCancel) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTeamWon) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfPresentedTeam1) && _cursor.isNull(_cursorIndexOfPresentedTeam2) && _cursor.isNull(_cursorIndexOfConfirmedResultTeam1) && _cursor.isNull(_cursorIndexOfConfirmedResultTeam2) && _cursor.isNull(_cursorIndexOfDateMatch) && _cursor.isNull(_cursorIndexOfDateEndMatch) && _cursor.isNull(_cursorIndexOfMine) && _cursor.isNull(_cursorIndexOfIdPlayer) && _cursor.isNull(_cursorIndexOfAutoInscription) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfUuidBooking) && _cursor.isNull(_cursorIndexOfIdClub) && _cursor.isNull(_cursorIndexOfUnreadMessages) && _cursor.isNull(_cursorIndexOfBlockedInscription) && _cursor.isNull(_cursorIndexOfIdTeam) && _cursor.isNull(_cursorIndexOfUuidTeam) && _cursor.isNull(_cursorIndexOfIdMatch) && _cursor.isNull(_cursorIndexOfIdTeam_1) && _cursor.isNull(_cursorIndexOfUuidTeam_1) && _cursor.isNull(_cursorIndexOfIdMatch_1) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAddress_1) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfDistanceToMe) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2)) {
              _item = null;
            } else {
              _item = new Event();
              final int _tmpIdMatchRSS;
              _tmpIdMatchRSS = _cursor.getInt(_cursorIndexOfIdMatchRSS);
              _item.setIdMatchRSS(_tmpIdMatchRSS);
              if (_cursor.isNull(_cursorIndexOfIdGroupRSS)) {
                _tmpIdGroupRSS = null;
              } else {
                _tmpIdGroupRSS = _cursor.getInt(_cursorIndexOfIdGroupRSS);
              }
              _item.setIdGroupRSS(_tmpIdGroupRSS);
              if (_cursor.isNull(_cursorIndexOfIdGroupRssPlayer)) {
                _tmpIdGroupRssPlayer = null;
              } else {
                _tmpIdGroupRssPlayer = _cursor.getInt(_cursorIndexOfIdGroupRssPlayer);
              }
              _item.setIdGroupRssPlayer(_tmpIdGroupRssPlayer);
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              _item.setUuid(_tmpUuid);
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              _item.setAddress(_tmpAddress);
              _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
              _item.setLatitude(_tmpLatitude);
              _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
              _item.setLongitude(_tmpLongitude);
              _tmpCancel = _cursor.getInt(_cursorIndexOfCancel);
              _item.setCancel(_tmpCancel);
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item.setType(_tmpType);
              _tmpTeamWon = _cursor.getInt(_cursorIndexOfTeamWon);
              _item.setTeamWon(_tmpTeamWon);
              _tmpState = _cursor.getInt(_cursorIndexOfState);
              _item.setState(_tmpState);
              _tmpPresentedTeam1 = _cursor.getInt(_cursorIndexOfPresentedTeam1);
              _item.setPresentedTeam1(_tmpPresentedTeam1);
              _tmpPresentedTeam2 = _cursor.getInt(_cursorIndexOfPresentedTeam2);
              _item.setPresentedTeam2(_tmpPresentedTeam2);
              _tmpConfirmedResultTeam1 = _cursor.getInt(_cursorIndexOfConfirmedResultTeam1);
              _item.setConfirmedResultTeam1(_tmpConfirmedResultTeam1);
              _tmpConfirmedResultTeam2 = _cursor.getInt(_cursorIndexOfConfirmedResultTeam2);
              _item.setConfirmedResultTeam2(_tmpConfirmedResultTeam2);
              _item.setDateMatch(_tmpDateMatch);
              _item.setDateEndMatch(_tmpDateEndMatch);
              _item.setMine(_tmpMine);
              _item.setIdPlayer(_tmpIdPlayer);
              _item.setAutoInscription(_tmpAutoInscription);
              _item.setDistance(_tmpDistance);
              _item.setUuidBooking(_tmpUuidBooking);
              _item.setIdClub(_tmpIdClub);
              _item.setUnreadMessages(_tmpUnreadMessages);
              _item.setBlockedInscription(_tmpBlockedInscription);
              _item.setTeam1(_tmpTeam1);
              _item.setTeam2(_tmpTeam2);
              _item.setClub(_tmpClub);
              _item.setCategory(_tmpCategory);
            }
            // A row without an event id gets fresh empty lists rather than sharing any map entry.
            ArrayList<TeamGroupPlayer> _tmpTeamGroupPlayersCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfIdMatchRSS);
              _tmpTeamGroupPlayersCollection_1 = _collectionTeamGroupPlayer.get(_tmpKey_3);
            }
            if (_tmpTeamGroupPlayersCollection_1 == null) {
              _tmpTeamGroupPlayersCollection_1 = new ArrayList<TeamGroupPlayer>();
            }
            ArrayList<Message> _tmpMessagesCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              final String _tmpKey_4;
              _tmpKey_4 = _cursor.getString(_cursorIndexOfIdMatchRSS);
              _tmpMessagesCollection_1 = _collectionMessages.get(_tmpKey_4);
            }
            if (_tmpMessagesCollection_1 == null) {
              _tmpMessagesCollection_1 = new ArrayList<Message>();
            }
            ArrayList<SetMatch> _tmpSetsMatchCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfIdMatchRSS);
              _tmpSetsMatchCollection_1 = _collectionSetsMatch.get(_tmpKey_5);
            }
            if (_tmpSetsMatchCollection_1 == null) {
              _tmpSetsMatchCollection_1 = new ArrayList<SetMatch>();
            }
            final EventEx _item_1;
            _item_1 = new EventEx();
            _item_1.setEvent(_item);
            _item_1.setTeamGroupPlayer(_tmpTeamGroupPlayersCollection_1);
            _item_1.setMessages(_tmpMessagesCollection_1);
            _item_1.setSetsMatch(_tmpSetsMatchCollection_1);
            _result.add(_item_1);
          }
          // One EventEx per row, in cursor order; the query has no ORDER BY.
          return _result;
        } finally {
          // Closes the cursor; the pooled query stays alive for later refreshes until finalize.
          _cursor.close();
        }
      }

      // Returns the query to the pool when the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspend-style lookup of a single Event by idMatchRSS, without players, messages or sets; it
   * resolves to null when no row has that id.
   */
  @Override
  public Object getEvent(final int idEvent, final Continuation<? super Event> continuation) {
    // LIMIT 1 means at most one row is read even if several rows share the id.
    final String _sql = "SELECT * FROM `event` WHERE idMatchRSS = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound at index 1 before the Callable runs, so the query is ready when
    // CoroutinesRoom executes it.
    _statement.bindLong(_argIndex, idEvent);
    // The signal lets CoroutinesRoom cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: this read opens no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Event>() {
      @Override
      public Event call() throws Exception {
        // false here: the cursor is read once, from its first row only, so no relation pass is
        // needed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdMatchRSS = CursorUtil.getColumnIndexOrThrow(_cursor, "idMatchRSS");
          final int _cursorIndexOfIdGroupRSS = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupRSS");
          final int _cursorIndexOfIdGroupRssPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupRssPlayer");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTeamWon = CursorUtil.getColumnIndexOrThrow(_cursor, "teamWon");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPresentedTeam1 = CursorUtil.getColumnIndexOrThrow(_cursor, "presentedTeam1");
          final int _cursorIndexOfPresentedTeam2 = CursorUtil.getColumnIndexOrThrow(_cursor, "presentedTeam2");
          final int _cursorIndexOfConfirmedResultTeam1 = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedResultTeam1");
          final int _cursorIndexOfConfirmedResultTeam2 = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedResultTeam2");
          final int _cursorIndexOfDateMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "dateMatch");
          final int _cursorIndexOfDateEndMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEndMatch");
          final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(_cursor, "mine");
          final int _cursorIndexOfIdPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlayer");
          final int _cursorIndexOfAutoInscription = CursorUtil.getColumnIndexOrThrow(_cursor, "autoInscription");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfUuidBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidBooking");
          final int _cursorIndexOfIdClub = CursorUtil.getColumnIndexOrThrow(_cursor, "idClub");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
          final int _cursorIndexOfBlockedInscription = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedInscription");
          final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team1_idTeam");
          final int _cursorIndexOfUuidTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team1_uuidTeam");
          final int _cursorIndexOfIdMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "team1_idMatch");
          final int _cursorIndexOfIdTeam_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "team2_idTeam");
          final int _cursorIndexOfUuidTeam_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "team2_uuidTeam");
          final int _cursorIndexOfIdMatch_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "team2_idMatch");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name_club");
          final int _cursorIndexOfAddress_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_club");
          final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude_club");
          final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude_club");
          final int _cursorIndexOfDistanceToMe = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_to_me");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id_city");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "idCategory");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCategory");
          final Event _result;
          // moveToFirst is false for an empty result, which makes the whole call resolve to null.
          if (_cursor.moveToFirst()) {
            final Event _tmp;
            final Integer _tmpIdGroupRSS;
            final Integer _tmpIdGroupRssPlayer;
            final String _tmpUuid;
            final String _tmpAddress;
            final float _tmpLatitude;
            final float _tmpLongitude;
            final int _tmpCancel;
            final int _tmpType;
            final int _tmpTeamWon;
            final int _tmpState;
            final int _tmpPresentedTeam1;
            final int _tmpPresentedTeam2;
            final int _tmpConfirmedResultTeam1;
            final int _tmpConfirmedResultTeam2;
            final Date _tmpDateMatch;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateMatch)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDateMatch);
            }
            _tmpDateMatch = __converters.dateFromString(_tmp_1);
            final Date _tmpDateEndMatch;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateEndMatch)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDateEndMatch);
            }
            _tmpDateEndMatch = __converters.dateFromString(_tmp_2);
            final int _tmpMine;
            _tmpMine = _cursor.getInt(_cursorIndexOfMine);
            final Integer _tmpIdPlayer;
            if (_cursor.isNull(_cursorIndexOfIdPlayer)) {
              _tmpIdPlayer = null;
            } else {
              _tmpIdPlayer = _cursor.getInt(_cursorIndexOfIdPlayer);
            }
            final int _tmpAutoInscription;
            _tmpAutoInscription = _cursor.getInt(_cursorIndexOfAutoInscription);
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            final String _tmpUuidBooking;
            if (_cursor.isNull(_cursorIndexOfUuidBooking)) {
              _tmpUuidBooking = null;
            } else {
              _tmpUuidBooking = _cursor.getString(_cursorIndexOfUuidBooking);
            }
            final Integer _tmpIdClub;
            if (_cursor.isNull(_cursorIndexOfIdClub)) {
              _tmpIdClub = null;
            } else {
              _tmpIdClub = _cursor.getInt(_cursorIndexOfIdClub);
            }
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpBlockedInscription;
            _tmpBlockedInscription = _cursor.getInt(_cursorIndexOfBlockedInscription);
            final Team _tmpTeam1;
            if (_cursor.isNull(_cursorIndexOfIdTeam) && _cursor.isNull(_cursorIndexOfUuidTeam) && _cursor.isNull(_cursorIndexOfIdMatch)) {
              _tmpTeam1 = null;
            } else {
              _tmpTeam1 = new Team();
              final int _tmpIdTeam;
              _tmpIdTeam = _cursor.getInt(_cursorIndexOfIdTeam);
              _tmpTeam1.setIdTeam(_tmpIdTeam);
              final String _tmpUuidTeam;
              if (_cursor.isNull(_cursorIndexOfUuidTeam)) {
                _tmpUuidTeam = null;
              } else {
                _tmpUuidTeam = _cursor.getString(_cursorIndexOfUuidTeam);
              }
              _tmpTeam1.setUuidTeam(_tmpUuidTeam);
              final int _tmpIdMatch;
              _tmpIdMatch = _cursor.getInt(_cursorIndexOfIdMatch);
              _tmpTeam1.setIdMatch(_tmpIdMatch);
            }
            final Team _tmpTeam2;
            if (_cursor.isNull(_cursorIndexOfIdTeam_1) && _cursor.isNull(_cursorIndexOfUuidTeam_1) && _cursor.isNull(_cursorIndexOfIdMatch_1)) {
              _tmpTeam2 = null;
            } else {
              _tmpTeam2 = new Team();
              final int _tmpIdTeam_1;
              _tmpIdTeam_1 = _cursor.getInt(_cursorIndexOfIdTeam_1);
              _tmpTeam2.setIdTeam(_tmpIdTeam_1);
              final String _tmpUuidTeam_1;
              if (_cursor.isNull(_cursorIndexOfUuidTeam_1)) {
                _tmpUuidTeam_1 = null;
              } else {
                _tmpUuidTeam_1 = _cursor.getString(_cursorIndexOfUuidTeam_1);
              }
              _tmpTeam2.setUuidTeam(_tmpUuidTeam_1);
              final int _tmpIdMatch_1;
              _tmpIdMatch_1 = _cursor.getInt(_cursorIndexOfIdMatch_1);
              _tmpTeam2.setIdMatch(_tmpIdMatch_1);
            }
            final Club _tmpClub;
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAddress_1) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfDistanceToMe) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfName_1)) {
              _tmpClub = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpAddress_1;
              if (_cursor.isNull(_cursorIndexOfAddress_1)) {
                _tmpAddress_1 = null;
              } else {
                _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress_1);
              }
              final String _tmpLongitude_1;
              if (_cursor.isNull(_cursorIndexOfLongitude_1)) {
                _tmpLongitude_1 = null;
              } else {
                _tmpLongitude_1 = _cursor.getString(_cursorIndexOfLongitude_1);
              }
              final String _tmpLatitude_1;
              if (_cursor.isNull(_cursorIndexOfLatitude_1)) {
                _tmpLatitude_1 = null;
              } else {
                _tmpLatitude_1 = _cursor.getString(_cursorIndexOfLatitude_1);
              }
              final int _tmpDistanceToMe;
              _tmpDistanceToMe = _cursor.getInt(_cursorIndexOfDistanceToMe);
              final City _tmpCity;
              if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfName_1)) {
                _tmpCity = null;
              } else {
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
                final int _tmpCountryId;
                _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName_1)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                }
                _tmpCity = new City(_tmpId_1,_tmpCountryId,_tmpName_1);
              }
              _tmpClub = new Club(_tmpId,_tmpName,_tmpAddress_1,_tmpLongitude_1,_tmpLatitude_1,_tmpDistanceToMe,_tmpCity);
            }
            final Category _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2)) {
              _tmpCategory = null;
            } else {
              final int _tmpId_2;
              _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfName_2)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
              }
              _tmpCategory = new Category(_tmpId_2,_tmpName_2);
            }
            // Unlike the EventEx reads there is no all-NULL test: whenever a row exists, an Event
            // is built.
            _tmp = new Event();
            final int _tmpIdMatchRSS;
            // The id is read as an int, matching the int parameter used to find the row.
            _tmpIdMatchRSS = _cursor.getInt(_cursorIndexOfIdMatchRSS);
            _tmp.setIdMatchRSS(_tmpIdMatchRSS);
            if (_cursor.isNull(_cursorIndexOfIdGroupRSS)) {
              _tmpIdGroupRSS = null;
            } else {
              _tmpIdGroupRSS = _cursor.getInt(_cursorIndexOfIdGroupRSS);
            }
            _tmp.setIdGroupRSS(_tmpIdGroupRSS);
            if (_cursor.isNull(_cursorIndexOfIdGroupRssPlayer)) {
              _tmpIdGroupRssPlayer = null;
            } else {
              _tmpIdGroupRssPlayer = _cursor.getInt(_cursorIndexOfIdGroupRssPlayer);
            }
            _tmp.setIdGroupRssPlayer(_tmpIdGroupRssPlayer);
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _tmp.setUuid(_tmpUuid);
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _tmp.setAddress(_tmpAddress);
            _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
            _tmp.setLatitude(_tmpLatitude);
            _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
            _tmp.setLongitude(_tmpLongitude);
            _tmpCancel = _cursor.getInt(_cursorIndexOfCancel);
            _tmp.setCancel(_tmpCancel);
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _tmp.setType(_tmpType);
            _tmpTeamWon = _cursor.getInt(_cursorIndexOfTeamWon);
            _tmp.setTeamWon(_tmpTeamWon);
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _tmp.setState(_tmpState);
            _tmpPresentedTeam1 = _cursor.getInt(_cursorIndexOfPresentedTeam1);
            _tmp.setPresentedTeam1(_tmpPresentedTeam1);
            _tmpPresentedTeam2 = _cursor.getInt(_cursorIndexOfPresentedTeam2);
            _tmp.setPresentedTeam2(_tmpPresentedTeam2);
            _tmpConfirmedResultTeam1 = _cursor.getInt(_cursorIndexOfConfirmedResultTeam1);
            _tmp.setConfirmedResultTeam1(_tmpConfirmedResultTeam1);
            _tmpConfirmedResultTeam2 = _cursor.getInt(_cursorIndexOfConfirmedResultTeam2);
            _tmp.setConfirmedResultTeam2(_tmpConfirmedResultTeam2);
            _tmp.setDateMatch(_tmpDateMatch);
            _tmp.setDateEndMatch(_tmpDateEndMatch);
            _tmp.setMine(_tmpMine);
            _tmp.setIdPlayer(_tmpIdPlayer);
            _tmp.setAutoInscription(_tmpAutoInscription);
            _tmp.setDistance(_tmpDistance);
            _tmp.setUuidBooking(_tmpUuidBooking);
            _tmp.setIdClub(_tmpIdClub);
            _tmp.setUnreadMessages(_tmpUnreadMessages);
            _tmp.setBlockedInscription(_tmpBlockedInscription);
            _tmp.setTeam1(_tmpTeam1);
            _tmp.setTeam2(_tmpTeam2);
            _tmp.setClub(_tmpClub);
            _tmp.setCategory(_tmpCategory);
            // The built Event, with its embedded teams, club and category, is the value handed
            // back to the coroutine.
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor and query are both freed here because this one-shot query is never rerun.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspend-style lookup of one EventEx by idMatchRSS, with its relation lists loaded; it resolves
   * to null when no row matches.
   */
  @Override
  public Object getEventEx(final int idEvent, final Continuation<? super EventEx> continuation) {
    final String _sql = "SELECT * FROM `event` WHERE idMatchRSS = ? LIMIT 1";
    // Pooled query with one argument, released in the finally block once the call completes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idEvent);
    // Lets the query be cancelled together with the calling coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EventEx>() {
      @Override
      public EventEx call() throws Exception {
        // true because the cursor is read twice, once for keys and once for the object.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfIdMatchRSS = CursorUtil.getColumnIndexOrThrow(_cursor, "idMatchRSS");
          final int _cursorIndexOfIdGroupRSS = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupRSS");
          final int _cursorIndexOfIdGroupRssPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupRssPlayer");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTeamWon = CursorUtil.getColumnIndexOrThrow(_cursor, "teamWon");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPresentedTeam1 = CursorUtil.getColumnIndexOrThrow(_cursor, "presentedTeam1");
          final int _cursorIndexOfPresentedTeam2 = CursorUtil.getColumnIndexOrThrow(_cursor, "presentedTeam2");
          final int _cursorIndexOfConfirmedResultTeam1 = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedResultTeam1");
          final int _cursorIndexOfConfirmedResultTeam2 = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedResultTeam2");
          final int _cursorIndexOfDateMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "dateMatch");
          final int _cursorIndexOfDateEndMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEndMatch");
          final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(_cursor, "mine");
          final int _cursorIndexOfIdPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlayer");
          final int _cursorIndexOfAutoInscription = CursorUtil.getColumnIndexOrThrow(_cursor, "autoInscription");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfUuidBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidBooking");
          final int _cursorIndexOfIdClub = CursorUtil.getColumnIndexOrThrow(_cursor, "idClub");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
          final int _cursorIndexOfBlockedInscription = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedInscription");
          final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team1_idTeam");
          final int _cursorIndexOfUuidTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team1_uuidTeam");
          final int _cursorIndexOfIdMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "team1_idMatch");
          final int _cursorIndexOfIdTeam_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "team2_idTeam");
          final int _cursorIndexOfUuidTeam_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "team2_uuidTeam");
          final int _cursorIndexOfIdMatch_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "team2_idMatch");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name_club");
          final int _cursorIndexOfAddress_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_club");
          final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude_club");
          final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude_club");
          final int _cursorIndexOfDistanceToMe = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_to_me");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id_city");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "idCategory");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCategory");
          // LIMIT 1 still uses the same maps; they hold at most one key.
          final LongSparseArray<ArrayList<TeamGroupPlayer>> _collectionTeamGroupPlayer = new LongSparseArray<ArrayList<TeamGroupPlayer>>();
          final androidx.collection.ArrayMap<String, ArrayList<Message>> _collectionMessages = new androidx.collection.ArrayMap<String, ArrayList<Message>>();
          final LongSparseArray<ArrayList<SetMatch>> _collectionSetsMatch = new LongSparseArray<ArrayList<SetMatch>>();
          // With one row this pass registers one id, or none if idMatchRSS is NULL.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfIdMatchRSS);
              ArrayList<TeamGroupPlayer> _tmpTeamGroupPlayersCollection = _collectionTeamGroupPlayer.get(_tmpKey);
              if (_tmpTeamGroupPlayersCollection == null) {
                _tmpTeamGroupPlayersCollection = new ArrayList<TeamGroupPlayer>();
                _collectionTeamGroupPlayer.put(_tmpKey, _tmpTeamGroupPlayersCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfIdMatchRSS);
              ArrayList<Message> _tmpMessagesCollection = _collectionMessages.get(_tmpKey_1);
              if (_tmpMessagesCollection == null) {
                _tmpMessagesCollection = new ArrayList<Message>();
                _collectionMessages.put(_tmpKey_1, _tmpMessagesCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfIdMatchRSS);
              ArrayList<SetMatch> _tmpSetsMatchCollection = _collectionSetsMatch.get(_tmpKey_2);
              if (_tmpSetsMatchCollection == null) {
                _tmpSetsMatchCollection = new ArrayList<SetMatch>();
                _collectionSetsMatch.put(_tmpKey_2, _tmpSetsMatchCollection);
              }
            }
          }
          // Rewinds before the relation fetches; moveToFirst below then positions on the only row.
          _cursor.moveToPosition(-1);
          // With a single key each helper runs one small IN query with one placeholder.
          __fetchRelationshipteamGroupPlayerAscomPmRrssDataModelTeamGroupPlayer(_collectionTeamGroupPlayer);
          __fetchRelationshipmessageAscomPmRrssDataModelMessage(_collectionMessages);
          __fetchRelationshipsetMatchAscomPmRrssDataModelSetMatch(_collectionSetsMatch);
          final EventEx _result;
          // An empty cursor skips building and the result is null.
          if (_cursor.moveToFirst()) {
            final Event _item;
            final Integer _tmpIdGroupRSS;
            final Integer _tmpIdGroupRssPlayer;
            final String _tmpUuid;
            final String _tmpAddress;
            final float _tmpLatitude;
            final float _tmpLongitude;
            final int _tmpCancel;
            final int _tmpType;
            final int _tmpTeamWon;
            final int _tmpState;
            final int _tmpPresentedTeam1;
            final int _tmpPresentedTeam2;
            final int _tmpConfirmedResultTeam1;
            final int _tmpConfirmedResultTeam2;
            final Date _tmpDateMatch;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDateMatch)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDateMatch);
            }
            _tmpDateMatch = __converters.dateFromString(_tmp);
            final Date _tmpDateEndMatch;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateEndMatch)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDateEndMatch);
            }
            _tmpDateEndMatch = __converters.dateFromString(_tmp_1);
            final int _tmpMine;
            _tmpMine = _cursor.getInt(_cursorIndexOfMine);
            final Integer _tmpIdPlayer;
            if (_cursor.isNull(_cursorIndexOfIdPlayer)) {
              _tmpIdPlayer = null;
            } else {
              _tmpIdPlayer = _cursor.getInt(_cursorIndexOfIdPlayer);
            }
            final int _tmpAutoInscription;
            _tmpAutoInscription = _cursor.getInt(_cursorIndexOfAutoInscription);
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            final String _tmpUuidBooking;
            if (_cursor.isNull(_cursorIndexOfUuidBooking)) {
              _tmpUuidBooking = null;
            } else {
              _tmpUuidBooking = _cursor.getString(_cursorIndexOfUuidBooking);
            }
            final Integer _tmpIdClub;
            if (_cursor.isNull(_cursorIndexOfIdClub)) {
              _tmpIdClub = null;
            } else {
              _tmpIdClub = _cursor.getInt(_cursorIndexOfIdClub);
            }
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpBlockedInscription;
            _tmpBlockedInscription = _cursor.getInt(_cursorIndexOfBlockedInscription);
            final Team _tmpTeam1;
            if (_cursor.isNull(_cursorIndexOfIdTeam) && _cursor.isNull(_cursorIndexOfUuidTeam) && _cursor.isNull(_cursorIndexOfIdMatch)) {
              _tmpTeam1 = null;
            } else {
              _tmpTeam1 = new Team();
              final int _tmpIdTeam;
              _tmpIdTeam = _cursor.getInt(_cursorIndexOfIdTeam);
              _tmpTeam1.setIdTeam(_tmpIdTeam);
              final String _tmpUuidTeam;
              if (_cursor.isNull(_cursorIndexOfUuidTeam)) {
                _tmpUuidTeam = null;
              } else {
                _tmpUuidTeam = _cursor.getString(_cursorIndexOfUuidTeam);
              }
              _tmpTeam1.setUuidTeam(_tmpUuidTeam);
              final int _tmpIdMatch;
              _tmpIdMatch = _cursor.getInt(_cursorIndexOfIdMatch);
              _tmpTeam1.setIdMatch(_tmpIdMatch);
            }
            final Team _tmpTeam2;
            if (_cursor.isNull(_cursorIndexOfIdTeam_1) && _cursor.isNull(_cursorIndexOfUuidTeam_1) && _cursor.isNull(_cursorIndexOfIdMatch_1)) {
              _tmpTeam2 = null;
            } else {
              _tmpTeam2 = new Team();
              final int _tmpIdTeam_1;
              _tmpIdTeam_1 = _cursor.getInt(_cursorIndexOfIdTeam_1);
              _tmpTeam2.setIdTeam(_tmpIdTeam_1);
              final String _tmpUuidTeam_1;
              if (_cursor.isNull(_cursorIndexOfUuidTeam_1)) {
                _tmpUuidTeam_1 = null;
              } else {
                _tmpUuidTeam_1 = _cursor.getString(_cursorIndexOfUuidTeam_1);
              }
              _tmpTeam2.setUuidTeam(_tmpUuidTeam_1);
              final int _tmpIdMatch_1;
              _tmpIdMatch_1 = _cursor.getInt(_cursorIndexOfIdMatch_1);
              _tmpTeam2.setIdMatch(_tmpIdMatch_1);
            }
            final Club _tmpClub;
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAddress_1) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfDistanceToMe) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfName_1)) {
              _tmpClub = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpAddress_1;
              if (_cursor.isNull(_cursorIndexOfAddress_1)) {
                _tmpAddress_1 = null;
              } else {
                _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress_1);
              }
              final String _tmpLongitude_1;
              if (_cursor.isNull(_cursorIndexOfLongitude_1)) {
                _tmpLongitude_1 = null;
              } else {
                _tmpLongitude_1 = _cursor.getString(_cursorIndexOfLongitude_1);
              }
              final String _tmpLatitude_1;
              if (_cursor.isNull(_cursorIndexOfLatitude_1)) {
                _tmpLatitude_1 = null;
              } else {
                _tmpLatitude_1 = _cursor.getString(_cursorIndexOfLatitude_1);
              }
              final int _tmpDistanceToMe;
              _tmpDistanceToMe = _cursor.getInt(_cursorIndexOfDistanceToMe);
              final City _tmpCity;
              if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfName_1)) {
                _tmpCity = null;
              } else {
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
                final int _tmpCountryId;
                _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName_1)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                }
                _tmpCity = new City(_tmpId_1,_tmpCountryId,_tmpName_1);
              }
              _tmpClub = new Club(_tmpId,_tmpName,_tmpAddress_1,_tmpLongitude_1,_tmpLatitude_1,_tmpDistanceToMe,_tmpCity);
            }
            final Category _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2)) {
              _tmpCategory = null;
            } else {
              final int _tmpId_2;
              _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfName_2)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
              }
              _tmpCategory = new Category(_tmpId_2,_tmpName_2);
            }
            // Even the single row can give an EventEx whose event is null, if all 42 columns are
            // NULL.
            if (_cursor.isNull(_cursorIndexOfIdMatchRSS) && _cursor.isNull(_cursorIndexOfIdGroupRSS) && _cursor.isNull(_cursorIndexOfIdGroupRssPlayer) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCancel) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTeamWon) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfPresentedTeam1) && _cursor.isNull(_cursorIndexOfPresentedTeam2) && _cursor.isNull(_cursorIndexOfConfirmedResultTeam1) && _cursor.isNull(_cursorIndexOfConfirmedResultTeam2) && _cursor.isNull(_cursorIndexOfDateMatch) && _cursor.isNull(_cursorIndexOfDateEndMatch) && _cursor.isNull(_cursorIndexOfMine) && _cursor.isNull(_cursorIndexOfIdPlayer) && _cursor.isNull(_cursorIndexOfAutoInscription) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfUuidBooking) && _cursor.isNull(_cursorIndexOfIdClub) && _cursor.isNull(_cursorIndexOfUnreadMessages) && _cursor.isNull(_cursorIndexOfBlockedInscription) && _cursor.isNull(_cursorIndexOfIdTeam) && _cursor.isNull(_cursorIndexOfUuidTeam) && _cursor.isNull(_cursorIndexOfIdMatch) && _cursor.isNull(_cursorIndexOfIdTeam_1) && _cursor.isNull(_cursorIndexOfUuidTeam_1) && _cursor.isNull(_cursorIndexOfIdMatch_1) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAddress_1) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfDistanceToMe) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2)) {
              _item = null;
            } else {
              _item = new Event();
              final int _tmpIdMatchRSS;
              _tmpIdMatchRSS = _cursor.getInt(_cursorIndexOfIdMatchRSS);
              _item.setIdMatchRSS(_tmpIdMatchRSS);
              if (_cursor.isNull(_cursorIndexOfIdGroupRSS)) {
                _tmpIdGroupRSS = null;
              } else {
                _tmpIdGroupRSS = _cursor.getInt(_cursorIndexOfIdGroupRSS);
              }
              _item.setIdGroupRSS(_tmpIdGroupRSS);
              if (_cursor.isNull(_cursorIndexOfIdGroupRssPlayer)) {
                _tmpIdGroupRssPlayer = null;
              } else {
                _tmpIdGroupRssPlayer = _cursor.getInt(_cursorIndexOfIdGroupRssPlayer);
              }
              _item.setIdGroupRssPlayer(_tmpIdGroupRssPlayer);
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              _item.setUuid(_tmpUuid);
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              _item.setAddress(_tmpAddress);
              _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
              _item.setLatitude(_tmpLatitude);
              _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
              _item.setLongitude(_tmpLongitude);
              _tmpCancel = _cursor.getInt(_cursorIndexOfCancel);
              _item.setCancel(_tmpCancel);
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item.setType(_tmpType);
              _tmpTeamWon = _cursor.getInt(_cursorIndexOfTeamWon);
              _item.setTeamWon(_tmpTeamWon);
              _tmpState = _cursor.getInt(_cursorIndexOfState);
              _item.setState(_tmpState);
              _tmpPresentedTeam1 = _cursor.getInt(_cursorIndexOfPresentedTeam1);
              _item.setPresentedTeam1(_tmpPresentedTeam1);
              _tmpPresentedTeam2 = _cursor.getInt(_cursorIndexOfPresentedTeam2);
              _item.setPresentedTeam2(_tmpPresentedTeam2);
              _tmpConfirmedResultTeam1 = _cursor.getInt(_cursorIndexOfConfirmedResultTeam1);
              _item.setConfirmedResultTeam1(_tmpConfirmedResultTeam1);
              _tmpConfirmedResultTeam2 = _cursor.getInt(_cursorIndexOfConfirmedResultTeam2);
              _item.setConfirmedResultTeam2(_tmpConfirmedResultTeam2);
              _item.setDateMatch(_tmpDateMatch);
              _item.setDateEndMatch(_tmpDateEndMatch);
              _item.setMine(_tmpMine);
              _item.setIdPlayer(_tmpIdPlayer);
              _item.setAutoInscription(_tmpAutoInscription);
              _item.setDistance(_tmpDistance);
              _item.setUuidBooking(_tmpUuidBooking);
              _item.setIdClub(_tmpIdClub);
              _item.setUnreadMessages(_tmpUnreadMessages);
              _item.setBlockedInscription(_tmpBlockedInscription);
              _item.setTeam1(_tmpTeam1);
              _item.setTeam2(_tmpTeam2);
              _item.setClub(_tmpClub);
              _item.setCategory(_tmpCategory);
            }
            // The row's lists come from the filled maps, or new empty ones when the key is absent.
            ArrayList<TeamGroupPlayer> _tmpTeamGroupPlayersCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfIdMatchRSS);
              _tmpTeamGroupPlayersCollection_1 = _collectionTeamGroupPlayer.get(_tmpKey_3);
            }
            if (_tmpTeamGroupPlayersCollection_1 == null) {
              _tmpTeamGroupPlayersCollection_1 = new ArrayList<TeamGroupPlayer>();
            }
            ArrayList<Message> _tmpMessagesCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              final String _tmpKey_4;
              _tmpKey_4 = _cursor.getString(_cursorIndexOfIdMatchRSS);
              _tmpMessagesCollection_1 = _collectionMessages.get(_tmpKey_4);
            }
            if (_tmpMessagesCollection_1 == null) {
              _tmpMessagesCollection_1 = new ArrayList<Message>();
            }
            ArrayList<SetMatch> _tmpSetsMatchCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfIdMatchRSS);
              _tmpSetsMatchCollection_1 = _collectionSetsMatch.get(_tmpKey_5);
            }
            if (_tmpSetsMatchCollection_1 == null) {
              _tmpSetsMatchCollection_1 = new ArrayList<SetMatch>();
            }
            // Assembles the single EventEx handed back to the caller.
            _result = new EventEx();
            _result.setEvent(_item);
            _result.setTeamGroupPlayer(_tmpTeamGroupPlayersCollection_1);
            _result.setMessages(_tmpMessagesCollection_1);
            _result.setSetsMatch(_tmpSetsMatchCollection_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both cursor and pooled query are freed here, as the query is not reused.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Overload keyed by the text uuid column instead of idMatchRSS; relations still join on the
   * row's idMatchRSS. A null uuid binds NULL, nothing matches, and the result is null.
   */
  @Override
  public Object getEventEx(final String uuidMatch,
      final Continuation<? super EventEx> continuation) {
    // If several rows share a uuid, LIMIT 1 returns whichever one SQLite yields first.
    final String _sql = "SELECT * FROM `event` WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuidMatch == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The uuid is bound as text at index 1 before the Callable runs.
      _statement.bindString(_argIndex, uuidMatch);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EventEx>() {
      @Override
      public EventEx call() throws Exception {
        // Two-pass read, so the flag is true.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfIdMatchRSS = CursorUtil.getColumnIndexOrThrow(_cursor, "idMatchRSS");
          final int _cursorIndexOfIdGroupRSS = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupRSS");
          final int _cursorIndexOfIdGroupRssPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupRssPlayer");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTeamWon = CursorUtil.getColumnIndexOrThrow(_cursor, "teamWon");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPresentedTeam1 = CursorUtil.getColumnIndexOrThrow(_cursor, "presentedTeam1");
          final int _cursorIndexOfPresentedTeam2 = CursorUtil.getColumnIndexOrThrow(_cursor, "presentedTeam2");
          final int _cursorIndexOfConfirmedResultTeam1 = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedResultTeam1");
          final int _cursorIndexOfConfirmedResultTeam2 = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedResultTeam2");
          final int _cursorIndexOfDateMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "dateMatch");
          final int _cursorIndexOfDateEndMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEndMatch");
          final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(_cursor, "mine");
          final int _cursorIndexOfIdPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlayer");
          final int _cursorIndexOfAutoInscription = CursorUtil.getColumnIndexOrThrow(_cursor, "autoInscription");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfUuidBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidBooking");
          final int _cursorIndexOfIdClub = CursorUtil.getColumnIndexOrThrow(_cursor, "idClub");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
          final int _cursorIndexOfBlockedInscription = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedInscription");
          final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team1_idTeam");
          final int _cursorIndexOfUuidTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team1_uuidTeam");
          final int _cursorIndexOfIdMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "team1_idMatch");
          final int _cursorIndexOfIdTeam_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "team2_idTeam");
          final int _cursorIndexOfUuidTeam_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "team2_uuidTeam");
          final int _cursorIndexOfIdMatch_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "team2_idMatch");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name_club");
          final int _cursorIndexOfAddress_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_club");
          final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude_club");
          final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude_club");
          final int _cursorIndexOfDistanceToMe = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_to_me");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id_city");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "idCategory");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCategory");
          final LongSparseArray<ArrayList<TeamGroupPlayer>> _collectionTeamGroupPlayer = new LongSparseArray<ArrayList<TeamGroupPlayer>>();
          final androidx.collection.ArrayMap<String, ArrayList<Message>> _collectionMessages = new androidx.collection.ArrayMap<String, ArrayList<Message>>();
          final LongSparseArray<ArrayList<SetMatch>> _collectionSetsMatch = new LongSparseArray<ArrayList<SetMatch>>();
          // Key pass: the uuid picked the row, but relation keys still come from that row's
          // idMatchRSS.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfIdMatchRSS);
              ArrayList<TeamGroupPlayer> _tmpTeamGroupPlayersCollection = _collectionTeamGroupPlayer.get(_tmpKey);
              if (_tmpTeamGroupPlayersCollection == null) {
                _tmpTeamGroupPlayersCollection = new ArrayList<TeamGroupPlayer>();
                _collectionTeamGroupPlayer.put(_tmpKey, _tmpTeamGroupPlayersCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfIdMatchRSS);
              ArrayList<Message> _tmpMessagesCollection = _collectionMessages.get(_tmpKey_1);
              if (_tmpMessagesCollection == null) {
                _tmpMessagesCollection = new ArrayList<Message>();
                _collectionMessages.put(_tmpKey_1, _tmpMessagesCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfIdMatchRSS);
              ArrayList<SetMatch> _tmpSetsMatchCollection = _collectionSetsMatch.get(_tmpKey_2);
              if (_tmpSetsMatchCollection == null) {
                _tmpSetsMatchCollection = new ArrayList<SetMatch>();
                _collectionSetsMatch.put(_tmpKey_2, _tmpSetsMatchCollection);
              }
            }
          }
          // Rewinds so moveToFirst below reads the same single row again.
          _cursor.moveToPosition(-1);
          // Children are loaded for the row's event id, not for its uuid.
          __fetchRelationshipteamGroupPlayerAscomPmRrssDataModelTeamGroupPlayer(_collectionTeamGroupPlayer);
          __fetchRelationshipmessageAscomPmRrssDataModelMessage(_collectionMessages);
          __fetchRelationshipsetMatchAscomPmRrssDataModelSetMatch(_collectionSetsMatch);
          final EventEx _result;
          // No row with that uuid leads to a null result.
          if (_cursor.moveToFirst()) {
            final Event _item;
            final Integer _tmpIdGroupRSS;
            final Integer _tmpIdGroupRssPlayer;
            final String _tmpUuid;
            final String _tmpAddress;
            final float _tmpLatitude;
            final float _tmpLongitude;
            final int _tmpCancel;
            final int _tmpType;
            final int _tmpTeamWon;
            final int _tmpState;
            final int _tmpPresentedTeam1;
            final int _tmpPresentedTeam2;
            final int _tmpConfirmedResultTeam1;
            final int _tmpConfirmedResultTeam2;
            final Date _tmpDateMatch;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDateMatch)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDateMatch);
            }
            _tmpDateMatch = __converters.dateFromString(_tmp);
            final Date _tmpDateEndMatch;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateEndMatch)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDateEndMatch);
            }
            _tmpDateEndMatch = __converters.dateFromString(_tmp_1);
            final int _tmpMine;
            _tmpMine = _cursor.getInt(_cursorIndexOfMine);
            final Integer _tmpIdPlayer;
            if (_cursor.isNull(_cursorIndexOfIdPlayer)) {
              _tmpIdPlayer = null;
            } else {
              _tmpIdPlayer = _cursor.getInt(_cursorIndexOfIdPlayer);
            }
            final int _tmpAutoInscription;
            _tmpAutoInscription = _cursor.getInt(_cursorIndexOfAutoInscription);
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            final String _tmpUuidBooking;
            if (_cursor.isNull(_cursorIndexOfUuidBooking)) {
              _tmpUuidBooking = null;
            } else {
              _tmpUuidBooking = _cursor.getString(_cursorIndexOfUuidBooking);
            }
            final Integer _tmpIdClub;
            if (_cursor.isNull(_cursorIndexOfIdClub)) {
              _tmpIdClub = null;
            } else {
              _tmpIdClub = _cursor.getInt(_cursorIndexOfIdClub);
            }
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpBlockedInscription;
            _tmpBlockedInscription = _cursor.getInt(_cursorIndexOfBlockedInscription);
            final Team _tmpTeam1;
            if (_cursor.isNull(_cursorIndexOfIdTeam) && _cursor.isNull(_cursorIndexOfUuidTeam) && _cursor.isNull(_cursorIndexOfIdMatch)) {
              _tmpTeam1 = null;
            } else {
              _tmpTeam1 = new Team();
              final int _tmpIdTeam;
              _tmpIdTeam = _cursor.getInt(_cursorIndexOfIdTeam);
              _tmpTeam1.setIdTeam(_tmpIdTeam);
              final String _tmpUuidTeam;
              if (_cursor.isNull(_cursorIndexOfUuidTeam)) {
                _tmpUuidTeam = null;
              } else {
                _tmpUuidTeam = _cursor.getString(_cursorIndexOfUuidTeam);
              }
              _tmpTeam1.setUuidTeam(_tmpUuidTeam);
              final int _tmpIdMatch;
              _tmpIdMatch = _cursor.getInt(_cursorIndexOfIdMatch);
              _tmpTeam1.setIdMatch(_tmpIdMatch);
            }
            final Team _tmpTeam2;
            if (_cursor.isNull(_cursorIndexOfIdTeam_1) && _cursor.isNull(_cursorIndexOfUuidTeam_1) && _cursor.isNull(_cursorIndexOfIdMatch_1)) {
              _tmpTeam2 = null;
            } else {
              _tmpTeam2 = new Team();
              final int _tmpIdTeam_1;
              _tmpIdTeam_1 = _cursor.getInt(_cursorIndexOfIdTeam_1);
              _tmpTeam2.setIdTeam(_tmpIdTeam_1);
              final String _tmpUuidTeam_1;
              if (_cursor.isNull(_cursorIndexOfUuidTeam_1)) {
                _tmpUuidTeam_1 = null;
              } else {
                _tmpUuidTeam_1 = _cursor.getString(_cursorIndexOfUuidTeam_1);
              }
              _tmpTeam2.setUuidTeam(_tmpUuidTeam_1);
              final int _tmpIdMatch_1;
              _tmpIdMatch_1 = _cursor.getInt(_cursorIndexOfIdMatch_1);
              _tmpTeam2.setIdMatch(_tmpIdMatch_1);
            }
            final Club _tmpClub;
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAddress_1) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfDistanceToMe) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfName_1)) {
              _tmpClub = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpAddress_1;
              if (_cursor.isNull(_cursorIndexOfAddress_1)) {
                _tmpAddress_1 = null;
              } else {
                _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress_1);
              }
              final String _tmpLongitude_1;
              if (_cursor.isNull(_cursorIndexOfLongitude_1)) {
                _tmpLongitude_1 = null;
              } else {
                _tmpLongitude_1 = _cursor.getString(_cursorIndexOfLongitude_1);
              }
              final String _tmpLatitude_1;
              if (_cursor.isNull(_cursorIndexOfLatitude_1)) {
                _tmpLatitude_1 = null;
              } else {
                _tmpLatitude_1 = _cursor.getString(_cursorIndexOfLatitude_1);
              }
              final int _tmpDistanceToMe;
              _tmpDistanceToMe = _cursor.getInt(_cursorIndexOfDistanceToMe);
              final City _tmpCity;
              if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfName_1)) {
                _tmpCity = null;
              } else {
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
                final int _tmpCountryId;
                _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName_1)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                }
                _tmpCity = new City(_tmpId_1,_tmpCountryId,_tmpName_1);
              }
              _tmpClub = new Club(_tmpId,_tmpName,_tmpAddress_1,_tmpLongitude_1,_tmpLatitude_1,_tmpDistanceToMe,_tmpCity);
            }
            final Category _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2)) {
              _tmpCategory = null;
            } else {
              final int _tmpId_2;
              _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfName_2)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
              }
              _tmpCategory = new Category(_tmpId_2,_tmpName_2);
            }
            // The all-NULL test decides whether the event inside the returned EventEx is null.
            if (_cursor.isNull(_cursorIndexOfIdMatchRSS) && _cursor.isNull(_cursorIndexOfIdGroupRSS) && _cursor.isNull(_cursorIndexOfIdGroupRssPlayer) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCancel) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTeamWon) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfPresentedTeam1) && _cursor.isNull(_cursorIndexOfPresentedTeam2) && _cursor.isNull(_cursorIndexOfConfirmedResultTeam1) && _cursor.isNull(_cursorIndexOfConfirmedResultTeam2) && _cursor.isNull(_cursorIndexOfDateMatch) && _cursor.isNull(_cursorIndexOfDateEndMatch) && _cursor.isNull(_cursorIndexOfMine) && _cursor.isNull(_cursorIndexOfIdPlayer) && _cursor.isNull(_cursorIndexOfAutoInscription) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfUuidBooking) && _cursor.isNull(_cursorIndexOfIdClub) && _cursor.isNull(_cursorIndexOfUnreadMessages) && _cursor.isNull(_cursorIndexOfBlockedInscription) && _cursor.isNull(_cursorIndexOfIdTeam) && _cursor.isNull(_cursorIndexOfUuidTeam) && _cursor.isNull(_cursorIndexOfIdMatch) && _cursor.isNull(_cursorIndexOfIdTeam_1) && _cursor.isNull(_cursorIndexOfUuidTeam_1) && _cursor.isNull(_cursorIndexOfIdMatch_1) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAddress_1) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfDistanceToMe) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2)) {
              _item = null;
            } else {
              _item = new Event();
              final int _tmpIdMatchRSS;
              _tmpIdMatchRSS = _cursor.getInt(_cursorIndexOfIdMatchRSS);
              _item.setIdMatchRSS(_tmpIdMatchRSS);
              if (_cursor.isNull(_cursorIndexOfIdGroupRSS)) {
                _tmpIdGroupRSS = null;
              } else {
                _tmpIdGroupRSS = _cursor.getInt(_cursorIndexOfIdGroupRSS);
              }
              _item.setIdGroupRSS(_tmpIdGroupRSS);
              if (_cursor.isNull(_cursorIndexOfIdGroupRssPlayer)) {
                _tmpIdGroupRssPlayer = null;
              } else {
                _tmpIdGroupRssPlayer = _cursor.getInt(_cursorIndexOfIdGroupRssPlayer);
              }
              _item.setIdGroupRssPlayer(_tmpIdGroupRssPlayer);
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              _item.setUuid(_tmpUuid);
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              _item.setAddress(_tmpAddress);
              _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
              _item.setLatitude(_tmpLatitude);
              _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
              _item.setLongitude(_tmpLongitude);
              _tmpCancel = _cursor.getInt(_cursorIndexOfCancel);
              _item.setCancel(_tmpCancel);
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item.setType(_tmpType);
              _tmpTeamWon = _cursor.getInt(_cursorIndexOfTeamWon);
              _item.setTeamWon(_tmpTeamWon);
              _tmpState = _cursor.getInt(_cursorIndexOfState);
              _item.setState(_tmpState);
              _tmpPresentedTeam1 = _cursor.getInt(_cursorIndexOfPresentedTeam1);
              _item.setPresentedTeam1(_tmpPresentedTeam1);
              _tmpPresentedTeam2 = _cursor.getInt(_cursorIndexOfPresentedTeam2);
              _item.setPresentedTeam2(_tmpPresentedTeam2);
              _tmpConfirmedResultTeam1 = _cursor.getInt(_cursorIndexOfConfirmedResultTeam1);
              _item.setConfirmedResultTeam1(_tmpConfirmedResultTeam1);
              _tmpConfirmedResultTeam2 = _cursor.getInt(_cursorIndexOfConfirmedResultTeam2);
              _item.setConfirmedResultTeam2(_tmpConfirmedResultTeam2);
              _item.setDateMatch(_tmpDateMatch);
              _item.setDateEndMatch(_tmpDateEndMatch);
              _item.setMine(_tmpMine);
              _item.setIdPlayer(_tmpIdPlayer);
              _item.setAutoInscription(_tmpAutoInscription);
              _item.setDistance(_tmpDistance);
              _item.setUuidBooking(_tmpUuidBooking);
              _item.setIdClub(_tmpIdClub);
              _item.setUnreadMessages(_tmpUnreadMessages);
              _item.setBlockedInscription(_tmpBlockedInscription);
              _item.setTeam1(_tmpTeam1);
              _item.setTeam2(_tmpTeam2);
              _item.setClub(_tmpClub);
              _item.setCategory(_tmpCategory);
            }
            // Lists are taken from the maps by the event id read as a long; a missing id gives an
            // empty list.
            ArrayList<TeamGroupPlayer> _tmpTeamGroupPlayersCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfIdMatchRSS);
              _tmpTeamGroupPlayersCollection_1 = _collectionTeamGroupPlayer.get(_tmpKey_3);
            }
            if (_tmpTeamGroupPlayersCollection_1 == null) {
              _tmpTeamGroupPlayersCollection_1 = new ArrayList<TeamGroupPlayer>();
            }
            ArrayList<Message> _tmpMessagesCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              final String _tmpKey_4;
              _tmpKey_4 = _cursor.getString(_cursorIndexOfIdMatchRSS);
              _tmpMessagesCollection_1 = _collectionMessages.get(_tmpKey_4);
            }
            if (_tmpMessagesCollection_1 == null) {
              _tmpMessagesCollection_1 = new ArrayList<Message>();
            }
            ArrayList<SetMatch> _tmpSetsMatchCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfIdMatchRSS);
              _tmpSetsMatchCollection_1 = _collectionSetsMatch.get(_tmpKey_5);
            }
            if (_tmpSetsMatchCollection_1 == null) {
              _tmpSetsMatchCollection_1 = new ArrayList<SetMatch>();
            }
            // The EventEx holds the Event and the three lists filled for its id.
            _result = new EventEx();
            _result.setEvent(_item);
            _result.setTeamGroupPlayer(_tmpTeamGroupPlayersCollection_1);
            _result.setMessages(_tmpMessagesCollection_1);
            _result.setSetsMatch(_tmpSetsMatchCollection_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor and pooled query are freed together, as this is a one-shot read.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Observable single EventEx by idMatchRSS; it emits null while no row has that id and refreshes
   * on changes to event or to any related table.
   */
  @Override
  public LiveData<EventEx> getEventLiveData(final int idEvent) {
    final String _sql = "SELECT * FROM `event` WHERE idMatchRSS = ? LIMIT 1";
    // The query lives as long as the Callable and is released in finalize, since each refresh
    // reruns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here; every rerun of the LiveData uses the same bound value.
    _statement.bindLong(_argIndex, idEvent);
    // Same four watched tables as the list reads, so a new message for the event causes a fresh
    // emission.
    return __db.getInvalidationTracker().createLiveData(new String[] {"teamGroupPlayer","message","setMatch","event"}, false, new Callable<EventEx>() {
      @Override
      public EventEx call() throws Exception {
        // Two-pass read, flag true.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfIdMatchRSS = CursorUtil.getColumnIndexOrThrow(_cursor, "idMatchRSS");
          final int _cursorIndexOfIdGroupRSS = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupRSS");
          final int _cursorIndexOfIdGroupRssPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupRssPlayer");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTeamWon = CursorUtil.getColumnIndexOrThrow(_cursor, "teamWon");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPresentedTeam1 = CursorUtil.getColumnIndexOrThrow(_cursor, "presentedTeam1");
          final int _cursorIndexOfPresentedTeam2 = CursorUtil.getColumnIndexOrThrow(_cursor, "presentedTeam2");
          final int _cursorIndexOfConfirmedResultTeam1 = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedResultTeam1");
          final int _cursorIndexOfConfirmedResultTeam2 = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedResultTeam2");
          final int _cursorIndexOfDateMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "dateMatch");
          final int _cursorIndexOfDateEndMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEndMatch");
          final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(_cursor, "mine");
          final int _cursorIndexOfIdPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlayer");
          final int _cursorIndexOfAutoInscription = CursorUtil.getColumnIndexOrThrow(_cursor, "autoInscription");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfUuidBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidBooking");
          final int _cursorIndexOfIdClub = CursorUtil.getColumnIndexOrThrow(_cursor, "idClub");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
          final int _cursorIndexOfBlockedInscription = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedInscription");
          final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team1_idTeam");
          final int _cursorIndexOfUuidTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team1_uuidTeam");
          final int _cursorIndexOfIdMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "team1_idMatch");
          final int _cursorIndexOfIdTeam_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "team2_idTeam");
          final int _cursorIndexOfUuidTeam_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "team2_uuidTeam");
          final int _cursorIndexOfIdMatch_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "team2_idMatch");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name_club");
          final int _cursorIndexOfAddress_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_club");
          final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude_club");
          final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude_club");
          final int _cursorIndexOfDistanceToMe = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_to_me");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id_city");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "idCategory");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCategory");
          // New maps on every run, keeping each emission's lists independent of earlier ones.
          final LongSparseArray<ArrayList<TeamGroupPlayer>> _collectionTeamGroupPlayer = new LongSparseArray<ArrayList<TeamGroupPlayer>>();
          final androidx.collection.ArrayMap<String, ArrayList<Message>> _collectionMessages = new androidx.collection.ArrayMap<String, ArrayList<Message>>();
          final LongSparseArray<ArrayList<SetMatch>> _collectionSetsMatch = new LongSparseArray<ArrayList<SetMatch>>();
          // Registers the single row's event id, if it has one.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfIdMatchRSS);
              ArrayList<TeamGroupPlayer> _tmpTeamGroupPlayersCollection = _collectionTeamGroupPlayer.get(_tmpKey);
              if (_tmpTeamGroupPlayersCollection == null) {
                _tmpTeamGroupPlayersCollection = new ArrayList<TeamGroupPlayer>();
                _collectionTeamGroupPlayer.put(_tmpKey, _tmpTeamGroupPlayersCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfIdMatchRSS);
              ArrayList<Message> _tmpMessagesCollection = _collectionMessages.get(_tmpKey_1);
              if (_tmpMessagesCollection == null) {
                _tmpMessagesCollection = new ArrayList<Message>();
                _collectionMessages.put(_tmpKey_1, _tmpMessagesCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfIdMatchRSS);
              ArrayList<SetMatch> _tmpSetsMatchCollection = _collectionSetsMatch.get(_tmpKey_2);
              if (_tmpSetsMatchCollection == null) {
                _tmpSetsMatchCollection = new ArrayList<SetMatch>();
                _collectionSetsMatch.put(_tmpKey_2, _tmpSetsMatchCollection);
              }
            }
          }
          // Rewinds so the relation fetch and the object build both see the row.
          _cursor.moveToPosition(-1);
          // Fills the lists for the one key; with a NULL id the maps are empty and no query runs.
          __fetchRelationshipteamGroupPlayerAscomPmRrssDataModelTeamGroupPlayer(_collectionTeamGroupPlayer);
          __fetchRelationshipmessageAscomPmRrssDataModelMessage(_collectionMessages);
          __fetchRelationshipsetMatchAscomPmRrssDataModelSetMatch(_collectionSetsMatch);
          final EventEx _result;
          // An empty cursor makes this run emit null.
          if (_cursor.moveToFirst()) {
            final Event _item;
            final Integer _tmpIdGroupRSS;
            final Integer _tmpIdGroupRssPlayer;
            final String _tmpUuid;
            final String _tmpAddress;
            final float _tmpLatitude;
            final float _tmpLongitude;
            final int _tmpCancel;
            final int _tmpType;
            final int _tmpTeamWon;
            final int _tmpState;
            final int _tmpPresentedTeam1;
            final int _tmpPresentedTeam2;
            final int _tmpConfirmedResultTeam1;
            final int _tmpConfirmedResultTeam2;
            final Date _tmpDateMatch;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDateMatch)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDateMatch);
            }
            _tmpDateMatch = __converters.dateFromString(_tmp);
            final Date _tmpDateEndMatch;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateEndMatch)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDateEndMatch);
            }
            _tmpDateEndMatch = __converters.dateFromString(_tmp_1);
            final int _tmpMine;
            _tmpMine = _cursor.getInt(_cursorIndexOfMine);
            final Integer _tmpIdPlayer;
            if (_cursor.isNull(_cursorIndexOfIdPlayer)) {
              _tmpIdPlayer = null;
            } else {
              _tmpIdPlayer = _cursor.getInt(_cursorIndexOfIdPlayer);
            }
            final int _tmpAutoInscription;
            _tmpAutoInscription = _cursor.getInt(_cursorIndexOfAutoInscription);
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            final String _tmpUuidBooking;
            if (_cursor.isNull(_cursorIndexOfUuidBooking)) {
              _tmpUuidBooking = null;
            } else {
              _tmpUuidBooking = _cursor.getString(_cursorIndexOfUuidBooking);
            }
            final Integer _tmpIdClub;
            if (_cursor.isNull(_cursorIndexOfIdClub)) {
              _tmpIdClub = null;
            } else {
              _tmpIdClub = _cursor.getInt(_cursorIndexOfIdClub);
            }
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final int _tmpBlockedInscription;
            _tmpBlockedInscription = _cursor.getInt(_cursorIndexOfBlockedInscription);
            // Team objects follow the all-three-NULL rule.
            final Team _tmpTeam1;
            if (_cursor.isNull(_cursorIndexOfIdTeam) && _cursor.isNull(_cursorIndexOfUuidTeam) && _cursor.isNull(_cursorIndexOfIdMatch)) {
              _tmpTeam1 = null;
            } else {
              _tmpTeam1 = new Team();
              final int _tmpIdTeam;
              _tmpIdTeam = _cursor.getInt(_cursorIndexOfIdTeam);
              _tmpTeam1.setIdTeam(_tmpIdTeam);
              final String _tmpUuidTeam;
              if (_cursor.isNull(_cursorIndexOfUuidTeam)) {
                _tmpUuidTeam = null;
              } else {
                _tmpUuidTeam = _cursor.getString(_cursorIndexOfUuidTeam);
              }
              _tmpTeam1.setUuidTeam(_tmpUuidTeam);
              final int _tmpIdMatch;
              _tmpIdMatch = _cursor.getInt(_cursorIndexOfIdMatch);
              _tmpTeam1.setIdMatch(_tmpIdMatch);
            }
            final Team _tmpTeam2;
            if (_cursor.isNull(_cursorIndexOfIdTeam_1) && _cursor.isNull(_cursorIndexOfUuidTeam_1) && _cursor.isNull(_cursorIndexOfIdMatch_1)) {
              _tmpTeam2 = null;
            } else {
              _tmpTeam2 = new Team();
              final int _tmpIdTeam_1;
              _tmpIdTeam_1 = _cursor.getInt(_cursorIndexOfIdTeam_1);
              _tmpTeam2.setIdTeam(_tmpIdTeam_1);
              final String _tmpUuidTeam_1;
              if (_cursor.isNull(_cursorIndexOfUuidTeam_1)) {
                _tmpUuidTeam_1 = null;
              } else {
                _tmpUuidTeam_1 = _cursor.getString(_cursorIndexOfUuidTeam_1);
              }
              _tmpTeam2.setUuidTeam(_tmpUuidTeam_1);
              final int _tmpIdMatch_1;
              _tmpIdMatch_1 = _cursor.getInt(_cursorIndexOfIdMatch_1);
              _tmpTeam2.setIdMatch(_tmpIdMatch_1);
            }
            final Club _tmpClub;
            // A club is rebuilt when any of its nine flat columns is set.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAddress_1) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfDistanceToMe) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfName_1)) {
              _tmpClub = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpAddress_1;
              if (_cursor.isNull(_cursorIndexOfAddress_1)) {
                _tmpAddress_1 = null;
              } else {
                _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress_1);
              }
              final String _tmpLongitude_1;
              if (_cursor.isNull(_cursorIndexOfLongitude_1)) {
                _tmpLongitude_1 = null;
              } else {
                _tmpLongitude_1 = _cursor.getString(_cursorIndexOfLongitude_1);
              }
              final String _tmpLatitude_1;
              if (_cursor.isNull(_cursorIndexOfLatitude_1)) {
                _tmpLatitude_1 = null;
              } else {
                _tmpLatitude_1 = _cursor.getString(_cursorIndexOfLatitude_1);
              }
              final int _tmpDistanceToMe;
              _tmpDistanceToMe = _cursor.getInt(_cursorIndexOfDistanceToMe);
              final City _tmpCity;
              if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfName_1)) {
                _tmpCity = null;
              } else {
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
                final int _tmpCountryId;
                _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName_1)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                }
                _tmpCity = new City(_tmpId_1,_tmpCountryId,_tmpName_1);
              }
              _tmpClub = new Club(_tmpId,_tmpName,_tmpAddress_1,_tmpLongitude_1,_tmpLatitude_1,_tmpDistanceToMe,_tmpCity);
            }
            final Category _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2)) {
              _tmpCategory = null;
            } else {
              final int _tmpId_2;
              _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfName_2)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
              }
              _tmpCategory = new Category(_tmpId_2,_tmpName_2);
            }
            // Same 42-column test decides whether the emitted EventEx holds an Event.
            if (_cursor.isNull(_cursorIndexOfIdMatchRSS) && _cursor.isNull(_cursorIndexOfIdGroupRSS) && _cursor.isNull(_cursorIndexOfIdGroupRssPlayer) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCancel) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTeamWon) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfPresentedTeam1) && _cursor.isNull(_cursorIndexOfPresentedTeam2) && _cursor.isNull(_cursorIndexOfConfirmedResultTeam1) && _cursor.isNull(_cursorIndexOfConfirmedResultTeam2) && _cursor.isNull(_cursorIndexOfDateMatch) && _cursor.isNull(_cursorIndexOfDateEndMatch) && _cursor.isNull(_cursorIndexOfMine) && _cursor.isNull(_cursorIndexOfIdPlayer) && _cursor.isNull(_cursorIndexOfAutoInscription) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfUuidBooking) && _cursor.isNull(_cursorIndexOfIdClub) && _cursor.isNull(_cursorIndexOfUnreadMessages) && _cursor.isNull(_cursorIndexOfBlockedInscription) && _cursor.isNull(_cursorIndexOfIdTeam) && _cursor.isNull(_cursorIndexOfUuidTeam) && _cursor.isNull(_cursorIndexOfIdMatch) && _cursor.isNull(_cursorIndexOfIdTeam_1) && _cursor.isNull(_cursorIndexOfUuidTeam_1) && _cursor.isNull(_cursorIndexOfIdMatch_1) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAddress_1) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfDistanceToMe) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2)) {
              _item = null;
            } else {
              _item = new Event();
              final int _tmpIdMatchRSS;
              _tmpIdMatchRSS = _cursor.getInt(_cursorIndexOfIdMatchRSS);
              _item.setIdMatchRSS(_tmpIdMatchRSS);
              if (_cursor.isNull(_cursorIndexOfIdGroupRSS)) {
                _tmpIdGroupRSS = null;
              } else {
                _tmpIdGroupRSS = _cursor.getInt(_cursorIndexOfIdGroupRSS);
              }
              _item.setIdGroupRSS(_tmpIdGroupRSS);
              if (_cursor.isNull(_cursorIndexOfIdGroupRssPlayer)) {
                _tmpIdGroupRssPlayer = null;
              } else {
                _tmpIdGroupRssPlayer = _cursor.getInt(_cursorIndexOfIdGroupRssPlayer);
              }
              _item.setIdGroupRssPlayer(_tmpIdGroupRssPlayer);
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              _item.setUuid(_tmpUuid);
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              _item.setAddress(_tmpAddress);
              _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
              _item.setLatitude(_tmpLatitude);
              _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
              _item.setLongitude(_tmpLongitude);
              _tmpCancel = _cursor.getInt(_cursorIndexOfCancel);
              _item.setCancel(_tmpCancel);
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item.setType(_tmpType);
              _tmpTeamWon = _cursor.getInt(_cursorIndexOfTeamWon);
              _item.setTeamWon(_tmpTeamWon);
              _tmpState = _cursor.getInt(_cursorIndexOfState);
              _item.setState(_tmpState);
              _tmpPresentedTeam1 = _cursor.getInt(_cursorIndexOfPresentedTeam1);
              _item.setPresentedTeam1(_tmpPresentedTeam1);
              _tmpPresentedTeam2 = _cursor.getInt(_cursorIndexOfPresentedTeam2);
              _item.setPresentedTeam2(_tmpPresentedTeam2);
              _tmpConfirmedResultTeam1 = _cursor.getInt(_cursorIndexOfConfirmedResultTeam1);
              _item.setConfirmedResultTeam1(_tmpConfirmedResultTeam1);
              _tmpConfirmedResultTeam2 = _cursor.getInt(_cursorIndexOfConfirmedResultTeam2);
              _item.setConfirmedResultTeam2(_tmpConfirmedResultTeam2);
              _item.setDateMatch(_tmpDateMatch);
              _item.setDateEndMatch(_tmpDateEndMatch);
              _item.setMine(_tmpMine);
              _item.setIdPlayer(_tmpIdPlayer);
              _item.setAutoInscription(_tmpAutoInscription);
              _item.setDistance(_tmpDistance);
              _item.setUuidBooking(_tmpUuidBooking);
              _item.setIdClub(_tmpIdClub);
              _item.setUnreadMessages(_tmpUnreadMessages);
              _item.setBlockedInscription(_tmpBlockedInscription);
              _item.setTeam1(_tmpTeam1);
              _item.setTeam2(_tmpTeam2);
              _item.setClub(_tmpClub);
              _item.setCategory(_tmpCategory);
            }
            // Lists come from the maps, falling back to new empty lists.
            ArrayList<TeamGroupPlayer> _tmpTeamGroupPlayersCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfIdMatchRSS);
              _tmpTeamGroupPlayersCollection_1 = _collectionTeamGroupPlayer.get(_tmpKey_3);
            }
            if (_tmpTeamGroupPlayersCollection_1 == null) {
              _tmpTeamGroupPlayersCollection_1 = new ArrayList<TeamGroupPlayer>();
            }
            ArrayList<Message> _tmpMessagesCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              final String _tmpKey_4;
              _tmpKey_4 = _cursor.getString(_cursorIndexOfIdMatchRSS);
              _tmpMessagesCollection_1 = _collectionMessages.get(_tmpKey_4);
            }
            if (_tmpMessagesCollection_1 == null) {
              _tmpMessagesCollection_1 = new ArrayList<Message>();
            }
            ArrayList<SetMatch> _tmpSetsMatchCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfIdMatchRSS);
              _tmpSetsMatchCollection_1 = _collectionSetsMatch.get(_tmpKey_5);
            }
            if (_tmpSetsMatchCollection_1 == null) {
              _tmpSetsMatchCollection_1 = new ArrayList<SetMatch>();
            }
            // The single EventEx emitted by this run.
            _result = new EventEx();
            _result.setEvent(_item);
            _result.setTeamGroupPlayer(_tmpTeamGroupPlayersCollection_1);
            _result.setMessages(_tmpMessagesCollection_1);
            _result.setSetsMatch(_tmpSetsMatchCollection_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor closes after each run; the query is kept for the next one.
          _cursor.close();
        }
      }

      // Returns the pooled query once the Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspend-style delete of every type 4 or 5 row whose idMatchRSS is not in ids; with ids [3, 8]
   * it runs `... NOT IN (?,?)` with 3 and 8 bound and keeps only those two among the type 4 or 5
   * rows.
   */
  @Override
  public Object deletePublicMatchesWhereNotIn(final ArrayList<Integer> ids,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is assembled on each call because the number of placeholders depends on the list
        // size.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM `event` WHERE (type = 4 OR type = 5) AND idMatchRSS NOT IN (");
        // An empty list gives `NOT IN ()`, which SQLite treats as true for every row, so all type
        // 4 or 5 rows are removed.
        final int _inputSize = ids.size();
        // One ? per element, comma separated: for three elements the clause reads NOT IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled directly instead of from a shared statement, since its text changes with the
        // list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binds in list order; a null element binds NULL, and with a NULL in the list `NOT IN` is
        // never true, so no row is deleted in that case.
        for (Integer _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The transaction starts after compiling and binding; only the execute runs inside it.
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list: this class names no type converters for the library to supply, and
   * builds its own Converters in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in _map with the teamGroupPlayer rows whose idMatch equals that list's key; it
   * returns nothing and works only by appending to those lists.
   */
  private void __fetchRelationshipteamGroupPlayerAscomPmRrssDataModelTeamGroupPlayer(
      final LongSparseArray<ArrayList<TeamGroupPlayer>> _map) {
    // No keys means no query at all.
    if (_map.isEmpty()) {
      return;
    }
    // Above the library's bind-parameter cap the keys are split; if the cap were 999, 2500 keys
    // would go out in chunks of 999, 999 and 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively fetch the relationship. Since SQLite has a max variable limit, we must run
      // the query in chunks.
      LongSparseArray<ArrayList<TeamGroupPlayer>> _tmpInnerMap = new LongSparseArray<ArrayList<TeamGroupPlayer>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _mapIndex = 0;
      final int _limit = _map.size();
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // The chunk map holds the same list objects as _map, so filling a chunk fills the caller's
        // lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is passed back through this method, which now takes the direct query path
        // because the chunk is within the cap.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipteamGroupPlayerAscomPmRrssDataModelTeamGroupPlayer(_tmpInnerMap);
          // A new chunk map replaces the one just sent, so the next keys don't resend earlier
          // ones.
          _tmpInnerMap = new LongSparseArray<ArrayList<TeamGroupPlayer>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; skipped when the key count is an exact multiple of the cap.
      if (_tmpIndex > 0) {
        __fetchRelationshipteamGroupPlayerAscomPmRrssDataModelTeamGroupPlayer(_tmpInnerMap);
      }
      // Once chunked, the full map is never queried directly.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed in a fixed order that the constant indexes below rely on; idMatch is the
    // join column.
    _stringBuilder.append("SELECT `idTeamGroupPlayer`,`idTeam`,`idGroupRssPlayer`,`idPlayer`,`confirmed`,`invited`,`challenged`,`couple`,`idMatch`,`uuidTeamGroupPlayer`,`idPlayerUnregistered`,`uuid`,`name`,`phone`,`email` FROM `teamGroupPlayer` WHERE `idMatch` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key; nothing else is bound.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's key order, one placeholder each.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Single pass over the child rows, so false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the join column can't be found the method returns with the lists untouched, and the
      // finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "idMatch");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes are constants because the SELECT names its columns explicitly in this order.
      final int _cursorIndexOfIdTeamGroupPlayer = 0;
      final int _cursorIndexOfIdTeam = 1;
      final int _cursorIndexOfIdGroupRssPlayer = 2;
      final int _cursorIndexOfIdPlayer = 3;
      final int _cursorIndexOfConfirmed = 4;
      final int _cursorIndexOfInvited = 5;
      final int _cursorIndexOfChallenged = 6;
      final int _cursorIndexOfCouple = 7;
      final int _cursorIndexOfIdMatch = 8;
      final int _cursorIndexOfUuidTeamGroupPlayer = 9;
      final int _cursorIndexOfIdPlayerUnregistered = 10;
      final int _cursorIndexOfUuid = 11;
      final int _cursorIndexOfName = 12;
      final int _cursorIndexOfPhone = 13;
      final int _cursorIndexOfEmail = 14;
      while (_cursor.moveToNext()) {
        // Rows with NULL idMatch, or an idMatch that is not a key in this map, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // The key read back as a long must equal a bound key for the lookup to succeed.
          final ArrayList<TeamGroupPlayer> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TeamGroupPlayer _item_1;
            final int _tmpIdTeamGroupPlayer;
            _tmpIdTeamGroupPlayer = _cursor.getInt(_cursorIndexOfIdTeamGroupPlayer);
            final int _tmpIdTeam;
            _tmpIdTeam = _cursor.getInt(_cursorIndexOfIdTeam);
            final Integer _tmpIdGroupRssPlayer;
            // idGroupRssPlayer, idPlayer and invited keep NULL as null; confirmed, challenged,
            // couple and idMatch are primitive.
            if (_cursor.isNull(_cursorIndexOfIdGroupRssPlayer)) {
              _tmpIdGroupRssPlayer = null;
            } else {
              _tmpIdGroupRssPlayer = _cursor.getInt(_cursorIndexOfIdGroupRssPlayer);
            }
            final Integer _tmpIdPlayer;
            if (_cursor.isNull(_cursorIndexOfIdPlayer)) {
              _tmpIdPlayer = null;
            } else {
              _tmpIdPlayer = _cursor.getInt(_cursorIndexOfIdPlayer);
            }
            final int _tmpConfirmed;
            _tmpConfirmed = _cursor.getInt(_cursorIndexOfConfirmed);
            final Integer _tmpInvited;
            if (_cursor.isNull(_cursorIndexOfInvited)) {
              _tmpInvited = null;
            } else {
              _tmpInvited = _cursor.getInt(_cursorIndexOfInvited);
            }
            final int _tmpChallenged;
            _tmpChallenged = _cursor.getInt(_cursorIndexOfChallenged);
            final int _tmpCouple;
            _tmpCouple = _cursor.getInt(_cursorIndexOfCouple);
            final int _tmpIdMatch;
            _tmpIdMatch = _cursor.getInt(_cursorIndexOfIdMatch);
            final String _tmpUuidTeamGroupPlayer;
            if (_cursor.isNull(_cursorIndexOfUuidTeamGroupPlayer)) {
              _tmpUuidTeamGroupPlayer = null;
            } else {
              _tmpUuidTeamGroupPlayer = _cursor.getString(_cursorIndexOfUuidTeamGroupPlayer);
            }
            final PlayerUnregistered _tmpPlayerUnregistered;
            // PlayerUnregistered is null only when all five of its columns are NULL; otherwise it
            // is built with its id read as an int.
            if (_cursor.isNull(_cursorIndexOfIdPlayerUnregistered) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail)) {
              _tmpPlayerUnregistered = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfIdPlayerUnregistered);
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
              // Built in constructor order id, uuid, name, phone, email.
              _tmpPlayerUnregistered = new PlayerUnregistered(_tmpId,_tmpUuid,_tmpName,_tmpPhone,_tmpEmail);
            }
            // TeamGroupPlayer is filled by setters, its embedded unregistered player last.
            _item_1 = new TeamGroupPlayer();
            _item_1.setIdTeamGroupPlayer(_tmpIdTeamGroupPlayer);
            _item_1.setIdTeam(_tmpIdTeam);
            _item_1.setIdGroupRssPlayer(_tmpIdGroupRssPlayer);
            _item_1.setIdPlayer(_tmpIdPlayer);
            _item_1.setConfirmed(_tmpConfirmed);
            _item_1.setInvited(_tmpInvited);
            _item_1.setChallenged(_tmpChallenged);
            _item_1.setCouple(_tmpCouple);
            _item_1.setIdMatch(_tmpIdMatch);
            _item_1.setUuidTeamGroupPlayer(_tmpUuidTeamGroupPlayer);
            _item_1.setPlayerUnregistered(_tmpPlayerUnregistered);
            // Appended in cursor order; the query has no ORDER BY, so list order is whatever
            // SQLite returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor closes whether the loop finishes or throws.
      _cursor.close();
    }
  }

  /**
   * Fills each message list in _map with the message rows whose idmatchrss text equals the key,
   * under the same empty-map, chunking and single-pass rules as the team-player helper but with
   * String keys.
   */
  private void __fetchRelationshipmessageAscomPmRrssDataModelMessage(
      final androidx.collection.ArrayMap<String, ArrayList<Message>> _map) {
    // An empty key set means nothing to fetch.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Keeps each query within the bind cap by copying key and list pairs into smaller maps of at
    // most the cap each.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively fetch the relationship. Since SQLite has a max variable limit, we must run
      // the query in chunks.
      androidx.collection.ArrayMap<String, ArrayList<Message>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<Message>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _mapIndex = 0;
      final int _limit = _map.size();
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // As in the other helpers, chunk maps share list objects with _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmessageAscomPmRrssDataModelMessage(_tmpInnerMap);
          // A fresh chunk map starts after each full one is sent.
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<Message>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover keys once the loop ends.
      if (_tmpIndex > 0) {
        __fetchRelationshipmessageAscomPmRrssDataModelMessage(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Twenty-eight columns in a fixed order; the player fields at the end form the embedded
    // Player.
    _stringBuilder.append("SELECT `id`,`textmessage`,`createAt`,`path`,`pathmin`,`idgroupPlayer`,`idgroup`,`idmatchrss`,`idplayerDevice`,`type`,`idchallenge`,`status`,`extra`,`read`,`idChat`,`idObjectType`,`idObject`,`uuid`,`idPlayer`,`heightImage`,`lastNamePlayer`,`namePlayer`,`path_message`,`saved`,`username`,`widthImage`,`category`,`categoryDescription` FROM `message` WHERE `idmatchrss` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The argument count equals the number of keys in this map or chunk.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound as text; keys from the first pass are never null, but a null would bind NULL
    // and match no row.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The join column is looked up by name; if it is missing no lists are filled.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "idmatchrss");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Constant indexes mirror the SELECT list, from id at 0 to categoryDescription at 27.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTextMessage = 1;
      final int _cursorIndexOfCreateAt = 2;
      final int _cursorIndexOfPath = 3;
      final int _cursorIndexOfPathMin = 4;
      final int _cursorIndexOfIdGroupPlayer = 5;
      final int _cursorIndexOfIdGroup = 6;
      final int _cursorIndexOfIdMatchRSS = 7;
      final int _cursorIndexOfIdPlayerDevice = 8;
      final int _cursorIndexOfType = 9;
      final int _cursorIndexOfIdChallenge = 10;
      final int _cursorIndexOfStatus = 11;
      final int _cursorIndexOfExtra = 12;
      final int _cursorIndexOfRead = 13;
      final int _cursorIndexOfIdChat = 14;
      final int _cursorIndexOfIdObjectType = 15;
      final int _cursorIndexOfIdObject = 16;
      final int _cursorIndexOfUuid = 17;
      final int _cursorIndexOfIdPlayer = 18;
      final int _cursorIndexOfHeightImage = 19;
      final int _cursorIndexOfLastNamePlayer = 20;
      final int _cursorIndexOfNamePlayer = 21;
      final int _cursorIndexOfPathMessage = 22;
      final int _cursorIndexOfSaved = 23;
      final int _cursorIndexOfUsername = 24;
      final int _cursorIndexOfWidthImage = 25;
      final int _cursorIndexOfCategory = 26;
      final int _cursorIndexOfCategoryDescription = 27;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          // The key is the column's text, so a message whose idmatchrss text is "17" lands in
          // event 17's list, because the first pass stored that event's key as "17".
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<Message> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Message _item_1;
            final String _tmpId;
            // The message id is a String, unlike the numeric ids of the other tables.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTextMessage;
            if (_cursor.isNull(_cursorIndexOfTextMessage)) {
              _tmpTextMessage = null;
            } else {
              _tmpTextMessage = _cursor.getString(_cursorIndexOfTextMessage);
            }
            final Date _tmpCreateAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreateAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreateAt);
            }
            // createAt goes through the same Date converter as the event dates.
            _tmpCreateAt = __converters.dateFromString(_tmp);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpPathMin;
            if (_cursor.isNull(_cursorIndexOfPathMin)) {
              _tmpPathMin = null;
            } else {
              _tmpPathMin = _cursor.getString(_cursorIndexOfPathMin);
            }
            final Integer _tmpIdGroupPlayer;
            if (_cursor.isNull(_cursorIndexOfIdGroupPlayer)) {
              _tmpIdGroupPlayer = null;
            } else {
              _tmpIdGroupPlayer = _cursor.getInt(_cursorIndexOfIdGroupPlayer);
            }
            final Integer _tmpIdGroup;
            if (_cursor.isNull(_cursorIndexOfIdGroup)) {
              _tmpIdGroup = null;
            } else {
              _tmpIdGroup = _cursor.getInt(_cursorIndexOfIdGroup);
            }
            // idmatchrss is kept on the Message as a String.
            final String _tmpIdMatchRSS;
            if (_cursor.isNull(_cursorIndexOfIdMatchRSS)) {
              _tmpIdMatchRSS = null;
            } else {
              _tmpIdMatchRSS = _cursor.getString(_cursorIndexOfIdMatchRSS);
            }
            final Integer _tmpIdPlayerDevice;
            if (_cursor.isNull(_cursorIndexOfIdPlayerDevice)) {
              _tmpIdPlayerDevice = null;
            } else {
              _tmpIdPlayerDevice = _cursor.getInt(_cursorIndexOfIdPlayerDevice);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final String _tmpIdChallenge;
            if (_cursor.isNull(_cursorIndexOfIdChallenge)) {
              _tmpIdChallenge = null;
            } else {
              _tmpIdChallenge = _cursor.getString(_cursorIndexOfIdChallenge);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null;
            } else {
              _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }
            // read is a primitive int, read without a null check.
            final int _tmpRead;
            _tmpRead = _cursor.getInt(_cursorIndexOfRead);
            final String _tmpIdChat;
            if (_cursor.isNull(_cursorIndexOfIdChat)) {
              _tmpIdChat = null;
            } else {
              _tmpIdChat = _cursor.getString(_cursorIndexOfIdChat);
            }
            final Integer _tmpIdObjectType;
            if (_cursor.isNull(_cursorIndexOfIdObjectType)) {
              _tmpIdObjectType = null;
            } else {
              _tmpIdObjectType = _cursor.getInt(_cursorIndexOfIdObjectType);
            }
            final Integer _tmpIdObject;
            if (_cursor.isNull(_cursorIndexOfIdObject)) {
              _tmpIdObject = null;
            } else {
              _tmpIdObject = _cursor.getInt(_cursorIndexOfIdObject);
            }
            final Player _tmpPlayer;
            // Player is null only when all eleven of its columns are NULL.
            if (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfIdPlayer) && _cursor.isNull(_cursorIndexOfHeightImage) && _cursor.isNull(_cursorIndexOfLastNamePlayer) && _cursor.isNull(_cursorIndexOfNamePlayer) && _cursor.isNull(_cursorIndexOfPathMessage) && _cursor.isNull(_cursorIndexOfSaved) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfWidthImage) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfCategoryDescription)) {
              _tmpPlayer = null;
            } else {
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final int _tmpIdPlayer;
              // idPlayer, heightImage, saved and widthImage are primitives read directly; the
              // other player fields keep NULL as null.
              _tmpIdPlayer = _cursor.getInt(_cursorIndexOfIdPlayer);
              final float _tmpHeightImage;
              _tmpHeightImage = _cursor.getFloat(_cursorIndexOfHeightImage);
              final String _tmpLastNamePlayer;
              if (_cursor.isNull(_cursorIndexOfLastNamePlayer)) {
                _tmpLastNamePlayer = null;
              } else {
                _tmpLastNamePlayer = _cursor.getString(_cursorIndexOfLastNamePlayer);
              }
              final String _tmpNamePlayer;
              if (_cursor.isNull(_cursorIndexOfNamePlayer)) {
                _tmpNamePlayer = null;
              } else {
                _tmpNamePlayer = _cursor.getString(_cursorIndexOfNamePlayer);
              }
              final String _tmpPathMessage;
              if (_cursor.isNull(_cursorIndexOfPathMessage)) {
                _tmpPathMessage = null;
              } else {
                _tmpPathMessage = _cursor.getString(_cursorIndexOfPathMessage);
              }
              final int _tmpSaved;
              _tmpSaved = _cursor.getInt(_cursorIndexOfSaved);
              final String _tmpUsername;
              if (_cursor.isNull(_cursorIndexOfUsername)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
              }
              final float _tmpWidthImage;
              _tmpWidthImage = _cursor.getFloat(_cursorIndexOfWidthImage);
              final String _tmpCategory;
              if (_cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
              }
              final String _tmpCategoryDescription;
              if (_cursor.isNull(_cursorIndexOfCategoryDescription)) {
                _tmpCategoryDescription = null;
              } else {
                _tmpCategoryDescription = _cursor.getString(_cursorIndexOfCategoryDescription);
              }
              // Player's constructor takes eleven arguments in SELECT order, from uuid to
              // categoryDescription.
              _tmpPlayer = new Player(_tmpUuid,_tmpIdPlayer,_tmpHeightImage,_tmpLastNamePlayer,_tmpNamePlayer,_tmpPathMessage,_tmpSaved,_tmpUsername,_tmpWidthImage,_tmpCategory,_tmpCategoryDescription);
            }
            // Message is built from seventeen scalar fields plus the Player, in constructor order.
            _item_1 = new Message(_tmpId,_tmpTextMessage,_tmpCreateAt,_tmpPath,_tmpPathMin,_tmpIdGroupPlayer,_tmpIdGroup,_tmpIdMatchRSS,_tmpIdPlayerDevice,_tmpType,_tmpIdChallenge,_tmpStatus,_tmpExtra,_tmpRead,_tmpIdChat,_tmpIdObjectType,_tmpIdObject,_tmpPlayer);
            // Appended in cursor order with no ORDER BY.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor closes on every path.
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map with the setMatch rows whose idMatch equals its key, under the same
   * empty-map, chunking and join-column rules as the team-player helper.
   */
  private void __fetchRelationshipsetMatchAscomPmRrssDataModelSetMatch(
      final LongSparseArray<ArrayList<SetMatch>> _map) {
    // Nothing to look up when no event ids were collected.
    if (_map.isEmpty()) {
      return;
    }
    // Splits oversized key sets into chunks no larger than the bind cap.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively fetch the relationship. Since SQLite has a max variable limit, we must run
      // the query in chunks.
      LongSparseArray<ArrayList<SetMatch>> _tmpInnerMap = new LongSparseArray<ArrayList<SetMatch>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _mapIndex = 0;
      final int _limit = _map.size();
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Chunk maps share list objects with _map, so results land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsetMatchAscomPmRrssDataModelSetMatch(_tmpInnerMap);
          // Starts a new chunk after a full one has been fetched.
          _tmpInnerMap = new LongSparseArray<ArrayList<SetMatch>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the final partial chunk, if any keys remain.
      if (_tmpIndex > 0) {
        __fetchRelationshipsetMatchAscomPmRrssDataModelSetMatch(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Five columns in fixed order; idMatch joins to the event id.
    _stringBuilder.append("SELECT `id`,`idMatch`,`numberSet`,`t1Set`,`t2Set` FROM `setMatch` WHERE `idMatch` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // One argument per key in this map or chunk.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in map order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Single pass, so false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing join column leaves the lists empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "idMatch");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Constant indexes match the SELECT order.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfIdMatch = 1;
      final int _cursorIndexOfNumberSet = 2;
      final int _cursorIndexOfT1Set = 3;
      final int _cursorIndexOfT2Set = 4;
      while (_cursor.moveToNext()) {
        // Rows with NULL idMatch or an unknown key are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<SetMatch> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SetMatch _item_1;
            final int _tmpId;
            // Every SetMatch field is a primitive int read without a null check.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpIdMatch;
            _tmpIdMatch = _cursor.getInt(_cursorIndexOfIdMatch);
            final int _tmpNumberSet;
            _tmpNumberSet = _cursor.getInt(_cursorIndexOfNumberSet);
            final int _tmpT1Set;
            _tmpT1Set = _cursor.getInt(_cursorIndexOfT1Set);
            final int _tmpT2Set;
            _tmpT2Set = _cursor.getInt(_cursorIndexOfT2Set);
            // Constructor order is id, idMatch, numberSet, t1Set, t2Set; sets are appended in
            // cursor order, with no ORDER BY.
            _item_1 = new SetMatch(_tmpId,_tmpIdMatch,_tmpNumberSet,_tmpT1Set,_tmpT2Set);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on success and on failure.
      _cursor.close();
    }
  }
}
