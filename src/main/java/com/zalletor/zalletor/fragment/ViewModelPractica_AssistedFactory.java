/*
 * Creates ViewModelPractica instances when Hilt's ViewModel factory asks for them. Each create
 * call passes the Application taken from the injected provider at that moment;
 * ViewModelPractica_HiltModule binds this factory into Hilt's map.
 */
package com.zalletor.zalletor.fragment;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ViewModelPractica_AssistedFactory implements ViewModelAssistedFactory<ViewModelPractica> {
  private final Provider<Application> app;

  @Inject
  ViewModelPractica_AssistedFactory(Provider<Application> app) {
    this.app = app;
  }

  @Override
  public ViewModelPractica create(SavedStateHandle arg0) {
    return new ViewModelPractica(app.get());
  }
}
