/*
 * A Dagger factory that obtains a ClubAppConfigDao by passing the AppDatabase from its provider to
 * DatabaseModule.provideClubAppConfigDao.
 */
package com.zalletor.zalletor.v2.data;

import com.zalletor.zalletor.v2.data.dao.ClubAppConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped: every get() asks the database for its ClubAppConfigDao again.
 */
public final class DatabaseModule_ProvideClubAppConfigDaoFactory implements Factory<ClubAppConfigDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideClubAppConfigDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ClubAppConfigDao get() {
    // Each call pulls the database from its provider first, so whether databases are shared
    // depends on that provider's scoping, not on this factory.
    return provideClubAppConfigDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideClubAppConfigDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideClubAppConfigDaoFactory(module, appDatabaseProvider);
  }

  public static ClubAppConfigDao provideClubAppConfigDao(DatabaseModule instance, AppDatabase appDatabase) {
    // A null DAO from the module is rejected with NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideClubAppConfigDao(appDatabase));
  }
}
