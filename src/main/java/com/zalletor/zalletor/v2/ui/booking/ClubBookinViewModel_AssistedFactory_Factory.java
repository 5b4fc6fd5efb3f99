/*
 * Dagger factory for ClubBookinViewModel_AssistedFactory. create wraps an Application provider in
 * this factory, while get and the static newInstance each build a new assisted factory around that
 * same provider, so no instance is cached.
 */
package com.zalletor.zalletor.v2.ui.booking;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubBookinViewModel_AssistedFactory_Factory implements Factory<ClubBookinViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  public ClubBookinViewModel_AssistedFactory_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ClubBookinViewModel_AssistedFactory get() {
    return newInstance(appProvider);
  }

  public static ClubBookinViewModel_AssistedFactory_Factory create(Provider<Application> appProvider) {
    return new ClubBookinViewModel_AssistedFactory_Factory(appProvider);
  }

  public static ClubBookinViewModel_AssistedFactory newInstance(Provider<Application> app) {
    return new ClubBookinViewModel_AssistedFactory(app);
  }
}
