/*
 * Builds LoginViewModel instances for the ViewModel factory map filled by
 * LoginViewModel_HiltModule. It holds one Provider per constructor dependency and resolves them
 * only when create runs.
 */
package com.zalletor.zalletor.v2.ui.login;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zalletor.zalletor.v2.data.repository.ClubAppConfigRepository;
import com.zalletor.zalletor.v2.repository.AuthRepository;
import com.pm.rrss.viewmodels.RRSSCoreViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory implements ViewModelAssistedFactory<LoginViewModel> {
  /**
   * Each dependency is kept as a Provider, so it is resolved when create is called rather than
   * when this factory is built.
   */
  private final Provider<ClubAppConfigRepository> clubAppConfigRepository;

  private final Provider<AuthRepository> authRepository;

  private final Provider<RRSSCoreViewModel> rrssCoreViewModel;

  private final Provider<Application> app;

  @Inject
  LoginViewModel_AssistedFactory(Provider<ClubAppConfigRepository> clubAppConfigRepository,
      Provider<AuthRepository> authRepository, Provider<RRSSCoreViewModel> rrssCoreViewModel,
      Provider<Application> app) {
    this.clubAppConfigRepository = clubAppConfigRepository;
    this.authRepository = authRepository;
    this.rrssCoreViewModel = rrssCoreViewModel;
    this.app = app;
  }

  @Override
  public LoginViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle argument is ignored. The providers are resolved in constructor order:
    // config repository, auth repository, RRSSCoreViewModel, application.
    return new LoginViewModel(clubAppConfigRepository.get(), authRepository.get(), rrssCoreViewModel.get(), app.get());
  }
}
