/*
 * Supplies PlayerUnregisteredDao instances for Dagger. get() pulls a Context from the provider and
 * passes it, with the stored NetworkModule, to a static helper that calls the module and checks
 * the result.
 */
package com.pm.rrss.data;

import android.content.Context;

import com.pm.rrss.data.dao.PlayerUnregisteredDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProviedePlayerUnregisteredDao$rrss_zalleTorReleaseFactory implements Factory<PlayerUnregisteredDao> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProviedePlayerUnregisteredDao$rrss_zalleTorReleaseFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerUnregisteredDao get() {
    // The Context is requested anew on each call and passed straight through to the module.
    return proviedePlayerUnregisteredDao$rrss_zalleTorRelease(module, contextProvider.get());
  }

  public static NetworkModule_ProviedePlayerUnregisteredDao$rrss_zalleTorReleaseFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProviedePlayerUnregisteredDao$rrss_zalleTorReleaseFactory(module, contextProvider);
  }

  public static PlayerUnregisteredDao proviedePlayerUnregisteredDao$rrss_zalleTorRelease(NetworkModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException for a null module result.
    return Preconditions.checkNotNullFromProvides(instance.proviedePlayerUnregisteredDao$rrss_zalleTorRelease(context));
  }
}
