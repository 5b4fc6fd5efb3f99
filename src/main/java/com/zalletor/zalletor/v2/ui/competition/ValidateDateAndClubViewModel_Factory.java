/*
 * Builds ValidateDateAndClubViewModel instances for Dagger. The factory keeps two providers, and
 * each get() call asks both for an Application and a SavedStateHandle, then passes them to
 * newInstance, which calls the view model constructor. create() is the static way to wrap the two
 * providers, and newInstance can be called directly when both values are already at hand.
 */
package com.zalletor.zalletor.v2.ui.competition;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValidateDateAndClubViewModel_Factory implements Factory<ValidateDateAndClubViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ValidateDateAndClubViewModel_Factory(Provider<Application> appProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.appProvider = appProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ValidateDateAndClubViewModel get() {
    // Both providers are queried on every call and newInstance uses new, so each get() returns a
    // distinct view model rather than a cached one.
    return newInstance(appProvider.get(), savedStateHandleProvider.get());
  }

  public static ValidateDateAndClubViewModel_Factory create(Provider<Application> appProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ValidateDateAndClubViewModel_Factory(appProvider, savedStateHandleProvider);
  }

  public static ValidateDateAndClubViewModel newInstance(Application app,
      SavedStateHandle savedStateHandle) {
    return new ValidateDateAndClubViewModel(app, savedStateHandle);
  }
}
