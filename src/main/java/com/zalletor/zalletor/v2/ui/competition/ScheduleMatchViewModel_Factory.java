/*
 * Builds ScheduleMatchViewModel instances for Dagger from an Application provider and a
 * SavedStateHandle provider. get() reads both providers on every call and passes the values to the
 * static newInstance, which constructs a new view model. create() only wraps the providers.
 */
package com.zalletor.zalletor.v2.ui.competition;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleMatchViewModel_Factory implements Factory<ScheduleMatchViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ScheduleMatchViewModel_Factory(Provider<Application> appProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.appProvider = appProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ScheduleMatchViewModel get() {
    // The application comes first and the handle second, matching the newInstance and constructor
    // parameter order.
    return newInstance(appProvider.get(), savedStateHandleProvider.get());
  }

  public static ScheduleMatchViewModel_Factory create(Provider<Application> appProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ScheduleMatchViewModel_Factory(appProvider, savedStateHandleProvider);
  }

  public static ScheduleMatchViewModel newInstance(Application app,
      SavedStateHandle savedStateHandle) {
    return new ScheduleMatchViewModel(app, savedStateHandle);
  }
}
