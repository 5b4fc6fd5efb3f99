/*
 * Dagger factory for HomeViewModel_AssistedFactory. The create method wraps an Application
 * provider, and each get hands that same provider to newInstance, yielding a new assisted factory
 * per call. newInstance is static and can also be called directly with any provider.
 */
package com.zalletor.zalletor.v2.ui.home;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_AssistedFactory_Factory implements Factory<HomeViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  public HomeViewModel_AssistedFactory_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public HomeViewModel_AssistedFactory get() {
    return newInstance(appProvider);
  }

  public static HomeViewModel_AssistedFactory_Factory create(Provider<Application> appProvider) {
    return new HomeViewModel_AssistedFactory_Factory(appProvider);
  }

  public static HomeViewModel_AssistedFactory newInstance(Provider<Application> app) {
    return new HomeViewModel_AssistedFactory(app);
  }
}
