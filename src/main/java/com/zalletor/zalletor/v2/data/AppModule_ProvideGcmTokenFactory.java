/*
 * A Dagger factory that supplies a String by passing the Context from its provider to
 * AppModule.INSTANCE.provideGcmToken.
 */
package com.zalletor.zalletor.v2.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Reads the token through AppModule on every get(); nothing is cached.
 */
public final class AppModule_ProvideGcmTokenFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideGcmTokenFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideGcmToken(contextProvider.get());
  }

  public static AppModule_ProvideGcmTokenFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideGcmTokenFactory(contextProvider);
  }

  public static String provideGcmToken(Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, because
    // the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGcmToken(context));
  }
}
