/*
 * Dagger module that binds MatchesViewModel_AssistedFactory into the ViewModel factory map. Its
 * string key is the fully qualified name of MatchesViewModel.
 */
package com.zalletor.zalletor.v2.ui.match;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface MatchesViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zalletor.zalletor.v2.ui.match.MatchesViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MatchesViewModel_AssistedFactory vmf);
}
