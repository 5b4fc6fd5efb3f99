/*
 * A Dagger Factory that makes AppConfigViewModel_AssistedFactory objects. get calls newInstance,
 * which passes the two providers themselves, not their values, to the assisted factory's
 * constructor. The Application and the repository are therefore resolved only later, when a view
 * model is created. create is the static entry point that wraps the providers.
 */
package com.zalletor.zalletor.v2.ui.appconfig;

import android.app.Application;

import com.zalletor.zalletor.v2.data.repository.ClubAppConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigViewModel_AssistedFactory_Factory implements Factory<AppConfigViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  private final Provider<ClubAppConfigRepository> clubAppConfigRepositoryProvider;

  public AppConfigViewModel_AssistedFactory_Factory(Provider<Application> appProvider,
      Provider<ClubAppConfigRepository> clubAppConfigRepositoryProvider) {
    this.appProvider = appProvider;
    this.clubAppConfigRepositoryProvider = clubAppConfigRepositoryProvider;
  }

  @Override
  public AppConfigViewModel_AssistedFactory get() {
    // Each get returns a new assisted factory, and no instance is cached.
    return newInstance(appProvider, clubAppConfigRepositoryProvider);
  }

  public static AppConfigViewModel_AssistedFactory_Factory create(Provider<Application> appProvider,
      Provider<ClubAppConfigRepository> clubAppConfigRepositoryProvider) {
    return new AppConfigViewModel_AssistedFactory_Factory(appProvider, clubAppConfigRepositoryProvider);
  }

  /**
   * Public and static, so the assisted factory can be built from providers without a Factory
   * instance.
   */
  public static AppConfigViewModel_AssistedFactory newInstance(Provider<Application> app,
      Provider<ClubAppConfigRepository> clubAppConfigRepository) {
    return new AppConfigViewModel_AssistedFactory(app, clubAppConfigRepository);
  }
}
