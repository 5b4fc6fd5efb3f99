/*
 * Implements the social module's Room database: it creates, drops and validates fourteen tables
 * and hands out fourteen lazily built DAOs. createOpenHelper wires a RoomOpenHelper delegate at
 * version 3, so opening a file runs createAllTables on a new file or migration followed by
 * validation on an older one, then onOpen, which attaches the invalidation tracker.
 * createInvalidationTracker names the same tables so observed queries re-run after writes, and
 * clearAllTables empties them all in one transaction. The DAO getters share this database object
 * as their lock.
 */
package com.pm.rrss.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pm.rrss.data.dao.GroupDao;
import com.pm.rrss.data.dao.GroupDao_Impl;
import com.pm.rrss.data.dao.EventDao;
import com.pm.rrss.data.dao.EventDao_Impl;
import com.pm.rrss.data.dao.PlayerDao;
import com.pm.rrss.data.dao.PlayerDao_Impl;
import com.pm.rrss.data.dao.MessageDao;
import com.pm.rrss.data.dao.MessageDao_Impl;
import com.pm.rrss.data.dao.SetMatchDao;
import com.pm.rrss.data.dao.SetMatchDao_Impl;
import com.pm.rrss.data.dao.TeamDao;
import com.pm.rrss.data.dao.TeamDao_Impl;
import com.pm.rrss.data.dao.PremiumInfoDao;
import com.pm.rrss.data.dao.PremiumInfoDao_Impl;
import com.pm.rrss.data.dao.GroupPlayerDao;
import com.pm.rrss.data.dao.GroupPlayerDao_Impl;
import com.pm.rrss.data.dao.TeamGroupPlayerDao;
import com.pm.rrss.data.dao.TeamGroupPlayerDao_Impl;
import com.pm.rrss.data.dao.NotificationPushDao;
import com.pm.rrss.data.dao.NotificationPushDao_Impl;
import com.pm.rrss.data.dao.PlayerUnregisteredDao;
import com.pm.rrss.data.dao.PlayerUnregisteredDao_Impl;
import com.pm.rrss.data.dao.ObjectTypeDao;
import com.pm.rrss.data.dao.ObjectTypeDao_Impl;
import com.pm.rrss.data.dao.ClubDao;
import com.pm.rrss.data.dao.ClubDao_Impl;
import com.pm.rrss.data.dao.CategoryDao;
import com.pm.rrss.data.dao.CategoryDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation of the social module: schema version 3 with one table per entity.
 * The event and teamGroupPlayer tables have the columns their committed DAO implementations read
 * and write. The identity hash stored in room_master_table must match the one passed to
 * RoomOpenHelper, or Room refuses the file (the builder's destructive fallback then recreates it).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Written into room_master_table when tables are created and compared with the stored value on
  // open; passed twice to RoomOpenHelper, as current and legacy hash. Any change to the tables
  // here needs a new value, or files built with the old schema still pass this check.
  private static final String IDENTITY_HASH = "f3c232c8c9c82417715510e20418c1f8";

  // Each DAO field starts null and is filled once by its getter; volatile lets a thread reading it
  // outside the lock see a fully built instance.
  private volatile GroupDao _groupDao;

  private volatile EventDao _eventDao;

  private volatile PlayerDao _playerDao;

  private volatile MessageDao _messageDao;

  private volatile SetMatchDao _setMatchDao;

  private volatile TeamDao _teamDao;

  private volatile PremiumInfoDao _premiumInfoDao;

  private volatile GroupPlayerDao _groupPlayerDao;

  private volatile TeamGroupPlayerDao _teamGroupPlayerDao;

  private volatile NotificationPushDao _notificationPushDao;

  private volatile PlayerUnregisteredDao _playerUnregisteredDao;

  private volatile ObjectTypeDao _objectTypeDao;

  private volatile ClubDao _clubDao;

  private volatile CategoryDao _categoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 3 is compared with the file's own version: a new file gets createAllTables, an older
    // one is migrated through the builder's migrations and then checked with onValidateSchema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // SQLiteOpenHelper runs this inside a transaction on a new file. No table has foreign keys
      // or indexes, so the order of these statements does not matter; IF NOT EXISTS leaves a
      // same-named table as it is, columns included.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // idGroup is the only NOT NULL column; every other group field, flags and counters
        // included, may be NULL, so readers must handle a missing value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GROUP_TABLE` (`idGroup` INTEGER NOT NULL, `createdAt` TEXT, `isDeleted` INTEGER, `descriptionGroup` TEXT, `height` REAL, `nameGroup` TEXT, `pathGroup` TEXT, `saved` INTEGER, `width` REAL, `muteChallenge` INTEGER, `muteGroup` INTEGER, `muteMatch` INTEGER, `unreadMessages` INTEGER, `textLastMessage` TEXT, `typeLastMessage` INTEGER, `dateLastMessage` TEXT, `indRanking` INTEGER, PRIMARY KEY(`idGroup`))");
        // Links a player to a group through the nullable idGroup and idPlayer; only idGroupPlayer
        // is the key, so the same group and player pair can appear in more than one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GROUP_PLAYER_TABLE` (`idGroupPlayer` INTEGER NOT NULL, `idGroup` INTEGER, `deleted` INTEGER, `muteChallenge` INTEGER, `muteGroup` INTEGER, `muteMatch` INTEGER, `owner` INTEGER, `rankingPosition` INTEGER, `role` INTEGER, `saved` INTEGER, `state` INTEGER, `uuid` TEXT, `idPlayer` INTEGER, PRIMARY KEY(`idGroupPlayer`))");
        // Keyed by idPlayer, so writing a player with an id already stored either conflicts or
        // replaces, depending on the DAO's insert strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Player` (`uuid` TEXT, `idPlayer` INTEGER NOT NULL, `heightImage` REAL, `lastNamePlayer` TEXT, `namePlayer` TEXT, `path_message` TEXT, `saved` INTEGER, `username` TEXT, `widthImage` REAL, `category` TEXT, `categoryDescription` TEXT, PRIMARY KEY(`idPlayer`))");
        // The key id is TEXT. After idObject come the same eleven columns as the Player table,
        // stored inline in each message row, where idPlayer is nullable and not a key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` TEXT NOT NULL, `textmessage` TEXT, `createAt` TEXT, `path` TEXT, `pathmin` TEXT, `idgroupPlayer` INTEGER, `idgroup` INTEGER, `idmatchrss` TEXT, `idplayerDevice` INTEGER, `type` INTEGER, `idchallenge` TEXT, `status` INTEGER, `extra` TEXT, `read` INTEGER, `idChat` TEXT, `idObjectType` INTEGER, `idObject` INTEGER, `uuid` TEXT, `idPlayer` INTEGER, `heightImage` REAL, `lastNamePlayer` TEXT, `namePlayer` TEXT, `path_message` TEXT, `saved` INTEGER, `username` TEXT, `widthImage` REAL, `category` TEXT, `categoryDescription` TEXT, PRIMARY KEY(`id`))");
        // Here idPlayer is a TEXT key, unlike the INTEGER idPlayer of Player, so lookups must bind
        // it as a string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PremiumInfo` (`idPlayer` TEXT NOT NULL, `isPremium` INTEGER, `groupsLeft` INTEGER, `maxMessageLength` INTEGER, PRIMARY KEY(`idPlayer`))");
        // Keyed by id; idMatch, numberSet, t1Set and t2Set are all nullable, and nothing in the
        // schema ties idMatch to the event table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `setMatch` (`id` INTEGER NOT NULL, `idMatch` INTEGER, `numberSet` INTEGER, `t1Set` INTEGER, `t2Set` INTEGER, PRIMARY KEY(`id`))");
        // Fourteen value columns besides the key are NOT NULL, so an insert must bind each of
        // them. team1_ and team2_ repeat MatchTeam's three columns, name_club through name repeat
        // Club's non-key columns after a plain id, and idCategory and nameCategory repeat
        // Category's, all inline and nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event` (`idMatchRSS` INTEGER NOT NULL, `idGroupRSS` INTEGER, `idGroupRssPlayer` INTEGER, `uuid` TEXT, `address` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `cancel` INTEGER NOT NULL, `type` INTEGER NOT NULL, `teamWon` INTEGER NOT NULL, `state` INTEGER NOT NULL, `presentedTeam1` INTEGER NOT NULL, `presentedTeam2` INTEGER NOT NULL, `confirmedResultTeam1` INTEGER NOT NULL, `confirmedResultTeam2` INTEGER NOT NULL, `dateMatch` TEXT, `dateEndMatch` TEXT, `mine` INTEGER NOT NULL, `idPlayer` INTEGER, `autoInscription` INTEGER NOT NULL, `distance` REAL, `uuidBooking` TEXT, `idClub` INTEGER, `unreadMessages` INTEGER NOT NULL, `blockedInscription` INTEGER NOT NULL, `team1_idTeam` INTEGER, `team1_uuidTeam` TEXT, `team1_idMatch` INTEGER, `team2_idTeam` INTEGER, `team2_uuidTeam` TEXT, `team2_idMatch` INTEGER, `id` INTEGER, `name_club` TEXT, `address_club` TEXT, `longitude_club` TEXT, `latitude_club` TEXT, `distance_to_me` INTEGER, `id_city` INTEGER, `countryId` INTEGER, `name` TEXT, `idCategory` INTEGER, `nameCategory` TEXT, PRIMARY KEY(`idMatchRSS`))");
        // Keyed by idTeam with a nullable idMatch; nothing in the schema links these rows to the
        // team1_ and team2_ columns of event.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MatchTeam` (`idTeam` INTEGER NOT NULL, `uuidTeam` TEXT, `idMatch` INTEGER, PRIMARY KEY(`idTeam`))");
        // idTeam, confirmed, challenged, couple and idMatch are NOT NULL while invited is not. The
        // last five columns repeat PLAYERUNREGISTERED, so a row can carry an unregistered player
        // inline beside the nullable idPlayer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `teamGroupPlayer` (`idTeamGroupPlayer` INTEGER NOT NULL, `idTeam` INTEGER NOT NULL, `idGroupRssPlayer` INTEGER, `idPlayer` INTEGER, `confirmed` INTEGER NOT NULL, `invited` INTEGER, `challenged` INTEGER NOT NULL, `couple` INTEGER NOT NULL, `idMatch` INTEGER NOT NULL, `uuidTeamGroupPlayer` TEXT, `idPlayerUnregistered` INTEGER, `uuid` TEXT, `name` TEXT, `phone` TEXT, `email` TEXT, PRIMARY KEY(`idTeamGroupPlayer`))");
        // AUTOINCREMENT makes SQLite hand out ids above the largest ever used, kept in
        // sqlite_sequence, so a deleted id is not reused. idGroup, idMatch and idChallenge are
        // TEXT in this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NOTIFICATION_PUSH` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idGroup` TEXT, `idMatch` TEXT, `idChallenge` TEXT, `title` TEXT, `text` TEXT, `isHeader` INTEGER, `isShowing` INTEGER)");
        // idPlayerUnregistered is the key; name, phone and email are all nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PLAYERUNREGISTERED` (`idPlayerUnregistered` INTEGER NOT NULL, `uuid` TEXT, `name` TEXT, `phone` TEXT, `email` TEXT, PRIMARY KEY(`idPlayerUnregistered`))");
        // Maps an idObjectType key to a nullable alias.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OBJECTTYPE` (`idObjectType` INTEGER NOT NULL, `alias` TEXT, PRIMARY KEY(`idObjectType`))");
        // Keyed by idClub; the coordinates are TEXT here, while distance_to_me is INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Club` (`idClub` INTEGER NOT NULL, `name_club` TEXT, `address_club` TEXT, `longitude_club` TEXT, `latitude_club` TEXT, `distance_to_me` INTEGER, `id_city` INTEGER, `countryId` INTEGER, `name` TEXT, PRIMARY KEY(`idClub`))");
        // Two columns: the idCategory key and a nullable name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`idCategory` INTEGER NOT NULL, `nameCategory` TEXT, PRIMARY KEY(`idCategory`))");
        // Room's own bookkeeping table; dropAllTables and clearAllTables leave it alone, so its
        // row outlives both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 with INSERT OR REPLACE keeps exactly one identity row however often
        // the tables are recreated.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      // Used when the builder allows destructive migration: every entity table is dropped and
      // RoomOpenHelper then recreates them with createAllTables, so all local rows are lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `GROUP_TABLE`");
        _db.execSQL("DROP TABLE IF EXISTS `GROUP_PLAYER_TABLE`");
        _db.execSQL("DROP TABLE IF EXISTS `Player`");
        _db.execSQL("DROP TABLE IF EXISTS `message`");
        _db.execSQL("DROP TABLE IF EXISTS `PremiumInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `setMatch`");
        _db.execSQL("DROP TABLE IF EXISTS `event`");
        _db.execSQL("DROP TABLE IF EXISTS `MatchTeam`");
        _db.execSQL("DROP TABLE IF EXISTS `teamGroupPlayer`");
        _db.execSQL("DROP TABLE IF EXISTS `NOTIFICATION_PUSH`");
        _db.execSQL("DROP TABLE IF EXISTS `PLAYERUNREGISTERED`");
        _db.execSQL("DROP TABLE IF EXISTS `OBJECTTYPE`");
        _db.execSQL("DROP TABLE IF EXISTS `Club`");
        _db.execSQL("DROP TABLE IF EXISTS `Category`");
        // mCallbacks is null when the builder had no callbacks; each callback hears of the drop
        // after all tables are gone, in the order they were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs the builder's callbacks, e.g. AppDatabase queuing the seeding worker.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the tracker and the user callbacks run, so callbacks can already query
        // through this RoomDatabase.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection, which lets observed queries on the
        // listed tables re-run after writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any Room FTS content-sync triggers before migrations run; this schema declares
        // no FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after migrating, since no FTS triggers are created here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table in the file with the expected columns, checking name, type affinity,
      // NOT NULL and key position, with no foreign keys or indexes expected. The first mismatch
      // returns at once and RoomOpenHelper then throws with its message, so later tables are not
      // reported.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columns0 = new HashMap<String, TableInfo.Column>(17);
        // The fourth argument is the column's place in the primary key, 1 for the single key
        // column and 0 for the rest; the third marks NOT NULL, which in this table only idGroup
        // has.
        _columns0.put("idGroup", new TableInfo.Column("idGroup", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns0.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns0.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns0.put("descriptionGroup", new TableInfo.Column("descriptionGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns0.put("height", new TableInfo.Column("height", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns0.put("nameGroup", new TableInfo.Column("nameGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns0.put("pathGroup", new TableInfo.Column("pathGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns0.put("saved", new TableInfo.Column("saved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns0.put("width", new TableInfo.Column("width", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns0.put("muteChallenge", new TableInfo.Column("muteChallenge", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns0.put("muteGroup", new TableInfo.Column("muteGroup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns0.put("muteMatch", new TableInfo.Column("muteMatch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns0.put("unreadMessages", new TableInfo.Column("unreadMessages", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns0.put("textLastMessage", new TableInfo.Column("textLastMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns0.put("typeLastMessage", new TableInfo.Column("typeLastMessage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns0.put("dateLastMessage", new TableInfo.Column("dateLastMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns0.put("indRanking", new TableInfo.Column("indRanking", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info0 = new TableInfo("GROUP_TABLE", _columns0, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // TableInfo.read collects the file's columns, foreign keys and indexes for that name; a
        // missing table reads with no columns and so fails the comparison below.
        final TableInfo _existing0 = TableInfo.read(_db, "GROUP_TABLE");
        // An extra, missing or retyped column makes the column maps differ, so any of these fails.
        if (! _info0.equals(_existing0)) {
          // Names the table and its entity, then prints both shapes: a file whose isDeleted is
          // TEXT shows the expected INTEGER beside the TEXT found.
          return new RoomOpenHelper.ValidationResult(false, "GROUP_TABLE(com.pm.rrss.data.model.Group).\n"
                  + " Expected:\n" + _info0 + "\n"
                  + " Found:\n" + _existing0);
        }
        // GROUP_PLAYER_TABLE: only the key is NOT NULL, so all twelve other columns must read back
        // as nullable.
        final HashMap<String, TableInfo.Column> _columns1 = new HashMap<String, TableInfo.Column>(13);
        _columns1.put("idGroupPlayer", new TableInfo.Column("idGroupPlayer", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("idGroup", new TableInfo.Column("idGroup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("muteChallenge", new TableInfo.Column("muteChallenge", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("muteGroup", new TableInfo.Column("muteGroup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("muteMatch", new TableInfo.Column("muteMatch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("owner", new TableInfo.Column("owner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("rankingPosition", new TableInfo.Column("rankingPosition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("role", new TableInfo.Column("role", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("saved", new TableInfo.Column("saved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("state", new TableInfo.Column("state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("idPlayer", new TableInfo.Column("idPlayer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info1 = new TableInfo("GROUP_PLAYER_TABLE", _columns1, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing1 = TableInfo.read(_db, "GROUP_PLAYER_TABLE");
        if (! _info1.equals(_existing1)) {
          return new RoomOpenHelper.ValidationResult(false, "GROUP_PLAYER_TABLE(com.pm.rrss.data.model.GroupPlayer).\n"
                  + " Expected:\n" + _info1 + "\n"
                  + " Found:\n" + _existing1);
        }
        // Player: idPlayer is key position 1 although uuid is put first, since the order of puts
        // into a HashMap plays no part in the comparison.
        final HashMap<String, TableInfo.Column> _columns2 = new HashMap<String, TableInfo.Column>(11);
        _columns2.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Every key column in this method pairs true with position 1; a key column that allowed
        // NULL would not match.
        _columns2.put("idPlayer", new TableInfo.Column("idPlayer", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("heightImage", new TableInfo.Column("heightImage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("lastNamePlayer", new TableInfo.Column("lastNamePlayer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("namePlayer", new TableInfo.Column("namePlayer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("path_message", new TableInfo.Column("path_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("saved", new TableInfo.Column("saved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("widthImage", new TableInfo.Column("widthImage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("categoryDescription", new TableInfo.Column("categoryDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info2 = new TableInfo("Player", _columns2, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing2 = TableInfo.read(_db, "Player");
        if (! _info2.equals(_existing2)) {
          return new RoomOpenHelper.ValidationResult(false, "Player(com.pm.rrss.data.model.Player).\n"
                  + " Expected:\n" + _info2 + "\n"
                  + " Found:\n" + _existing2);
        }
        // message: the TEXT key id and twenty-seven nullable columns, the eleven player columns
        // included.
        final HashMap<String, TableInfo.Column> _columns3 = new HashMap<String, TableInfo.Column>(28);
        _columns3.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("textmessage", new TableInfo.Column("textmessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("createAt", new TableInfo.Column("createAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("pathmin", new TableInfo.Column("pathmin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("idgroupPlayer", new TableInfo.Column("idgroupPlayer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("idgroup", new TableInfo.Column("idgroup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("idmatchrss", new TableInfo.Column("idmatchrss", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("idplayerDevice", new TableInfo.Column("idplayerDevice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("idchallenge", new TableInfo.Column("idchallenge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("read", new TableInfo.Column("read", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("idChat", new TableInfo.Column("idChat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("idObjectType", new TableInfo.Column("idObjectType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("idObject", new TableInfo.Column("idObject", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Here idPlayer has position 0 and allows NULL, where Player has 1 and NOT NULL; the two
        // tables are checked independently.
        _columns3.put("idPlayer", new TableInfo.Column("idPlayer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("heightImage", new TableInfo.Column("heightImage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("lastNamePlayer", new TableInfo.Column("lastNamePlayer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("namePlayer", new TableInfo.Column("namePlayer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("path_message", new TableInfo.Column("path_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("saved", new TableInfo.Column("saved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("widthImage", new TableInfo.Column("widthImage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("categoryDescription", new TableInfo.Column("categoryDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info3 = new TableInfo("message", _columns3, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing3 = TableInfo.read(_db, "message");
        if (! _info3.equals(_existing3)) {
          return new RoomOpenHelper.ValidationResult(false, "message(com.pm.rrss.data.model.Message).\n"
                  + " Expected:\n" + _info3 + "\n"
                  + " Found:\n" + _existing3);
        }
        final HashMap<String, TableInfo.Column> _columns4 = new HashMap<String, TableInfo.Column>(4);
        // The key must read back as TEXT; an existing file with an INTEGER idPlayer fails here.
        _columns4.put("idPlayer", new TableInfo.Column("idPlayer", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("groupsLeft", new TableInfo.Column("groupsLeft", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("maxMessageLength", new TableInfo.Column("maxMessageLength", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info4 = new TableInfo("PremiumInfo", _columns4, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing4 = TableInfo.read(_db, "PremiumInfo");
        if (! _info4.equals(_existing4)) {
          return new RoomOpenHelper.ValidationResult(false, "PremiumInfo(com.pm.rrss.data.model.PremiumInfo).\n"
                  + " Expected:\n" + _info4 + "\n"
                  + " Found:\n" + _existing4);
        }
        // setMatch: INTEGER key id with four nullable columns.
        final HashMap<String, TableInfo.Column> _columns5 = new HashMap<String, TableInfo.Column>(5);
        _columns5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put("idMatch", new TableInfo.Column("idMatch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put("numberSet", new TableInfo.Column("numberSet", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put("t1Set", new TableInfo.Column("t1Set", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put("t2Set", new TableInfo.Column("t2Set", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info5 = new TableInfo("setMatch", _columns5, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing5 = TableInfo.read(_db, "setMatch");
        if (! _info5.equals(_existing5)) {
          return new RoomOpenHelper.ValidationResult(false, "setMatch(com.pm.rrss.data.model.SetMatch).\n"
                  + " Expected:\n" + _info5 + "\n"
                  + " Found:\n" + _existing5);
        }
        // event: the fourteen non-key NOT NULL columns below carry true as the third argument, so
        // a file where one of them allows NULL fails even with the same names and types.
        final HashMap<String, TableInfo.Column> _columns6 = new HashMap<String, TableInfo.Column>(42);
        _columns6.put("idMatchRSS", new TableInfo.Column("idMatchRSS", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("idGroupRSS", new TableInfo.Column("idGroupRSS", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("idGroupRssPlayer", new TableInfo.Column("idGroupRssPlayer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // First NOT NULL column outside the key: notNull true with position 0.
        _columns6.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("cancel", new TableInfo.Column("cancel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("teamWon", new TableInfo.Column("teamWon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("presentedTeam1", new TableInfo.Column("presentedTeam1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("presentedTeam2", new TableInfo.Column("presentedTeam2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("confirmedResultTeam1", new TableInfo.Column("confirmedResultTeam1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("confirmedResultTeam2", new TableInfo.Column("confirmedResultTeam2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("dateMatch", new TableInfo.Column("dateMatch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("dateEndMatch", new TableInfo.Column("dateEndMatch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("mine", new TableInfo.Column("mine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("idPlayer", new TableInfo.Column("idPlayer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("autoInscription", new TableInfo.Column("autoInscription", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("uuidBooking", new TableInfo.Column("uuidBooking", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("idClub", new TableInfo.Column("idClub", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("unreadMessages", new TableInfo.Column("unreadMessages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("blockedInscription", new TableInfo.Column("blockedInscription", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The prefixed team columns are checked one by one as plain columns; nothing here groups
        // them.
        _columns6.put("team1_idTeam", new TableInfo.Column("team1_idTeam", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("team1_uuidTeam", new TableInfo.Column("team1_uuidTeam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("team1_idMatch", new TableInfo.Column("team1_idMatch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("team2_idTeam", new TableInfo.Column("team2_idTeam", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("team2_uuidTeam", new TableInfo.Column("team2_uuidTeam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("team2_idMatch", new TableInfo.Column("team2_idMatch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is a plain nullable INTEGER, not a key, beside the separate idClub column.
        _columns6.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("name_club", new TableInfo.Column("name_club", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("address_club", new TableInfo.Column("address_club", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("longitude_club", new TableInfo.Column("longitude_club", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("latitude_club", new TableInfo.Column("latitude_club", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("distance_to_me", new TableInfo.Column("distance_to_me", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("id_city", new TableInfo.Column("id_city", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("countryId", new TableInfo.Column("countryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("idCategory", new TableInfo.Column("idCategory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("nameCategory", new TableInfo.Column("nameCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info6 = new TableInfo("event", _columns6, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing6 = TableInfo.read(_db, "event");
        if (! _info6.equals(_existing6)) {
          return new RoomOpenHelper.ValidationResult(false, "event(com.pm.rrss.data.model.Event).\n"
                  + " Expected:\n" + _info6 + "\n"
                  + " Found:\n" + _existing6);
        }
        // MatchTeam: three columns with idTeam as the key.
        final HashMap<String, TableInfo.Column> _columns7 = new HashMap<String, TableInfo.Column>(3);
        _columns7.put("idTeam", new TableInfo.Column("idTeam", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns7.put("uuidTeam", new TableInfo.Column("uuidTeam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns7.put("idMatch", new TableInfo.Column("idMatch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info7 = new TableInfo("MatchTeam", _columns7, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing7 = TableInfo.read(_db, "MatchTeam");
        if (! _info7.equals(_existing7)) {
          return new RoomOpenHelper.ValidationResult(false, "MatchTeam(com.pm.rrss.data.model.Team).\n"
                  + " Expected:\n" + _info7 + "\n"
                  + " Found:\n" + _existing7);
        }
        // teamGroupPlayer: idTeam, confirmed, challenged, couple and idMatch must be NOT NULL and
        // invited must not, as createAllTables declares them.
        final HashMap<String, TableInfo.Column> _columns8 = new HashMap<String, TableInfo.Column>(15);
        _columns8.put("idTeamGroupPlayer", new TableInfo.Column("idTeamGroupPlayer", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // NOT NULL with position 0: required, yet not part of the key.
        _columns8.put("idTeam", new TableInfo.Column("idTeam", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns8.put("idGroupRssPlayer", new TableInfo.Column("idGroupRssPlayer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns8.put("idPlayer", new TableInfo.Column("idPlayer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns8.put("confirmed", new TableInfo.Column("confirmed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns8.put("invited", new TableInfo.Column("invited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns8.put("challenged", new TableInfo.Column("challenged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns8.put("couple", new TableInfo.Column("couple", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns8.put("idMatch", new TableInfo.Column("idMatch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns8.put("uuidTeamGroupPlayer", new TableInfo.Column("uuidTeamGroupPlayer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns8.put("idPlayerUnregistered", new TableInfo.Column("idPlayerUnregistered", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns8.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns8.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns8.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns8.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info8 = new TableInfo("teamGroupPlayer", _columns8, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing8 = TableInfo.read(_db, "teamGroupPlayer");
        if (! _info8.equals(_existing8)) {
          return new RoomOpenHelper.ValidationResult(false, "teamGroupPlayer(com.pm.rrss.data.model.TeamGroupPlayer).\n"
                  + " Expected:\n" + _info8 + "\n"
                  + " Found:\n" + _existing8);
        }
        final HashMap<String, TableInfo.Column> _columns9 = new HashMap<String, TableInfo.Column>(8);
        // NOTIFICATION_PUSH: key id at position 1; the comparison covers type, nullability and key
        // position, and AUTOINCREMENT is not part of it.
        _columns9.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // TEXT here; an INTEGER column of this name in the file would fail.
        _columns9.put("idGroup", new TableInfo.Column("idGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns9.put("idMatch", new TableInfo.Column("idMatch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns9.put("idChallenge", new TableInfo.Column("idChallenge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns9.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns9.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns9.put("isHeader", new TableInfo.Column("isHeader", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns9.put("isShowing", new TableInfo.Column("isShowing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info9 = new TableInfo("NOTIFICATION_PUSH", _columns9, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing9 = TableInfo.read(_db, "NOTIFICATION_PUSH");
        if (! _info9.equals(_existing9)) {
          return new RoomOpenHelper.ValidationResult(false, "NOTIFICATION_PUSH(com.pm.rrss.data.model.NotificationPush).\n"
                  + " Expected:\n" + _info9 + "\n"
                  + " Found:\n" + _existing9);
        }
        // PLAYERUNREGISTERED: the five columns that teamGroupPlayer repeats, here with
        // idPlayerUnregistered as the key.
        final HashMap<String, TableInfo.Column> _columns10 = new HashMap<String, TableInfo.Column>(5);
        _columns10.put("idPlayerUnregistered", new TableInfo.Column("idPlayerUnregistered", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns10.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns10.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns10.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns10.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info10 = new TableInfo("PLAYERUNREGISTERED", _columns10, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing10 = TableInfo.read(_db, "PLAYERUNREGISTERED");
        if (! _info10.equals(_existing10)) {
          return new RoomOpenHelper.ValidationResult(false, "PLAYERUNREGISTERED(com.pm.rrss.data.model.PlayerUnregistered).\n"
                  + " Expected:\n" + _info10 + "\n"
                  + " Found:\n" + _existing10);
        }
        // OBJECTTYPE: key plus alias.
        final HashMap<String, TableInfo.Column> _columns11 = new HashMap<String, TableInfo.Column>(2);
        _columns11.put("idObjectType", new TableInfo.Column("idObjectType", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info11 = new TableInfo("OBJECTTYPE", _columns11, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing11 = TableInfo.read(_db, "OBJECTTYPE");
        if (! _info11.equals(_existing11)) {
          return new RoomOpenHelper.ValidationResult(false, "OBJECTTYPE(com.pm.rrss.data.model.ObjectType).\n"
                  + " Expected:\n" + _info11 + "\n"
                  + " Found:\n" + _existing11);
        }
        // Club: nine columns, with the coordinates checked as TEXT.
        final HashMap<String, TableInfo.Column> _columns12 = new HashMap<String, TableInfo.Column>(9);
        _columns12.put("idClub", new TableInfo.Column("idClub", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns12.put("name_club", new TableInfo.Column("name_club", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns12.put("address_club", new TableInfo.Column("address_club", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns12.put("longitude_club", new TableInfo.Column("longitude_club", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns12.put("latitude_club", new TableInfo.Column("latitude_club", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns12.put("distance_to_me", new TableInfo.Column("distance_to_me", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns12.put("id_city", new TableInfo.Column("id_city", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns12.put("countryId", new TableInfo.Column("countryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns12.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info12 = new TableInfo("Club", _columns12, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing12 = TableInfo.read(_db, "Club");
        if (! _info12.equals(_existing12)) {
          return new RoomOpenHelper.ValidationResult(false, "Club(com.pm.rrss.data.model.Club).\n"
                  + " Expected:\n" + _info12 + "\n"
                  + " Found:\n" + _existing12);
        }
        // Category: key plus name.
        final HashMap<String, TableInfo.Column> _columns13 = new HashMap<String, TableInfo.Column>(2);
        _columns13.put("idCategory", new TableInfo.Column("idCategory", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns13.put("nameCategory", new TableInfo.Column("nameCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info13 = new TableInfo("Category", _columns13, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing13 = TableInfo.read(_db, "Category");
        if (! _info13.equals(_existing13)) {
          return new RoomOpenHelper.ValidationResult(false, "Category(com.pm.rrss.data.model.Category).\n"
                  + " Expected:\n" + _info13 + "\n"
                  + " Found:\n" + _existing13);
        }
        // Reached only when all fourteen tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The open helper gets the builder's context and file name plus the callback above; a null
    // name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The builder's factory creates the helper; the file is opened on first database access, which
    // is when the callback runs.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tables observed queries can watch; a table left out here would never notify its
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GROUP_TABLE","GROUP_PLAYER_TABLE","Player","message","PremiumInfo","setMatch","event","MatchTeam","teamGroupPlayer","NOTIFICATION_PUSH","PLAYERUNREGISTERED","OBJECTTYPE","Club","Category");
  }

  // Empties every entity table while keeping the schema and room_master_table.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through super's transaction methods syncs and refreshes the invalidation tracker, so
      // observers of these tables re-run after the deletes.
      super.beginTransaction();
      // All fourteen deletes run in one transaction: a failure part way ends it without success
      // and every table keeps its rows. Deleting rows does not reset NOTIFICATION_PUSH's counter
      // in sqlite_sequence, so new ids continue above the old ones.
      _db.execSQL("DELETE FROM `GROUP_TABLE`");
      _db.execSQL("DELETE FROM `GROUP_PLAYER_TABLE`");
      _db.execSQL("DELETE FROM `Player`");
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `PremiumInfo`");
      _db.execSQL("DELETE FROM `setMatch`");
      _db.execSQL("DELETE FROM `event`");
      _db.execSQL("DELETE FROM `MatchTeam`");
      _db.execSQL("DELETE FROM `teamGroupPlayer`");
      _db.execSQL("DELETE FROM `NOTIFICATION_PUSH`");
      _db.execSQL("DELETE FROM `PLAYERUNREGISTERED`");
      _db.execSQL("DELETE FROM `OBJECTTYPE`");
      _db.execSQL("DELETE FROM `Club`");
      _db.execSQL("DELETE FROM `Category`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failure: the full checkpoint writes the write-ahead log back into the
      // main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while the caller holds an outer
      // one; otherwise it shrinks the file to the remaining data.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports; Room matches
    // these with converter instances given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GroupDao.class, GroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlayerDao.class, PlayerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SetMatchDao.class, SetMatchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeamDao.class, TeamDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PremiumInfoDao.class, PremiumInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupPlayerDao.class, GroupPlayerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeamGroupPlayerDao.class, TeamGroupPlayerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationPushDao.class, NotificationPushDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlayerUnregisteredDao.class, PlayerUnregisteredDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ObjectTypeDao.class, ObjectTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClubDao.class, ClubDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs, so schema changes depend on migrations or fallback set on the
    // builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations, so the list is empty.
    return Arrays.asList();
  }

  // Double-checked creation: the unlocked read returns a built DAO without locking, and the second
  // null check inside the lock keeps two racing threads from building two. Threads A and B both
  // see null; A builds and stores the DAO, B then enters the lock, sees it and returns the same
  // one.
  @Override
  public GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      // The lock is this database object, shared by all fourteen getters, so two DAOs being built
      // at the same time wait on each other.
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  // Same creation as groupDao(); the DAO holds this database and lives as long as it does.
  @Override
  public EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  // One PlayerDao per database, built on first call.
  @Override
  public PlayerDao playerDao() {
    if (_playerDao != null) {
      return _playerDao;
    } else {
      synchronized(this) {
        if(_playerDao == null) {
          _playerDao = new PlayerDao_Impl(this);
        }
        return _playerDao;
      }
    }
  }

  // Built on first call under the shared lock, then returned without locking.
  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  // Same double-checked pattern; every later call returns the first instance.
  @Override
  public SetMatchDao setMatchDao() {
    if (_setMatchDao != null) {
      return _setMatchDao;
    } else {
      synchronized(this) {
        if(_setMatchDao == null) {
          _setMatchDao = new SetMatchDao_Impl(this);
        }
        return _setMatchDao;
      }
    }
  }

  // One TeamDao per database, created lazily under the shared lock.
  @Override
  public TeamDao teamDao() {
    if (_teamDao != null) {
      return _teamDao;
    } else {
      synchronized(this) {
        if(_teamDao == null) {
          _teamDao = new TeamDao_Impl(this);
        }
        return _teamDao;
      }
    }
  }

  // Built once; concurrent first calls still receive the same instance.
  @Override
  public PremiumInfoDao premiumInfoDao() {
    if (_premiumInfoDao != null) {
      return _premiumInfoDao;
    } else {
      synchronized(this) {
        if(_premiumInfoDao == null) {
          _premiumInfoDao = new PremiumInfoDao_Impl(this);
        }
        return _premiumInfoDao;
      }
    }
  }

  // Lazily created like the other DAOs, keyed to this database.
  @Override
  public GroupPlayerDao groupPlayerDao() {
    if (_groupPlayerDao != null) {
      return _groupPlayerDao;
    } else {
      synchronized(this) {
        if(_groupPlayerDao == null) {
          _groupPlayerDao = new GroupPlayerDao_Impl(this);
        }
        return _groupPlayerDao;
      }
    }
  }

  // One TeamGroupPlayerDao per database, built on first call.
  @Override
  public TeamGroupPlayerDao teamGroupPlayerDao() {
    if (_teamGroupPlayerDao != null) {
      return _teamGroupPlayerDao;
    } else {
      synchronized(this) {
        if(_teamGroupPlayerDao == null) {
          _teamGroupPlayerDao = new TeamGroupPlayerDao_Impl(this);
        }
        return _teamGroupPlayerDao;
      }
    }
  }

  // Created on first call under the shared lock, then read without locking.
  @Override
  public NotificationPushDao notificationPushDao() {
    if (_notificationPushDao != null) {
      return _notificationPushDao;
    } else {
      synchronized(this) {
        if(_notificationPushDao == null) {
          _notificationPushDao = new NotificationPushDao_Impl(this);
        }
        return _notificationPushDao;
      }
    }
  }

  // Same lazy creation; the instance lives as long as this database.
  @Override
  public PlayerUnregisteredDao playerUnregisteredDao() {
    if (_playerUnregisteredDao != null) {
      return _playerUnregisteredDao;
    } else {
      synchronized(this) {
        if(_playerUnregisteredDao == null) {
          _playerUnregisteredDao = new PlayerUnregisteredDao_Impl(this);
        }
        return _playerUnregisteredDao;
      }
    }
  }

  // One ObjectTypeDao per database, built on first call.
  @Override
  public ObjectTypeDao objectTypeDao() {
    if (_objectTypeDao != null) {
      return _objectTypeDao;
    } else {
      synchronized(this) {
        if(_objectTypeDao == null) {
          _objectTypeDao = new ObjectTypeDao_Impl(this);
        }
        return _objectTypeDao;
      }
    }
  }

  // Built once under the shared lock; later calls take the unlocked path.
  @Override
  public ClubDao clubDao() {
    if (_clubDao != null) {
      return _clubDao;
    } else {
      synchronized(this) {
        if(_clubDao == null) {
          _clubDao = new ClubDao_Impl(this);
        }
        return _clubDao;
      }
    }
  }

  // Last of the fourteen getters, created the same way as the others.
  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

}
