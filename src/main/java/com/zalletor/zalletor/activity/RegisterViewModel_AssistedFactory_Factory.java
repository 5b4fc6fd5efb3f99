/*
 * Dagger factory for RegisterViewModel_AssistedFactory. get passes the Application provider itself
 * rather than its value, so the Application is only fetched when a view model is created.
 */
package com.zalletor.zalletor.activity;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterViewModel_AssistedFactory_Factory implements Factory<RegisterViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  public RegisterViewModel_AssistedFactory_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public RegisterViewModel_AssistedFactory get() {
    return newInstance(appProvider);
  }

  public static RegisterViewModel_AssistedFactory_Factory create(
      Provider<Application> appProvider) {
    return new RegisterViewModel_AssistedFactory_Factory(appProvider);
  }

  public static RegisterViewModel_AssistedFactory newInstance(Provider<Application> app) {
    return new RegisterViewModel_AssistedFactory(app);
  }
}
