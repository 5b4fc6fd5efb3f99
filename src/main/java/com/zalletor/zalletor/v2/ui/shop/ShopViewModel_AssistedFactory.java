/*
 * Builds the shop ViewModel on request, using the Application it gets from an injected provider.
 */
package com.zalletor.zalletor.v2.ui.shop;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ShopViewModel_AssistedFactory implements ViewModelAssistedFactory<ShopViewModel> {
  private final Provider<Application> app;

  @Inject
  ShopViewModel_AssistedFactory(Provider<Application> app) {
    this.app = app;
  }

  @Override
  public ShopViewModel create(SavedStateHandle handle) {
    // The provider is asked at each create call, so the Application is looked up only when a
    // ViewModel is built.
    return new ShopViewModel(app.get());
  }
}
