/*
 * Registers the WellcomePackViewModel assisted factory in a Dagger multibinding map keyed by the
 * view model's fully qualified class name, so a lookup by that string returns this factory.
 */
package com.zalletor.zalletor.v2.ui.wellcomepack;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface WellcomePackViewModel_HiltModule {

  @Binds
  @IntoMap
  @StringKey("com.zalletor.zalletor.v2.ui.wellcomepack.WellcomePackViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      WellcomePackViewModel_AssistedFactory factory);

}
