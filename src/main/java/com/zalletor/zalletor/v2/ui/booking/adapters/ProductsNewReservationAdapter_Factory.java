/*
 * Supplies a new ProductsNewReservationAdapter for dagger on each get() or newInstance() call.
 */
package com.zalletor.zalletor.v2.ui.booking.adapters;

import dagger.internal.Factory;

public final class ProductsNewReservationAdapter_Factory implements Factory<ProductsNewReservationAdapter> {
  @Override
  public ProductsNewReservationAdapter get() {
    return newInstance();
  }

  public static ProductsNewReservationAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductsNewReservationAdapter newInstance() {
    return new ProductsNewReservationAdapter();
  }

  /**
   * This holder class is loaded only on the first create() call, so the shared factory is built
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final ProductsNewReservationAdapter_Factory INSTANCE = new ProductsNewReservationAdapter_Factory();
  }
}
