/*
 * Builds TournamentDetailCategoryViewModel instances for Dagger from a SavedStateHandle provider
 * alone. get() reads the provider on each call and passes the handle to the static newInstance,
 * which constructs a new view model. create() only wraps the provider.
 */
package com.zalletor.zalletor.v2.ui.competition;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TournamentDetailCategoryViewModel_Factory implements Factory<TournamentDetailCategoryViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  public TournamentDetailCategoryViewModel_Factory(
      Provider<SavedStateHandle> savedStateProvider) {
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public TournamentDetailCategoryViewModel get() {
    // The handle is the view model's only constructor input, so no Application reaches it.
    return newInstance(savedStateProvider.get());
  }

  public static TournamentDetailCategoryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider) {
    return new TournamentDetailCategoryViewModel_Factory(savedStateProvider);
  }

  public static TournamentDetailCategoryViewModel newInstance(SavedStateHandle savedState) {
    return new TournamentDetailCategoryViewModel(savedState);
  }
}
