/*
 * Registers ViewModelPractica_AssistedFactory in Dagger's map of assisted ViewModel factories. The
 * map key is ViewModelPractica's fully qualified class name, so a lookup by that name finds this
 * factory.
 */
package com.zalletor.zalletor.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ViewModelPractica_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zalletor.zalletor.fragment.ViewModelPractica")
  ViewModelAssistedFactory<? extends ViewModel> bind(ViewModelPractica_AssistedFactory factory);
}
