/*
 * Provides PlayerDao objects to Dagger through NetworkModule, using a Context resolved from the
 * stored provider each time get() is called.
 */
package com.pm.rrss.data;

import android.content.Context;

import com.pm.rrss.data.dao.PlayerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProviedePlayerDao$rrss_zalleTorReleaseFactory implements Factory<PlayerDao> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * The module reference is shared by every get() call, so any state inside NetworkModule is seen
   * by all of them.
   */
  public NetworkModule_ProviedePlayerDao$rrss_zalleTorReleaseFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerDao get() {
    return proviedePlayerDao$rrss_zalleTorRelease(module, contextProvider.get());
  }

  public static NetworkModule_ProviedePlayerDao$rrss_zalleTorReleaseFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProviedePlayerDao$rrss_zalleTorReleaseFactory(module, contextProvider);
  }

  public static PlayerDao proviedePlayerDao$rrss_zalleTorRelease(NetworkModule instance, Context context) {
    // Throws a NullPointerException if the module method yields null, so a PlayerDao from this
    // factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.proviedePlayerDao$rrss_zalleTorRelease(context));
  }
}
