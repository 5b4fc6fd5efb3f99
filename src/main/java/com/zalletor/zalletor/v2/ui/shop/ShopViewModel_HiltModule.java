/*
 * Adds the shop assisted factory to a map of ViewModel factories, keyed by the ViewModel's full
 * class name string.
 */
package com.zalletor.zalletor.v2.ui.shop;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ShopViewModel_HiltModule {
  /**
   * A lookup must use this exact string; a different key finds no factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.zalletor.zalletor.v2.ui.shop.ShopViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ShopViewModel_AssistedFactory factory);
}
