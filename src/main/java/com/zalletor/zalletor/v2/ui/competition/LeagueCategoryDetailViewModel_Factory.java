/*
 * Builds LeagueCategoryDetailViewModel instances for Dagger from a SavedStateHandle provider
 * alone. get() reads the provider on each call and passes the handle to the static newInstance,
 * which constructs a new view model. create() only wraps the provider.
 */
package com.zalletor.zalletor.v2.ui.competition;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeagueCategoryDetailViewModel_Factory implements Factory<LeagueCategoryDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  public LeagueCategoryDetailViewModel_Factory(Provider<SavedStateHandle> savedStateProvider) {
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public LeagueCategoryDetailViewModel get() {
    // The handle is the view model's only constructor input.
    return newInstance(savedStateProvider.get());
  }

  public static LeagueCategoryDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider) {
    return new LeagueCategoryDetailViewModel_Factory(savedStateProvider);
  }

  public static LeagueCategoryDetailViewModel newInstance(SavedStateHandle savedState) {
    return new LeagueCategoryDetailViewModel(savedState);
  }
}
