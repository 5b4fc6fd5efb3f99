/*
 * Builds ClubDetailsViewModel instances for Dagger from four providers: a String token, the
 * current User, a SavedStateHandle and the Application. get() reads each provider once per call
 * and passes the values, in that fixed order, to the static newInstance, which runs the view model
 * constructor. create() only wraps the providers.
 */
package com.zalletor.zalletor.v2.ui.club;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.zalletor.zalletor.model.User;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubDetailsViewModel_Factory implements Factory<ClubDetailsViewModel> {
  private final Provider<String> gcmTokenProvider;

  private final Provider<User> currentUserProvider;

  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<Application> appProvider;

  public ClubDetailsViewModel_Factory(Provider<String> gcmTokenProvider,
      Provider<User> currentUserProvider, Provider<SavedStateHandle> savedStateProvider,
      Provider<Application> appProvider) {
    this.gcmTokenProvider = gcmTokenProvider;
    this.currentUserProvider = currentUserProvider;
    this.savedStateProvider = savedStateProvider;
    this.appProvider = appProvider;
  }

  @Override
  public ClubDetailsViewModel get() {
    // Each argument has its own type, so a mismatch with the constructor order fails to build
    // instead of passing the wrong value.
    return newInstance(gcmTokenProvider.get(), currentUserProvider.get(), savedStateProvider.get(), appProvider.get());
  }

  public static ClubDetailsViewModel_Factory create(Provider<String> gcmTokenProvider,
      Provider<User> currentUserProvider, Provider<SavedStateHandle> savedStateProvider,
      Provider<Application> appProvider) {
    return new ClubDetailsViewModel_Factory(gcmTokenProvider, currentUserProvider, savedStateProvider, appProvider);
  }

  public static ClubDetailsViewModel newInstance(String gcmToken, User currentUser,
      SavedStateHandle savedState, Application app) {
    return new ClubDetailsViewModel(gcmToken, currentUser, savedState, app);
  }
}
