/*
 * Builds a new EvaluationViewModel on each create call, reading the Application from the injected
 * provider at that moment. Hilt reaches this factory through the ViewModelAssistedFactory
 * interface bound in EvaluationViewModel_HiltModule.
 */
package com.zalletor.zalletor.v2.ui.evaluation;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class EvaluationViewModel_AssistedFactory implements ViewModelAssistedFactory<EvaluationViewModel> {
  private final Provider<Application> app;

  @Inject
  EvaluationViewModel_AssistedFactory(Provider<Application> app) {
    this.app = app;
  }

  @Override
  public EvaluationViewModel create(SavedStateHandle handle) {
    return new EvaluationViewModel(app.get());
  }
}
