/*
 * Dagger Factory that returns a new MatchesViewModel_AssistedFactory on each get and passes the
 * Application provider along unresolved. The static create and newInstance wrap the two
 * constructors so callers need not use new.
 */
package com.zalletor.zalletor.v2.ui.match;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchesViewModel_AssistedFactory_Factory implements Factory<MatchesViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  public MatchesViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MatchesViewModel_AssistedFactory get() {
    // Passes the provider, not the Application itself, so resolution waits until a view model is
    // created.
    return newInstance(applicationProvider);
  }

  public static MatchesViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider) {
    return new MatchesViewModel_AssistedFactory_Factory(applicationProvider);
  }

  public static MatchesViewModel_AssistedFactory newInstance(
      Provider<Application> application) {
    return new MatchesViewModel_AssistedFactory(application);
  }
}
