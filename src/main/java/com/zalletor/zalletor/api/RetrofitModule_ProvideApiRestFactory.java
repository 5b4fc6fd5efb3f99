/*
 * Dagger factory that turns a Retrofit.Builder into the ApiRest service through
 * RetrofitModule.INSTANCE.provideApiRest. Each get() pulls a builder from the injected provider
 * and asks the module again.
 */
package com.zalletor.zalletor.api;

import com.zalletor.zalletor.v2.rest.ApiRest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideApiRestFactory implements Factory<ApiRest> {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public RetrofitModule_ProvideApiRestFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiRest get() {
    return provideApiRest(retrofitProvider.get());
  }

  public static RetrofitModule_ProvideApiRestFactory create(
      Provider<Retrofit.Builder> retrofitProvider) {
    return new RetrofitModule_ProvideApiRestFactory(retrofitProvider);
  }

  public static ApiRest provideApiRest(Retrofit.Builder retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideApiRest(retrofit));
  }
}
