/*
 * Builds AppConfigViewModel instances for Hilt's ViewModel assisted-factory lookup. It keeps
 * providers for the Application and the ClubAppConfigRepository, and it resolves both each time a
 * view model is created.
 */
package com.zalletor.zalletor.v2.ui.appconfig;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zalletor.zalletor.v2.data.repository.ClubAppConfigRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AppConfigViewModel_AssistedFactory implements ViewModelAssistedFactory<AppConfigViewModel> {
  private final Provider<Application> app;

  private final Provider<ClubAppConfigRepository> clubAppConfigRepository;

  @Inject
  AppConfigViewModel_AssistedFactory(Provider<Application> app,
      Provider<ClubAppConfigRepository> clubAppConfigRepository) {
    this.app = app;
    this.clubAppConfigRepository = clubAppConfigRepository;
  }

  @Override
  public AppConfigViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle argument is ignored. Each call queries both providers again and returns
    // a new view model.
    return new AppConfigViewModel(app.get(), clubAppConfigRepository.get());
  }
}
