/*
 * Builds CompetitionsViewModel instances for Dagger from an Application provider. get() reads the
 * provider on every call and passes the result to the static newInstance, so each call constructs
 * a new view model. create() only wraps the provider.
 */
package com.zalletor.zalletor.v2.ui.competition;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompetitionsViewModel_Factory implements Factory<CompetitionsViewModel> {
  private final Provider<Application> appProvider;

  public CompetitionsViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public CompetitionsViewModel get() {
    return newInstance(appProvider.get());
  }

  public static CompetitionsViewModel_Factory create(Provider<Application> appProvider) {
    return new CompetitionsViewModel_Factory(appProvider);
  }

  public static CompetitionsViewModel newInstance(Application app) {
    return new CompetitionsViewModel(app);
  }
}
