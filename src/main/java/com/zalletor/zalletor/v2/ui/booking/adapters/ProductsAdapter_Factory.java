/*
 * Supplies ProductsAdapter instances for dagger; each get() builds a fresh adapter through
 * newInstance(), while the factory itself is one instance created when create() first loads
 * InstanceHolder.
 */
package com.zalletor.zalletor.v2.ui.booking.adapters;

import dagger.internal.Factory;

public final class ProductsAdapter_Factory implements Factory<ProductsAdapter> {
  @Override
  public ProductsAdapter get() {
    return newInstance();
  }

  public static ProductsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductsAdapter newInstance() {
    return new ProductsAdapter();
  }

  private static final class InstanceHolder {
    private static final ProductsAdapter_Factory INSTANCE = new ProductsAdapter_Factory();
  }
}
