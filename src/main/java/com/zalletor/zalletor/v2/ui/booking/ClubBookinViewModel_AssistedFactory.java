/*
 * Builds a ClubBookinViewModel for the Hilt view-model map, taking the Application from its
 * provider on each create call rather than holding it.
 */
package com.zalletor.zalletor.v2.ui.booking;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ClubBookinViewModel_AssistedFactory implements ViewModelAssistedFactory<ClubBookinViewModel> {
  private final Provider<Application> app;

  @Inject
  ClubBookinViewModel_AssistedFactory(Provider<Application> app) {
    this.app = app;
  }

  @Override
  public ClubBookinViewModel create(SavedStateHandle arg0) {
    return new ClubBookinViewModel(app.get());
  }
}
