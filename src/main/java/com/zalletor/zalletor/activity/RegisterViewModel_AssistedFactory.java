/*
 * Creates RegisterViewModel for Hilt's map of view model factories, taking the Application from an
 * injected provider; create ignores its SavedStateHandle.
 */
package com.zalletor.zalletor.activity;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RegisterViewModel_AssistedFactory implements ViewModelAssistedFactory<RegisterViewModel> {

  private final Provider<Application> app;

  @Inject
  RegisterViewModel_AssistedFactory(Provider<Application> app) {
    this.app = app;
  }

  @Override
  public RegisterViewModel create(SavedStateHandle input) {
    return new RegisterViewModel(app.get());
  }
}
