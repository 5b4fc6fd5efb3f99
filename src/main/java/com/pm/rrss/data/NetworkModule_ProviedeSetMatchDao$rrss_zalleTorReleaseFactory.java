/*
 * Produces a SetMatchDao for Dagger. create() stores NetworkModule and a Context provider, and
 * get() resolves the Context and calls the module through the static helper.
 */
package com.pm.rrss.data;

import android.content.Context;

import com.pm.rrss.data.dao.SetMatchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProviedeSetMatchDao$rrss_zalleTorReleaseFactory implements Factory<SetMatchDao> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProviedeSetMatchDao$rrss_zalleTorReleaseFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SetMatchDao get() {
    // The provider is read on each call, so the Context is not fixed when the factory is built.
    return proviedeSetMatchDao$rrss_zalleTorRelease(module, contextProvider.get());
  }

  public static NetworkModule_ProviedeSetMatchDao$rrss_zalleTorReleaseFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProviedeSetMatchDao$rrss_zalleTorReleaseFactory(module, contextProvider);
  }

  public static SetMatchDao proviedeSetMatchDao$rrss_zalleTorRelease(NetworkModule instance, Context context) {
    // A null result from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.proviedeSetMatchDao$rrss_zalleTorRelease(context));
  }
}
