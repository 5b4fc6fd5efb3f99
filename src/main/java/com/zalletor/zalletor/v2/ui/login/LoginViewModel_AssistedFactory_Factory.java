/*
 * Dagger Factory that yields LoginViewModel_AssistedFactory objects from four injected providers.
 * get passes the providers themselves, not their values, to newInstance, so no dependency is
 * resolved until the assisted factory's create runs. The static create builds this factory from
 * providers, and newInstance is the one place that calls the assisted factory's constructor.
 */
package com.zalletor.zalletor.v2.ui.login;

import android.app.Application;

import com.zalletor.zalletor.v2.data.repository.ClubAppConfigRepository;
import com.zalletor.zalletor.v2.repository.AuthRepository;
import com.pm.rrss.viewmodels.RRSSCoreViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory_Factory implements Factory<LoginViewModel_AssistedFactory> {
  private final Provider<ClubAppConfigRepository> clubAppConfigRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<RRSSCoreViewModel> rrssCoreViewModelProvider;

  private final Provider<Application> appProvider;

  public LoginViewModel_AssistedFactory_Factory(
      Provider<ClubAppConfigRepository> clubAppConfigRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RRSSCoreViewModel> rrssCoreViewModelProvider, Provider<Application> appProvider) {
    this.clubAppConfigRepositoryProvider = clubAppConfigRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.rrssCoreViewModelProvider = rrssCoreViewModelProvider;
    this.appProvider = appProvider;
  }

  @Override
  public LoginViewModel_AssistedFactory get() {
    // Each call returns a new LoginViewModel_AssistedFactory; nothing is cached here.
    return newInstance(clubAppConfigRepositoryProvider, authRepositoryProvider, rrssCoreViewModelProvider, appProvider);
  }

  /**
   * Static equivalent of the constructor, so callers can obtain this factory without using new.
   */
  public static LoginViewModel_AssistedFactory_Factory create(
      Provider<ClubAppConfigRepository> clubAppConfigRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RRSSCoreViewModel> rrssCoreViewModelProvider, Provider<Application> appProvider) {
    return new LoginViewModel_AssistedFactory_Factory(clubAppConfigRepositoryProvider, authRepositoryProvider, rrssCoreViewModelProvider, appProvider);
  }

  /**
   * Builds the assisted factory straight from providers and needs no instance of this class.
   */
  public static LoginViewModel_AssistedFactory newInstance(
      Provider<ClubAppConfigRepository> clubAppConfigRepository,
      Provider<AuthRepository> authRepository,
      Provider<RRSSCoreViewModel> rrssCoreViewModel, Provider<Application> app) {
    return new LoginViewModel_AssistedFactory(clubAppConfigRepository, authRepository, rrssCoreViewModel, app);
  }
}
