/*
 * Creates a new HomeViewModel each time create is called, passing the Application taken from the
 * injected provider at that moment. Hilt reaches this factory through the ViewModelAssistedFactory
 * interface bound in HomeViewModel_HiltModule.
 */
package com.zalletor.zalletor.v2.ui.home;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class HomeViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeViewModel> {
  private final Provider<Application> app;

  @Inject
  HomeViewModel_AssistedFactory(Provider<Application> app) {
    this.app = app;
  }

  @Override
  public HomeViewModel create(SavedStateHandle handle) {
    return new HomeViewModel(app.get());
  }
}
