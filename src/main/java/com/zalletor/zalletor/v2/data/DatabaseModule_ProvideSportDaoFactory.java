/*
 * A Dagger factory that obtains a SportDao by passing the AppDatabase from its provider to
 * DatabaseModule.provideSportDao.
 */
package com.zalletor.zalletor.v2.data;

import com.zalletor.zalletor.v2.data.dao.SportDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped: every get() asks the database for its SportDao again.
 */
public final class DatabaseModule_ProvideSportDaoFactory implements Factory<SportDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideSportDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SportDao get() {
    // The database comes from the provider on every call, and this factory keeps neither it nor
    // the DAO between calls.
    return provideSportDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideSportDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideSportDaoFactory(module, appDatabaseProvider);
  }

  public static SportDao provideSportDao(DatabaseModule instance, AppDatabase appDatabase) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideSportDao(appDatabase));
  }
}
