/*
 * Adapts NetworkModule.provideContext to Dagger's Factory interface; get and the static
 * provideContext both call the module and reject a null result.
 */
package com.pm.rrss.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideContextFactory implements Factory<Context> {
  private final NetworkModule module;

  public NetworkModule_ProvideContextFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static NetworkModule_ProvideContextFactory create(NetworkModule module) {
    return new NetworkModule_ProvideContextFactory(module);
  }

  public static Context provideContext(NetworkModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so the
    // injector's context getter never caches null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
