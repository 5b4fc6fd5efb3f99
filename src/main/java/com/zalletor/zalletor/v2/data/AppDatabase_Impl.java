/*
 * Builds the SQLite open helper for this Room database. A delegate creates, drops and validates
 * the two tables, and RoomOpenHelper drives it on create, open and migration. The schema check
 * compares each table read from the file with the expected columns and fails with an
 * Expected/Found message at the first mismatch. An invalidation tracker watches both tables so
 * observers can be told of changes. clearAllTables empties both tables, and the two DAO getters
 * each create their DAO lazily, once per database instance.
 */
package com.zalletor.zalletor.v2.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zalletor.zalletor.v2.data.dao.ClubAppConfigDao;
import com.zalletor.zalletor.v2.data.dao.ClubAppConfigDao_Impl;
import com.zalletor.zalletor.v2.data.dao.SportDao;
import com.zalletor.zalletor.v2.data.dao.SportDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation: schema version 50 with the tables `sports` and
 * `clubs_app_config`. The identity hash stored in room_master_table must match the one passed to
 * RoomOpenHelper, or Room refuses the file (the builder's destructive fallback then recreates it).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private static final String IDENTITY_HASH = "5b7c2a9e0d4f4c1aa3e8b6f1d2c9e704";

  // Volatile so the unlocked null check in sportDao sees a DAO fully built by another thread; the
  // same holds for the field below.
  private volatile SportDao _sportDao;

  private volatile ClubAppConfigDao _clubAppConfigDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 50 given to the delegate is the schema version that RoomOpenHelper compares with the
    // file's version to choose between create, migrate and plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(50) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column types and NOT NULL flags here must agree with the Column entries built in
        // onValidateSchema, or a freshly created file would fail its own check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sports` (`id` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `clubs_app_config` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `booking` INTEGER NOT NULL, `web` TEXT NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `phone` TEXT NOT NULL, `address` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so recreating the tables overwrites
        // the stored hash instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two entity tables and keeps room_master_table; each registered callback
        // is told of the destructive migration after the drops.
        _db.execSQL("DROP TABLE IF EXISTS `sports`");
        _db.execSQL("DROP TABLE IF EXISTS `clubs_app_config`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs the builder's callbacks, e.g. DatabaseModule queuing the seeding worker.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection first, then sets up change tracking on it, and only then runs
        // the builder's onOpen callbacks, so they see a database with tracking in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text-search sync triggers before migrating; the shadow-table map
        // below is empty, so this schema adds none of its own.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of `sports`: id is the non-null primary key at position 1, and name and
        // icon are nullable text, with no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsSports = new HashMap<String, TableInfo.Column>(3);
        _columnsSports.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSports.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSports.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSports = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSports = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSports = new TableInfo("sports", _columnsSports, _foreignKeysSports, _indicesSports);
        final TableInfo _existingSports = TableInfo.read(_db, "sports");
        // Returning at the first mismatch means a bad `sports` table hides any problem in
        // `clubs_app_config`; the message shows both the expected and the found shape.
        if (! _infoSports.equals(_existingSports)) {
          return new RoomOpenHelper.ValidationResult(false, "sports(com.zalletor.zalletor.v2.data.model.Sport).\n"
                  + " Expected:\n" + _infoSports + "\n"
                  + " Found:\n" + _existingSports);
        }
        // In `clubs_app_config` every column is NOT NULL; booking is stored as INTEGER and the
        // coordinates as TEXT.
        final HashMap<String, TableInfo.Column> _columnsClubsAppConfig = new HashMap<String, TableInfo.Column>(9);
        _columnsClubsAppConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubsAppConfig.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubsAppConfig.put("booking", new TableInfo.Column("booking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubsAppConfig.put("web", new TableInfo.Column("web", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubsAppConfig.put("latitude", new TableInfo.Column("latitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubsAppConfig.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubsAppConfig.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubsAppConfig.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubsAppConfig.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClubsAppConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClubsAppConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClubsAppConfig = new TableInfo("clubs_app_config", _columnsClubsAppConfig, _foreignKeysClubsAppConfig, _indicesClubsAppConfig);
        final TableInfo _existingClubsAppConfig = TableInfo.read(_db, "clubs_app_config");
        if (! _infoClubsAppConfig.equals(_existingClubsAppConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "clubs_app_config(com.zalletor.zalletor.v2.data.model.ClubAppConfig).\n"
                  + " Expected:\n" + _infoClubsAppConfig + "\n"
                  + " Found:\n" + _existingClubsAppConfig);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so only the two entity table names are tracked
    // for invalidation.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sports","clubs_app_config");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the builder allowed main-thread queries, since the deletes,
    // the checkpoint and VACUUM block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so one table is emptied only if the other is emptied
      // as well.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `sports`");
      _db.execSQL("DELETE FROM `clubs_app_config`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves the deletions into the main file. If the caller holds an outer
      // transaction, endTransaction closes only the nested one, so the inTransaction check skips
      // VACUUM, which SQLite refuses inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation needs; the list for
    // the club DAO is empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SportDao.class, SportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClubAppConfigDao.class, ClubAppConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: this database declares no auto-migration specs and, below, no auto-migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public SportDao sportDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second null check
    // under the lock stops two threads from each creating a DAO.
    if (_sportDao != null) {
      return _sportDao;
    } else {
      synchronized(this) {
        if(_sportDao == null) {
          _sportDao = new SportDao_Impl(this);
        }
        return _sportDao;
      }
    }
  }

  @Override
  public ClubAppConfigDao clubsAppConfigDao() {
    // Same lazy, once-only creation as sportDao, on the same monitor.
    if (_clubAppConfigDao != null) {
      return _clubAppConfigDao;
    } else {
      synchronized(this) {
        if(_clubAppConfigDao == null) {
          _clubAppConfigDao = new ClubAppConfigDao_Impl(this);
        }
        return _clubAppConfigDao;
      }
    }
  }
}
