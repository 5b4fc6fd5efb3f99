/*
 * Creates MatchesViewModel instances from an Application provider resolved on each create call.
 * The SavedStateHandle passed in is not used.
 */
package com.zalletor.zalletor.v2.ui.match;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MatchesViewModel_AssistedFactory implements ViewModelAssistedFactory<MatchesViewModel> {
  /**
   * Kept as a Provider so the Application is resolved only inside create.
   */
  private final Provider<Application> application;

  @Inject
  MatchesViewModel_AssistedFactory(Provider<Application> application) {
    this.application = application;
  }

  @Override
  public MatchesViewModel create(SavedStateHandle arg0) {
    return new MatchesViewModel(application.get());
  }
}
