/*
 * Dagger factory that builds a Retrofit.Builder from a Gson and a NetworkResponseAdapterFactory,
 * passing both to RetrofitModule.INSTANCE.provideRetrofit. Its output is the builder type that
 * RetrofitModule_ProvideApiRestFactory takes as input, so the values flow from Gson and the
 * adapter factory, through the builder, to ApiRest.
 */
package com.zalletor.zalletor.api;

import com.google.gson.Gson;
import com.zalletor.zalletor.v2.rest.networkadapter.NetworkResponseAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit.Builder> {
  private final Provider<Gson> gsonProvider;

  private final Provider<NetworkResponseAdapterFactory> networkResponseAdapterFactoryProvider;

  public RetrofitModule_ProvideRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<NetworkResponseAdapterFactory> networkResponseAdapterFactoryProvider) {
    this.gsonProvider = gsonProvider;
    this.networkResponseAdapterFactoryProvider = networkResponseAdapterFactoryProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Both providers are queried on every call, Gson first; whether they return the same objects
    // each time depends on how those providers are scoped.
    return provideRetrofit(gsonProvider.get(), networkResponseAdapterFactoryProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(Provider<Gson> gsonProvider,
      Provider<NetworkResponseAdapterFactory> networkResponseAdapterFactoryProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(gsonProvider, networkResponseAdapterFactoryProvider);
  }

  public static Retrofit.Builder provideRetrofit(Gson gson,
      NetworkResponseAdapterFactory networkResponseAdapterFactory) {
    // Throws NullPointerException if the module returns a null builder.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofit(gson, networkResponseAdapterFactory));
  }
}
