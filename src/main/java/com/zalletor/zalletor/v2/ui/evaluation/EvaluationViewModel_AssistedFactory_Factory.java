/*
 * Dagger factory that produces EvaluationViewModel_AssistedFactory objects. The Application
 * provider given to create or to the constructor is kept, and each get call passes that provider
 * itself, not an Application, to newInstance. As a result, every get returns a new assisted
 * factory that resolves the Application only when it builds a view model.
 */
package com.zalletor.zalletor.v2.ui.evaluation;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EvaluationViewModel_AssistedFactory_Factory implements Factory<EvaluationViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  public EvaluationViewModel_AssistedFactory_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public EvaluationViewModel_AssistedFactory get() {
    return newInstance(appProvider);
  }

  public static EvaluationViewModel_AssistedFactory_Factory create(
      Provider<Application> appProvider) {
    return new EvaluationViewModel_AssistedFactory_Factory(appProvider);
  }

  public static EvaluationViewModel_AssistedFactory newInstance(Provider<Application> app) {
    return new EvaluationViewModel_AssistedFactory(app);
  }
}
