/*
 * Supplies instances of the shop assisted factory, passing on the Application provider it was
 * built with.
 */
package com.zalletor.zalletor.v2.ui.shop;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopViewModel_AssistedFactory_Factory implements Factory<ShopViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  public ShopViewModel_AssistedFactory_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ShopViewModel_AssistedFactory get() {
    // Builds a new assisted factory on every call instead of caching one.
    return newInstance(appProvider);
  }

  public static ShopViewModel_AssistedFactory_Factory create(Provider<Application> appProvider) {
    return new ShopViewModel_AssistedFactory_Factory(appProvider);
  }

  /**
   * Passes the provider itself rather than its value, so the Application is resolved later, inside
   * create.
   */
  public static ShopViewModel_AssistedFactory newInstance(Provider<Application> app) {
    return new ShopViewModel_AssistedFactory(app);
  }
}
