/*
 * Supplies DatesAdapter instances for dagger: get() and newInstance() build a new adapter on each
 * call, while create() hands out one shared factory.
 */
package com.zalletor.zalletor.v2.ui.booking.adapters;

import dagger.internal.Factory;

public final class DatesAdapter_Factory implements Factory<DatesAdapter> {
  @Override
  public DatesAdapter get() {
    return newInstance();
  }

  public static DatesAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DatesAdapter newInstance() {
    return new DatesAdapter();
  }

  private static final class InstanceHolder {
    private static final DatesAdapter_Factory INSTANCE = new DatesAdapter_Factory();
  }
}
