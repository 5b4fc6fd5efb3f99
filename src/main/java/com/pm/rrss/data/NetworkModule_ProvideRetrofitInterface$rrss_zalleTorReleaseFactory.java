/*
 * Wraps NetworkModule's Retrofit provider method as a Dagger Factory. It takes no dependencies, so
 * Retrofit is the base that PostApi is built on.
 */
package com.pm.rrss.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitInterface$rrss_zalleTorReleaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  public NetworkModule_ProvideRetrofitInterface$rrss_zalleTorReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    // Asks the module again on each get, since nothing here caches; DaggerViewModelInjector calls
    // the static method instead and memoizes the result.
    return provideRetrofitInterface$rrss_zalleTorRelease(module);
  }

  public static NetworkModule_ProvideRetrofitInterface$rrss_zalleTorReleaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRetrofitInterface$rrss_zalleTorReleaseFactory(module);
  }

  public static Retrofit provideRetrofitInterface$rrss_zalleTorRelease(NetworkModule instance) {
    // A null Retrofit from the module becomes a NullPointerException rather than a cached null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitInterface$rrss_zalleTorRelease());
  }
}
