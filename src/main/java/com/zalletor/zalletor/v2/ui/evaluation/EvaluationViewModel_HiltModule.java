/*
 * Adds EvaluationViewModel_AssistedFactory to Dagger's multibound map of ViewModel assisted
 * factories, keyed by the string form of EvaluationViewModel's fully qualified class name.
 */
package com.zalletor.zalletor.v2.ui.evaluation;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface EvaluationViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zalletor.zalletor.v2.ui.evaluation.EvaluationViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      EvaluationViewModel_AssistedFactory factory);
}
