/*
 * Dagger factory for NetworkResponseAdapterFactory. It has no inputs, so create() hands out one
 * shared factory object, while each get() still asks RetrofitModule.INSTANCE for the adapter
 * factory.
 */
package com.zalletor.zalletor.api;

import com.zalletor.zalletor.v2.rest.networkadapter.NetworkResponseAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideNetworkResponseAdapterFactoryFactory implements Factory<NetworkResponseAdapterFactory> {
  @Override
  public NetworkResponseAdapterFactory get() {
    return provideNetworkResponseAdapterFactory();
  }

  public static RetrofitModule_ProvideNetworkResponseAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkResponseAdapterFactory provideNetworkResponseAdapterFactory() {
    // A null from the module triggers a NullPointerException here rather than later at injection.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideNetworkResponseAdapterFactory());
  }

  /**
   * The JVM loads this holder, and builds INSTANCE exactly once, only when create() first reads
   * it.
   */
  private static final class InstanceHolder {
    private static final RetrofitModule_ProvideNetworkResponseAdapterFactoryFactory INSTANCE = new RetrofitModule_ProvideNetworkResponseAdapterFactoryFactory();
  }
}
