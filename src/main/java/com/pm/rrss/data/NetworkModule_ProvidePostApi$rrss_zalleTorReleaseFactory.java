/*
 * Supplies a PostApi from NetworkModule, given a Retrofit. The instance factory takes the Retrofit
 * from a Provider, while the static method takes one directly, which is how the injector passes
 * its cached Retrofit.
 */
package com.pm.rrss.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePostApi$rrss_zalleTorReleaseFactory implements Factory<PostApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePostApi$rrss_zalleTorReleaseFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostApi get() {
    // Calls retrofitProvider.get on every call, so whether the Retrofit is shared depends on that
    // provider; this factory caches nothing.
    return providePostApi$rrss_zalleTorRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePostApi$rrss_zalleTorReleaseFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePostApi$rrss_zalleTorReleaseFactory(module, retrofitProvider);
  }

  public static PostApi providePostApi$rrss_zalleTorRelease(NetworkModule instance, Retrofit retrofit) {
    // A null PostApi from the module raises NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePostApi$rrss_zalleTorRelease(retrofit));
  }
}
