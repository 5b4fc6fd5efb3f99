/*
 * Supplies ViewModelPractica_AssistedFactory instances to Dagger. create wraps an Application
 * provider once. Each get call then builds a new assisted factory through newInstance and hands it
 * the provider itself rather than a resolved Application, so the Application is only fetched when
 * a ViewModel is made.
 */
package com.zalletor.zalletor.fragment;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ViewModelPractica_AssistedFactory_Factory implements Factory<ViewModelPractica_AssistedFactory> {
  private final Provider<Application> appProvider;

  public ViewModelPractica_AssistedFactory_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ViewModelPractica_AssistedFactory get() {
    return newInstance(appProvider);
  }

  public static ViewModelPractica_AssistedFactory_Factory create(
      Provider<Application> appProvider) {
    return new ViewModelPractica_AssistedFactory_Factory(appProvider);
  }

  public static ViewModelPractica_AssistedFactory newInstance(Provider<Application> app) {
    return new ViewModelPractica_AssistedFactory(app);
  }
}
