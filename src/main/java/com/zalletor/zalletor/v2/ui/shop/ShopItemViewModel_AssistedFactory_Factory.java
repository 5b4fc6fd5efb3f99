/*
 * Supplies instances of the shop item assisted factory, passing on the Application provider it was
 * built with.
 */
package com.zalletor.zalletor.v2.ui.shop;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopItemViewModel_AssistedFactory_Factory implements Factory<ShopItemViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  public ShopItemViewModel_AssistedFactory_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ShopItemViewModel_AssistedFactory get() {
    // Builds a new assisted factory on every call instead of caching one.
    return newInstance(appProvider);
  }

  public static ShopItemViewModel_AssistedFactory_Factory create(
      Provider<Application> appProvider) {
    return new ShopItemViewModel_AssistedFactory_Factory(appProvider);
  }

  /**
   * Passes the provider itself rather than its value, so the Application is not resolved here but
   * later, inside create.
   */
  public static ShopItemViewModel_AssistedFactory newInstance(Provider<Application> app) {
    return new ShopItemViewModel_AssistedFactory(app);
  }
}
