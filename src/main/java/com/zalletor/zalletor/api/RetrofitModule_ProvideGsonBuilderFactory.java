/*
 * Supplies the Gson instance to Dagger. Both get() and the static provideGsonBuilder() call
 * RetrofitModule.INSTANCE.provideGsonBuilder() on every request.
 */
package com.zalletor.zalletor.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no dependencies, so one stateless instance serves every create() call.
 */
public final class RetrofitModule_ProvideGsonBuilderFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGsonBuilder();
  }

  public static RetrofitModule_ProvideGsonBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGsonBuilder() {
    // checkNotNullFromProvides throws when the module returns null, so no caller ever receives a
    // null Gson.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideGsonBuilder());
  }

  private static final class InstanceHolder {
    private static final RetrofitModule_ProvideGsonBuilderFactory INSTANCE = new RetrofitModule_ProvideGsonBuilderFactory();
  }
}
