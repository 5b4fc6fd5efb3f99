/*
 * Dagger factory that supplies WellcomePackViewModel_AssistedFactory objects. It passes the
 * Application provider itself, not a resolved Application, to each new assisted factory. The
 * Application is therefore fetched only when a view model is actually created.
 */
package com.zalletor.zalletor.v2.ui.wellcomepack;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WellcomePackViewModel_AssistedFactory_Factory implements Factory<WellcomePackViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  public WellcomePackViewModel_AssistedFactory_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public WellcomePackViewModel_AssistedFactory get() {
    return newInstance(appProvider);
  }

  public static WellcomePackViewModel_AssistedFactory_Factory create(
      Provider<Application> appProvider) {
    return new WellcomePackViewModel_AssistedFactory_Factory(appProvider);
  }

  public static WellcomePackViewModel_AssistedFactory newInstance(Provider<Application> app) {
    return new WellcomePackViewModel_AssistedFactory(app);
  }
}
