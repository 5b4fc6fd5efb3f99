/*
 * Creates WellcomePackViewModel instances on request. The Application is fetched from the injected
 * provider at each create call, and the SavedStateHandle argument is not used.
 */
package com.zalletor.zalletor.v2.ui.wellcomepack;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class WellcomePackViewModel_AssistedFactory implements ViewModelAssistedFactory<WellcomePackViewModel> {
  private final Provider<Application> app;

  @Inject
  WellcomePackViewModel_AssistedFactory(Provider<Application> app) {
    this.app = app;
  }

  @Override
  public WellcomePackViewModel create(SavedStateHandle arg0) {
    return new WellcomePackViewModel(app.get());
  }
}
