/*
 * Builds the shop item ViewModel on request, using the Application it gets from an injected
 * provider.
 */
package com.zalletor.zalletor.v2.ui.shop;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ShopItemViewModel_AssistedFactory implements ViewModelAssistedFactory<ShopItemViewModel> {
  private final Provider<Application> app;

  @Inject
  ShopItemViewModel_AssistedFactory(Provider<Application> app) {
    this.app = app;
  }

  @Override
  public ShopItemViewModel create(SavedStateHandle handle) {
    // The provider is asked at each create call, so the Application is looked up only when a
    // ViewModel is built.
    return new ShopItemViewModel(app.get());
  }
}
