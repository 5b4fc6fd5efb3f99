/*
 * Supplies SportsAdapter instances for dagger: each get() builds a new adapter, while create()
 * always returns the same factory object held in InstanceHolder.
 */
package com.zalletor.zalletor.v2.ui.booking.adapters;

import dagger.internal.Factory;

public final class SportsAdapter_Factory implements Factory<SportsAdapter> {
  @Override
  public SportsAdapter get() {
    return newInstance();
  }

  public static SportsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SportsAdapter newInstance() {
    return new SportsAdapter();
  }

  private static final class InstanceHolder {
    private static final SportsAdapter_Factory INSTANCE = new SportsAdapter_Factory();
  }
}
