/*
 * Dagger module that binds LoginViewModel_AssistedFactory into a map of ViewModel factories. Its
 * string key is the fully qualified name of LoginViewModel.
 */
package com.zalletor.zalletor.v2.ui.login;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface LoginViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zalletor.zalletor.v2.ui.login.LoginViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(LoginViewModel_AssistedFactory vmf);
}
