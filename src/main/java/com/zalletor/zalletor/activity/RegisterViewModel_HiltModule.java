/*
 * Dagger module that binds RegisterViewModel_AssistedFactory into a string-keyed map of view model
 * factories, using RegisterViewModel's fully qualified class name as the key.
 */
package com.zalletor.zalletor.activity;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface RegisterViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zalletor.zalletor.activity.RegisterViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(RegisterViewModel_AssistedFactory factory);
}
