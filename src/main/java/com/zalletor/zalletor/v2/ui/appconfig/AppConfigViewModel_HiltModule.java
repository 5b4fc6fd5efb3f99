/*
 * Adds AppConfigViewModel_AssistedFactory to a string-keyed map of ViewModelAssistedFactory
 * bindings, keyed by the view model's fully qualified class name.
 */
package com.zalletor.zalletor.v2.ui.appconfig;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AppConfigViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zalletor.zalletor.v2.ui.appconfig.AppConfigViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AppConfigViewModel_AssistedFactory factory);
}
